// Stand-in for the Mapbox common location service, served by Android's own LocationManager.
package com.mapbox.common.location

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.bindgen.Expected

enum class AccuracyLevel { PASSIVE, HIGH }

class IntervalSettings private constructor(val interval: Long?, val minimumInterval: Long?, val maximumInterval: Long?) {
    class Builder {
        private var interval: Long? = null
        private var minimumInterval: Long? = null
        private var maximumInterval: Long? = null
        fun interval(interval: Long) = apply { this.interval = interval }
        fun minimumInterval(minimumInterval: Long) = apply { this.minimumInterval = minimumInterval }
        fun maximumInterval(maximumInterval: Long) = apply { this.maximumInterval = maximumInterval }
        fun build() = IntervalSettings(interval, minimumInterval, maximumInterval)
    }
}

class LocationProviderRequest private constructor(val interval: IntervalSettings?, val displacement: Float?, val accuracy: AccuracyLevel?) {
    class Builder {
        private var interval: IntervalSettings? = null
        private var displacement: Float? = null
        private var accuracy: AccuracyLevel? = null
        fun interval(interval: IntervalSettings) = apply { this.interval = interval }
        fun displacement(displacement: Float) = apply { this.displacement = displacement }
        fun accuracy(accuracy: AccuracyLevel) = apply { this.accuracy = accuracy }
        fun build() = LocationProviderRequest(interval, displacement, accuracy)
    }
}

/** A fix. [timestamp] is ms since the epoch; [horizontalAccuracy] is in metres, null when unknown. */
data class Location(
    val source: String?,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val horizontalAccuracy: Double?,
    val isMock: Boolean,
)

class LocationError(val message: String)

fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: MutableList<Location>)
}

/** One Android location provider; each observer gets its own LocationManager registration. */
class LocationProvider internal constructor(
    private val locationManager: LocationManager,
    private val provider: String,
    private val request: LocationProviderRequest?,
) {
    private val listeners = mutableMapOf<LocationObserver, LocationListener>()

    @SuppressLint("MissingPermission")
    fun addLocationObserver(observer: LocationObserver) {
        if (observer in listeners) return
        val listener = LocationListener { fix -> observer.onLocationUpdateReceived(mutableListOf(fix.toStandIn())) }
        listeners[observer] = listener
        val interval = request?.interval
        locationManager.requestLocationUpdates(
            provider,
            interval?.minimumInterval ?: interval?.interval ?: 0L,
            request?.displacement ?: 0f,
            listener,
            Looper.getMainLooper(),
        )
    }

    fun removeLocationObserver(observer: LocationObserver) {
        listeners.remove(observer)?.let { locationManager.removeUpdates(it) }
    }

    private fun android.location.Location.toStandIn() = Location(
        provider, latitude, longitude, time, if (hasAccuracy()) accuracy.toDouble() else null, isMock,
    )
}

class LocationService internal constructor(private val context: Context) {
    /** PASSIVE listens on the passive provider, any other accuracy on GPS; an error if the device has no such provider. */
    fun getDeviceLocationProvider(request: LocationProviderRequest?): Expected<LocationError, LocationProvider> {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Mapbox uses Google Play services' fused provider when the device has it. This stub
        // always goes through Android's LocationManager, with GPS for every accuracy other than
        // PASSIVE.
        val provider = if (request?.accuracy == AccuracyLevel.PASSIVE) LocationManager.PASSIVE_PROVIDER else LocationManager.GPS_PROVIDER
        return if (provider in locationManager.allProviders) {
            Expected(null, LocationProvider(locationManager, provider, request))
        } else {
            Expected(LocationError("No $provider location provider"), null)
        }
    }
}

object LocationServiceFactory {
    /** On the running application's context, as the library does; the service keeps no state of its own, so one per call. */
    @JvmStatic
    fun getOrCreate(): LocationService = LocationService(ActivityThread.currentApplication())
}

object LocationServiceUtils {
    @JvmStatic
    fun toAndroidLocation(location: Location): android.location.Location =
        android.location.Location(location.source).apply {
            latitude = location.latitude
            longitude = location.longitude
            time = location.timestamp
            location.horizontalAccuracy?.let { accuracy = it.toFloat() }
            isMock = location.isMock
        }
}
