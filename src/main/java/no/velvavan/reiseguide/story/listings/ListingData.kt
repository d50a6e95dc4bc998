package no.velvavan.reiseguide.story.listings

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.storage.Storable

/**
 * Stores the listing data.
 *
 * @property listings The list of available listings items.
 * @property categories The list of selectable categories.
 * @property filters The currently active filters.
 * @property visit The visit, if any.
 */
@Serializable
data class ListingData(
    val listings: List<Listing> = emptyList(),
    val categories: List<Category> = emptyList(),
    val filters: Filters = Filters(),
    val visit: Listing.Visit? = null,
) : Storable
