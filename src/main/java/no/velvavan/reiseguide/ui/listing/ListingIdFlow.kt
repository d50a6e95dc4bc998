/*
 * Presents a listing flow as a flow of listing ids by collecting the source through a
 * ListingIdCollector.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing

internal class ListingIdFlow(
    private val flow: Flow<Listing?>
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) =
        flow.collect(ListingIdCollector(collector))
}
