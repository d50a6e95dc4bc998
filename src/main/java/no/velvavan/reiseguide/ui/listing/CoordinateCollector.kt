/*
 * Forwards each received listing's coordinates to the wrapped collector; a null listing is passed
 * on as a null coordinate.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.models.Listing

internal class CoordinateCollector(
    private val collector: FlowCollector<Coordinate?>
) : FlowCollector<Listing?> {
    override suspend fun emit(value: Listing?) =
        collector.emit(value?.coordinates)
}
