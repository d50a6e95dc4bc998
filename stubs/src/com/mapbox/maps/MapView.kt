// Stand-in for the Mapbox Maps SDK v11 MapView: draws nothing, holds the map and its plugins so their state stays readable.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = MapboxMap()

    fun getMapboxMap(): MapboxMap = map

    val viewAnnotationManager = ViewAnnotationManager(this)
    internal val annotationPlugin by lazy { AnnotationPlugin(this) }
    internal val locationPlugin by lazy { LocationComponentPlugin() }

    init {
        // Like the real view, a new map loads the default style on its own, later on the main loop.
        map.loadStyle(Style.STANDARD)
    }
}
