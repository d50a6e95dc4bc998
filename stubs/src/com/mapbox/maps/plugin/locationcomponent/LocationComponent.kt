// Stand-in for the Mapbox Maps SDK v11 location component plugin: while enabled, its puck follows the device location service.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProvider
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

class LocationComponentSettings(var enabled: Boolean = false, var pulsingEnabled: Boolean = false)

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

class LocationComponentPlugin internal constructor() {
    private val settings = LocationComponentSettings()
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private var provider: LocationProvider? = null

    val enabled: Boolean get() = settings.enabled
    val pulsingEnabled: Boolean get() = settings.pulsingEnabled

    /** Where the puck is drawn; null until a location has come. */
    var puckPosition: Point? = null
        private set

    private val observer = LocationObserver { locations ->
        locations.lastOrNull()?.let { location ->
            val point = Point.fromLngLat(location.longitude, location.latitude)
            puckPosition = point
            positionListeners.toList().forEach { it.onIndicatorPositionChanged(point) }
        }
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        if (settings.enabled && provider == null) {
            val result = LocationServiceFactory.getOrCreate().getDeviceLocationProvider(null)
            provider = result.value?.also { it.addLocationObserver(observer) }
        } else if (!settings.enabled) {
            provider?.removeLocationObserver(observer)
            provider = null
        }
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }
}

val MapView.location: LocationComponentPlugin get() = locationPlugin
