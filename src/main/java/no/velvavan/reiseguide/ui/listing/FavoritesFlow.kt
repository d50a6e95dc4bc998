/*
 * Presents a user flow as a favorites flow; each collect routes the source through a
 * FavoritesCollector, one favorites emission per user emission.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.user.models.Favorite
import no.velvavan.reiseguide.story.user.models.User

internal class FavoritesFlow(
    private val flow: Flow<User?>
) : Flow<List<Favorite>?> {
    override suspend fun collect(collector: FlowCollector<List<Favorite>?>) =
        flow.collect(FavoritesCollector(collector))
}
