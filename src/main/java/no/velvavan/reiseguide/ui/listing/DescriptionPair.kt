/*
 * Bundles a listing with its expanded flag for descriptionText to read.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

internal fun descriptionPair(listing: Listing?, isExpanded: Boolean): Pair<Listing?, Boolean> {
    return Pair(listing, isExpanded)
}
