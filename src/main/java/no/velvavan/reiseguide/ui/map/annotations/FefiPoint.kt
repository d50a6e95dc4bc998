/*
 * Builds point annotation options for a FefiMarker: a fixed icon, anchor and size, the marker's
 * position, and a data object that the accessor extensions read back. The data holds the marker
 * id, the style name as compare id, a fixed entity type and the marker serialized with the shared
 * json instance.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.story.map.FefiMarker
import no.velvavan.reiseguide.system.network.json

enum class FefiPoint {
    DEFAULT,
}

fun PointAnnotationOptions.Companion.createFefiPoint(fefi: FefiMarker, type: FefiPoint) = when (type) {
    FefiPoint.DEFAULT -> {
        createFefiDefaultOptions(fefi = fefi).withPoint(fefi.coordinate.toPoint()).withData(
            JsonObject().apply {
                addProperty(MapAnnotationManagerDataKeys.UNIQUE_ID.name, fefi.id)
                addProperty(MapAnnotationManagerDataKeys.COMPARE_ID.name, type.name)
                addProperty(MapAnnotationManagerDataKeys.ENTITY_TYPE.name, "FefiMarker")
                addProperty(MapAnnotationManagerDataKeys.ENTITY_OBJECT.name, json.encodeToString(fefi))
            }
        )
    }
    
}

private fun createFefiDefaultOptions(fefi: FefiMarker) =
    PointAnnotationOptions().apply {
        withIconImage(MapboxMapIcons.FEFI.name)
        withIconAnchor(IconAnchor.BOTTOM)
        // Bottom anchor keeps the icon's lower edge on the coordinate; the image is drawn at 0.4
        // scale.
        withIconSize(0.4)
    }
