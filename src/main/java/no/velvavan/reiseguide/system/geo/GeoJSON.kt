/*
 * Reads a raw resource as text and parses it into a Mapbox FeatureCollection. Only parse failures
 * are caught, logged and turned into null, while read failures still throw.
 */
package no.velvavan.reiseguide.system.geo

import com.mapbox.geojson.FeatureCollection
import no.velvavan.reiseguide.system.prelude.app
import timber.log.Timber

object GeoJSON {
    fun decode(resourceId: Int): FeatureCollection? {
        val inputStream = app!!.resources.openRawResource(resourceId)
        val json = inputStream.use { stream -> stream.bufferedReader().use { it.readText() } }
        return try {
            FeatureCollection.fromJson(json)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
