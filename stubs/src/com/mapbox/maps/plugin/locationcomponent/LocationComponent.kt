// Stand-in for the Mapbox Maps SDK v11 location component plugin: while enabled, its puck follows the device location service.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProvider
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

class LocationComponentSettings(var enabled: Boolean = false, var pulsingEnabled: Boolean = false)

class LocationComponentPlugin internal constructor() {
    private val settings = LocationComponentSettings()
    private var provider: LocationProvider? = null

    val enabled: Boolean get() = settings.enabled
    val pulsingEnabled: Boolean get() = settings.pulsingEnabled

    /** Where the puck is drawn; null until a location has come. */
    var puckPosition: Point? = null
        private set

    private val observer = LocationObserver { locations ->
        locations.lastOrNull()?.let { location ->
            puckPosition = Point.fromLngLat(location.longitude, location.latitude)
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
}

val MapView.location: LocationComponentPlugin get() = locationPlugin
