/*
 * Subtitle is the listing's location address, null if the listing or its location is null.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

internal fun listingSubtitle(listing: Listing?) = listing?.location?.address
