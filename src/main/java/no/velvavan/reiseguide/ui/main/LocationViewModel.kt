/*
 * Tracks location permission, device location on/off state and the user's position as state flows
 * for the UI to observe. Construction reads permission and service status, then registers a
 * receiver so the on/off state follows location-mode broadcasts until onCleared unregisters it.
 * startLocationUpdates needs a granted status, and it moves this observer onto a new provider.
 * Each update is filtered for zero coordinates, negative accuracy, age over two minutes and mock
 * sources before it reaches userLocation. Permission requests go out through a conflated channel,
 * and onPermissionResult re-reads the real grant state.
 */
package no.velvavan.reiseguide.ui.main

import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModel
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.android.core.permissions.PermissionsManager.AccuracyAuthorization
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProvider
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.common.location.LocationServiceUtils
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.durationSinceNow
import no.velvavan.reiseguide.system.prelude.msToInstant
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.ui.main.LocationPermissionAccuracy.APPROXIMATE
import no.velvavan.reiseguide.ui.main.LocationPermissionAccuracy.PRECISE
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus.DENIED
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus.GRANTED
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus.GRANTED_BACKGROUND
import timber.log.Timber

class LocationViewModel : ViewModel(), PermissionsListener, LocationObserver {

    companion object {
        /**
         * Update interval in milliseconds: foreground uses it as is, and background multiplies it
         * by 15, giving 30000.
         */
        const val DEFAULT_INTERVAL: Long = 2000
    }

    /**
     * First read happens in init, so app must be non-null before this view model is built or the
     * !! throws.
     */
    private val context: Context by lazy { app!!.applicationContext }
    private val locationService: LocationService by lazy { LocationServiceFactory.getOrCreate() }
    /**
     * Null until the first successful startLocationUpdates; each later success replaces it.
     */
    private var locationProvider: LocationProvider? = null
    /**
     * Assigned during init by registerLocationProviderListener, so onCleared can rely on it.
     */
    private lateinit var locationProviderChangedReceiver: LocationProviderChangeReceiver

    /**
     * Conflated, so only the newest unread request is kept: true asks to upgrade a granted
     * permission to precise, and false asks for a grant.
     */
    val onPermissionRequest = Channel<Boolean>(Channel.CONFLATED)
    val permissionStatus = MutableStateFlow(LocationPermissionStatus.NOT_DETERMINED)
    val permissionAccuracy = MutableStateFlow(LocationPermissionAccuracy.APPROXIMATE)
    val serviceStatus = MutableStateFlow(LocationServiceStatus.NOT_DETERMINED)
    /**
     * Starts as UnknownLocation() and is replaced only by updates that pass every check in
     * onLocationUpdateReceived.
     */
    val userLocation: MutableStateFlow<Location> = MutableStateFlow(UnknownLocation())

    /**
     * The status is read before anything else so a later startLocationUpdates sees a real grant
     * state, not NOT_DETERMINED.
     */
    init {
        refreshPermissionStatus()
        determineLocationProviderStatus(context)
        registerLocationProviderListener(context)
    }

    override fun onCleared() {
        unregisterLocationProviderListener(context)
    }

    /**
     * Does nothing for DENIED or NOT_DETERMINED. Foreground uses an interval of 2000, a minimum of
     * 2000, a maximum of 10000 and HIGH accuracy. Background uses 30000, 30000, 150000 and
     * PASSIVE.
     */
    fun startLocationUpdates(background: Boolean = false) = when (permissionStatus.value) {
        GRANTED,
        GRANTED_BACKGROUND -> {
            val updateInterval =
                if (background) DEFAULT_INTERVAL * 15 else DEFAULT_INTERVAL

            val accuracyLevel =
                if (background) AccuracyLevel.PASSIVE else AccuracyLevel.HIGH

            val request = LocationProviderRequest.Builder()
                .interval(
                    IntervalSettings.Builder()
                        .interval(updateInterval)
                        .minimumInterval(updateInterval)
                        .maximumInterval(updateInterval * 5)
                        .build()
                )
                .displacement(.0f)
                .accuracy(accuracyLevel)
                .build()

            // If no provider is returned, nothing changes and any running provider keeps
            // delivering.
            val providerResult = locationService.getDeviceLocationProvider(request)
            if (providerResult.isValue) {
                // The observer is detached from the old provider first, so repeated starts never
                // leave it on two providers at once.
                stopLocationUpdates()
                locationProvider = providerResult.value!!
                locationProvider?.addLocationObserver(this)
            } else Unit
        }

        else -> Unit
    }

