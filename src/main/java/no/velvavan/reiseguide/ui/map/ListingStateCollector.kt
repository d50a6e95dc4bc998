/*
 * Toggles the loading flag on the selected-listing card, if one is shown, so it is set only while
 * the listing flow is in its Loading state.
 */
package no.velvavan.reiseguide.ui.map

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated

internal class ListingStateCollector(
    private val mapDataController: MapDataController,
) : FlowCollector<Stated<Listing>> {
    override suspend fun emit(value: Stated<Listing>) {
        mapDataController.currentViewAnnotationBinding?.isLoading = value is Stated.Loading
    }
}
