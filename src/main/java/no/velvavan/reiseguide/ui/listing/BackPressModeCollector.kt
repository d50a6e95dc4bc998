package no.velvavan.reiseguide.ui.listing

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle a back press depending on the back press mode of the fragment.
 */
internal class BackPressModeCollector (
    private val fragment: ListingFragment
) : FlowCollector<Unit> {
    /**
     * The emitted Unit carries no data; backPressMode is read from the fragment at emit time.
     */
    override suspend fun emit(value: Unit) {
        // Only back press mode BACKPRESS_UP navigates up, other modes are ignored here
        if (fragment.backPressMode == ListingFragment.BACKPRESS_UP) {
            fragment.findNavController().navigateUp()
        }
    }
}
