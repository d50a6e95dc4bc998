/*
 * Bundles a coordinate and its optional format into the pair coordinatesText expects.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.common.models.Coordinate

internal fun coordinatesPair(
    coordinate: Coordinate?,
    format: Coordinate.Format?
): Pair<Coordinate?, Coordinate.Format?> {
    return Pair(coordinate, format)
}