    /**
     * Keeps the provider reference; the next start detaches it again harmlessly and replaces it.
     */
    fun stopLocationUpdates() {
        locationProvider?.removeLocationObserver(this)
    }

    /**
     * Only the newest fix in a batch is used, and an empty batch is ignored.
     */
    override fun onLocationUpdateReceived(locations: MutableList<com.mapbox.common.location.Location>) {
        val location = locations.lastOrNull()
        if (location != null) {
            val androidLocation = LocationServiceUtils.toAndroidLocation(location)

            // An exact 0.0 latitude or longitude, or a negative accuracy, counts as invalid.
            if (location.latitude == .0 ||
                location.longitude == .0 ||
                androidLocation.accuracy < .0f
            ) {
                Timber.w("Rejecting location update due to invalid coordinate: $location")
                return
            }

            // The age is measured from the fix's own timestamp; a fix 3 minutes old is dropped,
            // and one 90 seconds old is kept.
            val source = androidLocation.time.msToInstant()
            val sourceAge = durationSinceNow(source)
            if (sourceAge > 2.minutes) {
                Timber.w("Rejecting location update due to stale data: $location")
                return
            }

            // isMock exists from API 31; older releases use the deprecated isFromMockProvider.
            val fromMockProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                androidLocation.isMock
            } else {
                @Suppress("DEPRECATION")
                androidLocation.isFromMockProvider
            }
            if (fromMockProvider) {
                Timber.w("Rejecting location update due to mock provider source: $location")
                return
            }

            // tryEmit on a MutableStateFlow always succeeds, and an equal value does not notify
            // collectors.
            userLocation.tryEmit(androidLocation)
        }
    }

    /**
     * The accuracy is updated only while permission is granted; on DENIED it keeps its last value.
     * Since init calls this, NOT_DETERMINED never survives construction.
     */
    fun refreshPermissionStatus() {
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            val accurate = PermissionsManager.accuracyAuthorization(context) ==
                    AccuracyAuthorization.PRECISE
            if (accurate) {
                permissionAccuracy.tryEmit(PRECISE)
            } else {
                permissionAccuracy.tryEmit(APPROXIMATE)
            }

            val background = PermissionsManager.isBackgroundLocationPermissionGranted(context)
            if (background) {
                permissionStatus.tryEmit(GRANTED_BACKGROUND)
            } else {
                permissionStatus.tryEmit(GRANTED)
            }
        } else {
            permissionStatus.tryEmit(DENIED)
        }
    }

    /**
     * Nothing is sent when permission is already granted and either forcePrecise is false or the
     * accuracy is already PRECISE.
     */
    fun requestLocationPermission(forcePrecise: Boolean = false) {
        val status = permissionStatus.value
        if (status == GRANTED || status == GRANTED_BACKGROUND) {
            if (forcePrecise && permissionAccuracy.value != PRECISE) {
                onPermissionRequest.trySend(true)
            }
        } else {
            onPermissionRequest.trySend(false)
        }
    }

    // region PermissionListener

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
        Timber.v("onExplanationNeeded $permissionsToExplain")
    }

    /**
     * The granted flag is ignored, and the full state is re-read so accuracy and background level
     * are current too.
     */
    override fun onPermissionResult(granted: Boolean) {
        refreshPermissionStatus()
    }

    // endregion

    // region LocationProviderChangedCallback

    private fun registerLocationProviderListener(context: Context) {
        // MODE_CHANGED_ACTION is broadcast when the user toggles device location.
        val locationProviderChangedFilter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        locationProviderChangedReceiver =
            LocationProviderChangeReceiver { ctx -> determineLocationProviderStatus(ctx) }
        // Registered on the application context, so onCleared must unregister it on that same
        // context.
        context.registerReceiver(locationProviderChangedReceiver, locationProviderChangedFilter)
    }


    private fun unregisterLocationProviderListener(context: Context) {
        // Unregistering a receiver that is not registered throws, so this relies on init having
        // completed registration.
        context.unregisterReceiver(locationProviderChangedReceiver)
    }

    /**
     * Runs at init and on every mode broadcast, and always emits ENABLED or DISABLED.
     */
    private fun determineLocationProviderStatus(context: Context) {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The compat call answers on every API level, not just where
        // LocationManager.isLocationEnabled exists.
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        Timber.i("Location provider enabled: $enabled")
        if (enabled) {
            serviceStatus.tryEmit(LocationServiceStatus.ENABLED)
        } else {
            serviceStatus.tryEmit(LocationServiceStatus.DISABLED)
        }
    }

    // endregion
}
