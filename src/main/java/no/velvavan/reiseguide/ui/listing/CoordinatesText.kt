/*
 * Formats the pair's coordinate, using DD when the format is null; a null coordinate yields null.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.common.models.Coordinate

internal fun coordinatesText(coordinates: Pair<Coordinate?, Coordinate.Format?>): String? {
    return coordinates.first?.format(coordinates.second ?: Coordinate.Format.DD)
}
