/*
 * Converts a list of Coordinate into Mapbox Points, one per element, keeping their order.
 */
package no.velvavan.reiseguide.story.common.models

import com.mapbox.geojson.Point

fun List<Coordinate>.toPoints(): List<Point> = map { it.toPoint() }
