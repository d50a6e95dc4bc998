package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.BookingFlow
import no.velvavan.reiseguide.system.prelude.open

internal class RedirectCollector(private val fragment: ListingFragment) : FlowCollector<BookingFlow.Redirect>  {
    /**
     * bookingFlow is reset before the url opens, so this redirect is handled only once.
     */
    override suspend fun emit(value: BookingFlow.Redirect) {
        // Set the booking flow value back to none as we have redirected
        fragment.viewModel.bookingFlow.emit(BookingFlow.None)

        // Open the url on the system
        value.url.open()
    }

}
