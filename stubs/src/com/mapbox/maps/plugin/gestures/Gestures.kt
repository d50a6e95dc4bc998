// Stand-in for the Mapbox Maps SDK v11 gestures plugin: map click listeners, and performMapClick for what a tap would do.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    mapClickListeners.add(listener)
}

/**
 * Stands in for a tap on the map at [point]: the listeners are asked in the order they were added
 * (annotation managers first, as they add theirs when created) until one consumes it.
 */
fun MapboxMap.performMapClick(point: Point): Boolean = mapClickListeners.toList().any { it.onMapClick(point) }
