// Stand-in for the Mapbox Maps SDK camera change listener.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.CameraChanged

fun interface OnCameraChangeListener {
    fun onCameraChanged(eventData: CameraChanged)
}
