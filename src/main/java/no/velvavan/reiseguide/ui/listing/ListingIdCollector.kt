package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing

internal class ListingIdCollector(
    private val unsafeFlow: FlowCollector<Long?>
) : FlowCollector<Listing?> {
    /**
     * Emits null rather than skipping it, so downstream sees when no listing is present.
     */
    override suspend fun emit(value: Listing?) =
        unsafeFlow.emit(value?.id)
}
