/*
 * Reports whether any of the listing's reviews has non-empty text.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

internal fun hasReviews(listing: Listing): Boolean = listing.reviews.any { !it.review.isNullOrEmpty() }
