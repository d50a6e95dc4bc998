// Stand-in for the Mapbox Maps SDK v11 polyline annotations: options, annotations and a manager that keeps them.
package com.mapbox.maps.plugin.annotation.generated

import androidx.annotation.ColorInt
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotation internal constructor(
    id: String,
    data: JsonElement?,
    val points: List<Point>,
    @ColorInt val lineColorInt: Int?,
) : Annotation(id, data)

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
        private set
    var lineColorInt: Int? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoints(points: List<Point>) = apply { this.points = points }
    fun withLineColor(@ColorInt lineColor: Int) = apply { this.lineColorInt = lineColor }
    // The width only shapes the drawing, and nothing is drawn here.
    @Suppress("UNUSED_PARAMETER")
    fun withLineWidth(lineWidth: Double) = this
    fun withData(data: JsonElement) = apply { this.data = data }

    /**
     * The manager goes unused in this stub, so the annotation is built from the options alone; in
     * the Mapbox SDK the annotation holds its manager.
     */
    @Suppress("UNUSED_PARAMETER")
    fun build(id: String, annotationManager: PolylineAnnotationManager) =
        PolylineAnnotation(id, data, points, lineColorInt)

    companion object
}

class PolylineAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
    AnnotationManager<PolylineAnnotation, PolylineAnnotationOptions>(mapView, annotationConfig) {
    override fun build(options: PolylineAnnotationOptions, id: String) = options.build(id, this)
}

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null): PolylineAnnotationManager =
    PolylineAnnotationManager(mapView, annotationConfig).also { created.add(it) }
