package no.velvavan.reiseguide.ui.listing

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R

/**
 * Show the review listing screen in the overlay host for the currently loaded listing.
 */
internal class ReviewListingCollector (
    private val fragment: ListingFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Put the fragment into the overlay host
        fragment.childFragmentManager.beginTransaction().apply {
            // listingId is null in the bundle when no listing has loaded yet.
            replace(
                R.id.overlay_host,
                ReviewListingFragment::class.java,
                bundleOf("listingId" to fragment.viewModel.listing.value?.id)
            )

            // Make sure we animate the fragment in
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            // Make sure the transaction gets added to the back stack
            addToBackStack("ReviewListing")
            commit()
        }
        fragment.childFragmentManager.executePendingTransactions()

        // On the next back press we pop the overlay and remove this callback again.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.childFragmentManager.findFragmentById(R.id.overlay_host)) {
            // Popping reverses the ReviewListing transaction; removing the callback lets later
            // back presses go elsewhere.
            fragment.childFragmentManager.popBackStack()
            remove()
        }
    }
}
