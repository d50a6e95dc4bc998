/*
 * Narrows a stream of listing states to loaded ones; any other state produces no emission at all.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated

internal class LoadedStatedCollector(
    private val collector: FlowCollector<Stated.Loaded<Listing>>
) : FlowCollector<Stated<Listing>> {
    // Passes on only the loaded states
    override suspend fun emit(value: Stated<Listing>) {
        // The is-check also smart-casts the value to Stated.Loaded so it can be emitted.
        if (value is Stated.Loaded)
            collector.emit(value)
    }
}
