/*
 * Turns a Turistveg's line geometry into a polyline annotation, 2.0 wide, in the turistveger
 * colour. It attaches the same id, entity tag and serialized-object data that the point builders
 * use.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonObject
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions

import kotlinx.serialization.encodeToString

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.toPoints
import no.velvavan.reiseguide.story.turistveg.models.Turistveg
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.toColor

fun PolylineAnnotationOptions.Companion.createTuristvegOptions(veg: Turistveg): PolylineAnnotationOptions {
    // lineGeo must be set, or the !! throws a NullPointerException.
    return PolylineAnnotationOptions()
        .withPoints(veg.lineGeo!!.toPoints())
        .withLineColor(R.color.turistveger.toColor())
        .withLineWidth(2.0)
        .withData(JsonObject().apply {
            // Unlike station points, there is no COMPARE_ID here.
            addProperty("UNIQUE_ID", veg.id)
            addProperty("ENTITY_TYPE", "Turistveg")
            addProperty("ENTITY_OBJECT", json.encodeToString(veg))
        })
}
