/*
 * Reports whether the visit belongs to this listing and is still valid; a missing visit or listing
 * gives false.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.Pair
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.listings.models.Listing.Visit

@Suppress("RedundantSuspendModifier")
internal suspend fun isVisitingResult(pair: Pair<Visit?, Listing?>): Boolean {
    val visit = pair.first ?: return false
    val listing = pair.second ?: return false
    // Example: a valid visit with id 7 gives true for listing 7, but false for listing 8.
    return visit.id == listing.id && visit.valid
}
