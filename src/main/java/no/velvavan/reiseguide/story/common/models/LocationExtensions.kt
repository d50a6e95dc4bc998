/*
 * Connects Android location fixes with the Coordinate model, for measuring distance to a
 * Coordinate and turning a fix into one.
 */
package no.velvavan.reiseguide.story.common.models

import android.location.Location as AndroidLocation

/**
 * Distance in metres from this fix to [coordinate].
 */
fun AndroidLocation.distanceTo(coordinate: Coordinate): Float {
    // With a one-element array, distanceBetween writes only the distance and skips the bearings.
    val results = FloatArray(1)
    AndroidLocation.distanceBetween(latitude, longitude, coordinate.latitude, coordinate.longitude, results)
    return results[0]
}

fun AndroidLocation.toCoordinate(): Coordinate = Coordinate(latitude, longitude)
