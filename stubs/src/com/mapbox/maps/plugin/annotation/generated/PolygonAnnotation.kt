// Stand-in for the Mapbox Maps SDK v11 polygon annotation types; the app only reads their data.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.maps.plugin.annotation.Annotation

class PolygonAnnotation internal constructor(id: String, data: JsonElement?) : Annotation(id, data)

class PolygonAnnotationOptions {
    var data: JsonElement? = null
}
