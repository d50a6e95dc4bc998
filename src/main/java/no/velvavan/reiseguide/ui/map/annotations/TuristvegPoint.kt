/*
 * Builds a point annotation for a Turistveg at its pointGeo, scaled to 0.4. The icon is picked
 * from the app theme at build time, and the JSON data is the same as on the Turistveg line
 * annotation.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions

import kotlinx.serialization.encodeToString

import no.velvavan.reiseguide.story.turistveg.models.Turistveg
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.ui.Theme
import no.velvavan.reiseguide.ui.appTheme

fun PointAnnotationOptions.Companion.createTuristvegOptions(veg: Turistveg): PointAnnotationOptions {

    // pointGeo must be set, or the !! throws a NullPointerException.
    return PointAnnotationOptions()
        .withPoint(veg.pointGeo!!.toPoint())
        .withIconSize(0.4)
        .apply {
            // The theme is read only here, so an existing annotation keeps its icon after the
            // theme changes.
            when (appTheme.uiMode) {
                Theme.UIMode.LIGHT -> withIconImage(MapboxMapIcons.TURISTVEG_LIGHT.name)
                Theme.UIMode.DARK-> withIconImage(MapboxMapIcons.TURISTVEG_DARK.name)
            }
        }
        .withData(JsonObject().apply {
            // These values equal those on the line annotation, so a point and a line for the same
            // veg share UNIQUE_ID and ENTITY_TYPE.
            addProperty("UNIQUE_ID", veg.id)
            addProperty("ENTITY_TYPE", "Turistveg")
            addProperty("ENTITY_OBJECT", json.encodeToString(veg))
        })

}
