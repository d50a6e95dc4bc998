/*
 * Presents a listing flow as a coordinate flow; each collect routes the source through a
 * CoordinateCollector, mapping every listing to its coordinates.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.models.Listing

internal class CoordinateFlow(
    private val flow: Flow<Listing?>
) : Flow<Coordinate?> {
    override suspend fun collect(collector: FlowCollector<Coordinate?>) =
        flow.collect(CoordinateCollector(collector))
}
