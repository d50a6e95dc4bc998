// Stand-in for the Mapbox Maps SDK v11 point annotations: options, annotations and a manager that keeps them and calls its click listeners.
package com.mapbox.maps.plugin.annotation.generated

import androidx.annotation.ColorInt
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class PointAnnotation internal constructor(
    id: String,
    data: JsonElement?,
    val point: Point?,
    val iconImage: String?,
    @ColorInt val iconColorInt: Int?,
) : Annotation(id, data)

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconColorInt: Int? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: String) = apply { this.iconImage = iconImage }
    // Anchor and size only shape the drawing, and nothing is drawn here.
    @Suppress("UNUSED_PARAMETER")
    fun withIconAnchor(iconAnchor: IconAnchor) = this
    @Suppress("UNUSED_PARAMETER")
    fun withIconSize(iconSize: Double) = this
    fun withIconColor(@ColorInt iconColor: Int) = apply { this.iconColorInt = iconColor }
    fun withData(data: JsonElement) = apply { this.data = data }

    @Suppress("UNUSED_PARAMETER")
    fun build(id: String, annotationManager: PointAnnotationManager) =
        PointAnnotation(id, data, point, iconImage, iconColorInt)

    companion object
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
    AnnotationManager<PointAnnotation, PointAnnotationOptions>(mapView, annotationConfig) {
    var symbolPlacement: SymbolPlacement? = null
    var iconAllowOverlap: Boolean? = null
    var iconIgnorePlacement: Boolean? = null
    var textOptional: Boolean? = null

    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()

    /** A tap on the map at an annotation's point is a click on it; the listeners are asked until one consumes it. */
    private val mapClick = OnMapClickListener { point ->
        val hit = annotations.lastOrNull { it.point == point } ?: return@OnMapClickListener false
        clickListeners.toList().any { it.onAnnotationClick(hit) }
    }

    init {
        mapView.getMapboxMap().mapClickListeners.add(mapClick)
    }

    override fun build(options: PointAnnotationOptions, id: String) = options.build(id, this)

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)

    override fun onDestroy() {
        super.onDestroy()
        clickListeners.clear()
        mapView.getMapboxMap().mapClickListeners.remove(mapClick)
    }
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(mapView, annotationConfig).also { created.add(it) }
