/*
 * Builds a serializable tourist route record from a Mapbox GeoJSON feature. fromFeature needs
 * three string properties and returns null if any of them is missing. It then rewrites the link
 * into a URL for the current locale and turns LineString coordinates into Coordinate values. Other
 * geometries give an empty line list, and pointGeo is always null.
 */
package no.velvavan.reiseguide.story.turistveg.models

import android.net.Uri
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Locale

@Serializable
data class Turistveg(
    val id: String,
    val title: String,
    @Contextual val url: Uri,
    @Contextual val lineGeo: List<Coordinate>?,
    @Contextual val pointGeo: Coordinate?
) {
    companion object {
        fun fromFeature(feature: Feature): Turistveg? {
            val turistvegNvdbId = feature.getStringProperty("NVDBID") ?: return null
            val turistvegTitle = feature.getStringProperty("Navn_8129") ?: return null
            val link = feature.getStringProperty("LinkTurist") ?: return null

            // Replace link characters to get valid URL
            var linkUrl = link.replace("æ", "ae")
                .replace("ø","o")
                .replace("å","a")

            // Norwegian keeps the link as it is. German switches the path segments to German ones,
            // and any other locale falls back to English. For example, "/no/turistvegene/jæren"
            // first becomes "/no/turistvegene/jaeren", then "/en/routes/jaren" in English.
            when (Locale.current.code) {
                Locale.norwegian.code -> Unit
                Locale.german.code -> {
                    linkUrl = linkUrl
                        .replace("/no/", "/de/")
                        .replace("/turistvegene/", "/routen/")
                        .replace("jaeren", "jaren")
                        .replace("geiranger-trollstigen","geiranger--trollstigen")
                }
                else -> {
                    linkUrl = linkUrl
                        .replace("/no/", "/en/")
                        .replace("/turistvegene/", "/routes/")
                        .replace("jaeren", "jaren")
                        .replace("geiranger-trollstigen","geiranger--trollstigen")
                }
            }

            // Get line geometry
            // This is empty if geometry is not a LineString
            val lineGeo = if (feature.geometry() is LineString) {
                (feature.geometry() as LineString).coordinates()
                    .map { point -> Coordinate.fromPoint(point) }
            } else {
                listOf()
            }

            val pointGeo = null // Points are not parsed

            // The id gets the prefix "turist-", and all double quotes are removed from the title.
            return Turistveg("turist-$turistvegNvdbId", turistvegTitle.replace("\"",""), url = Uri.parse(linkUrl), lineGeo, pointGeo)
        }

    }
}
