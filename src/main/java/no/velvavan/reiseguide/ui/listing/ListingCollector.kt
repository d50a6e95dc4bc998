/*
 * Feeds each emitted listing's images, facilities and text-bearing reviews into the view model's
 * three adapters, replacing their items.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.Listing

internal class ListingCollector(private val model: ListingViewModel) : FlowCollector<Listing> {
    override suspend fun emit(value: Listing) {
        model.imageAdapter.items = value.images
        model.facilitiesAdapter.items = value.facilities

        // Uses the same filter as hasReviews, so the list agrees with it.
        val reviews = value.reviews.filter { !it.review.isNullOrEmpty() }
        model.reviewsAdapter.items = reviews
    }
}
