package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.system.applink.UniversalLink

/**
 * Update listing state based on universal links. Currently that is only the booking link.
 */
internal class UniversalLinkCollector (
    private val fragment: ListingFragment
) : FlowCollector<UniversalLink.Link> {

    /**
     * Non-booking links return without clearing universalLink; only a booking link is consumed and
     * passed to onTapBooking.
     */
    override suspend fun emit(value: UniversalLink.Link) {
        // If we don't have a booking link we can skip
        if (value !is UniversalLink.Link.BookingLink) {
            return
        }

        // Now that we have a booking link we set the universal link to null so we don't process
        // it twice
        fragment.mainViewModel.universalLink.emit(null)

        // Pass on to listing view model
        fragment.viewModel.onTapBooking()
    }

}
