/*
 * Presents a flow of listing states as a flow of only loaded states; each collect routes the
 * source through a LoadedStatedCollector, skipping the rest.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated

internal class LoadedStatedFlow(
    private val flow: Flow<Stated<Listing>>
) : Flow<Stated.Loaded<Listing>> {
    override suspend fun collect(collector: FlowCollector<Stated.Loaded<Listing>>) =
        flow.collect(LoadedStatedCollector(collector))
}
