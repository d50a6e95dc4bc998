// Stand-in for the Mapbox Maps SDK v11 location component plugin: holds the settings the app turns on and off.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView

class LocationComponentSettings(var enabled: Boolean = false, var pulsingEnabled: Boolean = false)

class LocationComponentPlugin internal constructor() {
    private val settings = LocationComponentSettings()

    val enabled: Boolean get() = settings.enabled

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.location: LocationComponentPlugin get() = locationPlugin
