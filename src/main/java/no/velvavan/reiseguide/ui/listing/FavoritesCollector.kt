/*
 * Forwards each received user's favorites list to the wrapped collector, passing null on when the
 * user is null.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.user.models.Favorite
import no.velvavan.reiseguide.story.user.models.User

internal class FavoritesCollector(
    private val collector: FlowCollector<List<Favorite>?>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) =
        collector.emit(value?.favorites)
}
