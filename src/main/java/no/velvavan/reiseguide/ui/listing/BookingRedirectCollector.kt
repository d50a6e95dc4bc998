/*
 * Passes downstream only values that are BookingFlow.Redirect; anything else, including null, is
 * silently dropped.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.BookingFlow

class BookingRedirectCollector(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BookingFlow.Redirect) {
            collector.emit(value)
        }
    }
}
