/*
 * Wraps an upstream flow so that each collection re-collects it through BookingRedirectCollector,
 * yielding only redirect values.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookingRedirectFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(BookingRedirectCollector(collector = collector))
    }
}
