package no.velvavan.reiseguide.ui.listing

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R

/**
 * Show the manage listing screen in the overlay host.
 */
internal class ManageListingCollector (
    private val fragment: ListingFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Put the fragment into the overlay host
        fragment.childFragmentManager.beginTransaction().apply {
            // Replace drops whatever currently sits in overlay_host, and the empty bundle passes
            // no arguments.
            replace(
                R.id.overlay_host,
                ManageListingFragment::class.java,
                bundleOf()
            )

            // Make sure we animate the fragment in
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            // Make sure the transaction gets added to the back stack
            addToBackStack("Manage")
            commit()
        }
        fragment.childFragmentManager.executePendingTransactions()

        // On the next back press we pop the overlay and remove this callback again. Tied to the
        // manage overlay, the callback also ends when the overlay or the listing screen goes.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.childFragmentManager.findFragmentById(R.id.overlay_host)) {
            // Popping the child back stack reverses the Manage transaction and restores the
            // previous overlay content.
            fragment.childFragmentManager.popBackStack()
            // Otherwise every later back press would keep popping the child stack.
            remove()
        }
    }
}
