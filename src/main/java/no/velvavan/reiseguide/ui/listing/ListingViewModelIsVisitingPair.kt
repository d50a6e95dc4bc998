/*
 * Bundles the current visit and the listing into one Pair, the input that isVisitingResult
 * expects.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.Pair
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.listings.models.Listing.Visit

@Suppress("RedundantSuspendModifier")
internal suspend fun isVisitingPair(
    visit: Visit?,
    listing: Listing?
): Pair<Visit?, Listing?> {
    return Pair(visit, listing)
}
