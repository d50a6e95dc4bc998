/*
 * Shows a card on the map for the selected listing, with its first image, title, rating and
 * category icon, and opens the listing when the card is tapped; a null selection removes the card.
 */
package no.velvavan.reiseguide.ui.map

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.FontAwesome

internal class SelectedListingCollector(
    private val mapDataController: MapDataController,
) : FlowCollector<Listing?> {
    override suspend fun emit(value: Listing?) {
        // The category's faIcon name becomes a FontAwesome character; an unknown category or a
        // missing icon leaves it null.
        value?.let { selectedListing ->
            val faIcon =
                listingRepository.categories.value
                    .firstOrNull { it.id == selectedListing.categoryId }
                    ?.faIcon
                    ?.let { FontAwesome.charForName(it) }
            mapDataController.showViewAnnotation(
                selectedListing.coordinates,
                selectedListing.images.firstOrNull()?.medium,
                selectedListing.title,
                value.rating,
                faIcon,
            ) {
                mapDataController.mapViewModel.openListing(value)
            }
        } ?: run {
            mapDataController.clearViewAnnotation()
        }
    }
}
