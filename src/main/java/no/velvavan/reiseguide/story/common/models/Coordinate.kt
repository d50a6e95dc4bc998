/*
 * Latitude/longitude pair that reads either the full or the short JSON keys, converts to and from
 * Mapbox points, and renders itself as text in three notations. It can also open a navigation
 * app's deep link. DMS and DDM both split each axis through calcDms on its magnitude and take the
 * hemisphere letter from the sign.
 */
package no.velvavan.reiseguide.story.common.models

import com.mapbox.geojson.Point
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import no.velvavan.reiseguide.system.prelude.open

@Serializable
data class Coordinate(
    @JsonNames("lat")
    val latitude: Double = .0,
    @JsonNames("lng")
    val longitude: Double = .0,
) {
    /**
     * Mapbox takes longitude first, so the order is swapped here.
     */
    fun toPoint(): Point = Point.fromLngLat(longitude, latitude)

    enum class Format { DD, DMS, DDM }

    fun format(format: Format) = when(format) {
        Format.DD -> "$latitude\n$longitude"
        Format.DMS -> with(DecimalFormat("##.##")) {
            val (latDegrees, latMinutes, latSeconds) = calcDms(latitude)
            val latHemisphere = if (latitude >= .0) "N" else "S"
            val (lonDegrees, lonMinutes, lonSeconds) = calcDms(longitude)
            val lonHemisphere = if (longitude >= .0) "E" else "W"

            val lat = "$latDegrees°$latMinutes'${format(latSeconds)}\"$latHemisphere"
            val lon = "$lonDegrees°$lonMinutes'${format(lonSeconds)}\"$lonHemisphere"

            "$lat\n$lon"
        }
        Format.DDM -> with(DecimalFormat("#0.00")) {
            val (latDegrees, latMinutes, latSeconds) = calcDms(latitude)
            // Seconds arrive already floored. For example, 59.9136 gives 54 minutes and 48
            // seconds, so the result is 54.8 decimal minutes, and the fractional seconds are lost.
            val latDecimal = latMinutes + (latSeconds/60)
            val latHemisphere = if (latitude >= .0) "N" else "S"
            val (lonDegrees, lonMinutes, lonSeconds) = calcDms(longitude)
            val lonDecimal = lonMinutes + (lonSeconds/60)
            val lonHemisphere = if (longitude >= .0) "E" else "W"

            val lat = "$latDegrees°${format(latDecimal)}$latHemisphere"
            val lon = "$lonDegrees°${format(lonDecimal)}$lonHemisphere"

            "$lat\n$lon"
        }
    }

    /**
     * Google is the default target; the chosen app builds the URI and open() launches it.
     */
    fun navigateTo(app: NavigationApp = NavigationApp.Google) = app.deepUri(this).open()

    companion object {
        fun fromPoint(point: Point) = Coordinate(
            point.latitude(),
            point.longitude()
        )

        // decimal degrees to tuple containing degrees, minutes and seconds
        private fun calcDms(decimalDegrees: Double): Triple<Int, Int, Double> {
            // Works on the magnitude only, and callers add the hemisphere. For example, -10.5
            // yields 10, 30 and 0.0.
            val positive = abs(decimalDegrees)
            val decimalPart = positive - floor(positive)

            val degrees = floor(positive)
            val minutes = floor(decimalPart * 60)
            val seconds = floor((decimalPart * 60 - minutes) * 60)

            return Triple(degrees.toInt(), minutes.toInt(), seconds)
        }
    }
}
