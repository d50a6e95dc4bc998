/*
 * Reports whether a listing id appears among the user's favorites.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.Pair
import no.velvavan.reiseguide.story.user.models.Favorite

@Suppress("RedundantSuspendModifier")
internal suspend fun isFavoriteInList(pair: Pair<Long?, List<Favorite>?>): Boolean? {
    val listingId = pair.first
    // A null favorites list returns null rather than false, and a null listingId matches only
    // favorites whose listingId is null.
    val favorites = pair.second ?: return null
    return favorites.any { it.listingId == listingId }
}
