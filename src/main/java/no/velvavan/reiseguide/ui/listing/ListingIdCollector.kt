/*
 * Forwards each received listing's id to the wrapped collector, emitting null when the listing
 * itself is null.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing

internal class ListingIdCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<Listing?> {
    override suspend fun emit(value: Listing?) =
        collector.emit(value?.id)
}
