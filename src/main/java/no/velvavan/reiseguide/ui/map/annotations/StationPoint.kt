/*
 * Builds Mapbox point annotation options for an EmptyStation in one of two looks, chosen by
 * StationPoint. createStationOptions picks the look-specific builder, then sets the coordinate and
 * attaches JSON data: the station id, the chosen type name, an entity tag and the whole station
 * encoded with the shared json instance. The annotation therefore carries enough to identify the
 * station and decode it again.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.toColor

enum class StationPoint {
    DOT, DEFAULT
}

fun PointAnnotationOptions.Companion.createStationOptions(
    station: EmptyStation,
    type: StationPoint
): PointAnnotationOptions {
    return when (type) {
        StationPoint.DOT -> createStationDotOptions(station)
        StationPoint.DEFAULT -> createStationDefaultOptions(station)
    }.apply {
        withPoint(station.location.coordinate.toPoint())
        withData(JsonObject().apply {
            addProperty("UNIQUE_ID", station.id)
            // The same station gets the same UNIQUE_ID in both looks, and this field tells the two
            // apart.
            addProperty("COMPARE_ID", type.name)
            addProperty("ENTITY_TYPE", "EmptyStation")
            addProperty("ENTITY_OBJECT", json.encodeToString(station))
        })
    }
}

private fun createStationDotOptions(station: EmptyStation): PointAnnotationOptions {
    return PointAnnotationOptions().apply {
        withIconImage(MapboxMapIcons.DOT.name)
        // The green tint is applied through the icon colour, so it shows only if the DOT image is
        // registered as sdf.
        withIconColor(R.color.green.toColor())
    }
}

private fun createStationDefaultOptions(station: EmptyStation): PointAnnotationOptions {
    return PointAnnotationOptions().apply {
        // The DEFAULT look uses the DUMP_STATION image, not the DEFAULT icon, and its bottom edge
        // sits on the station coordinate.
        withIconImage(MapboxMapIcons.DUMP_STATION.name)
        withIconAnchor(IconAnchor.BOTTOM)
        withIconSize(0.9)
    }
}
