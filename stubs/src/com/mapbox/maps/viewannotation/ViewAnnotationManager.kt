// Stand-in for the Mapbox Maps SDK v11 view annotations: the views are children of the MapView, kept with their options.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val views = linkedMapOf<View, ViewAnnotationOptions>()
    val annotations: Map<View, ViewAnnotationOptions> get() = views

    fun addViewAnnotation(@LayoutRes resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        // The view only becomes a child of the MapView; unlike Mapbox, nothing here places it at
        // the options' geometry.
        mapView.addView(view)
        views[view] = options
        return view
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (views.remove(view) == null) return false
        mapView.removeView(view)
        return true
    }
}

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = apply { this.geometry = geometry }
