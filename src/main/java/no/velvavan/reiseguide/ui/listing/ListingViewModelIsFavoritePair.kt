/*
 * Bundles a listing id and the favorites list into one Pair, the input that isFavoriteInList
 * expects.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.Pair
import no.velvavan.reiseguide.story.user.models.Favorite

@Suppress("RedundantSuspendModifier")
internal suspend fun isFavoritePair(
    listingId: Long?,
    favorites: List<Favorite>?
): Pair<Long?, List<Favorite>?> {
    return Pair(listingId, favorites)
}
