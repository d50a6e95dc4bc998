/*
 * Keeps a Mapbox map's camera in step with the user's location and with the region and zoom stored
 * in MainMapViewModel. On construction it applies the stored center and zoom once. Inside
 * repeatInLifecycle it then reacts to permission status, user location and camera changes. The
 * three public flags are shared between followUser, moveMap and these collectors. moveMap clears
 * isManualInteraction while its animation runs, so that the camera changes it causes are not taken
 * for user gestures.
 */
package no.velvavan.reiseguide.ui.map

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.distanceTo
import no.velvavan.reiseguide.story.common.models.toCoordinate
import no.velvavan.reiseguide.story.map.MAP_REGION_SAVE_INTERVAL
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.system.prelude.animateCamera
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.fromState
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.throttle
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationServiceStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import timber.log.Timber

class MapLocationController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mapView: MapView,
    internal val mapViewModel: MainMapViewModel,
    private val locationViewModel: LocationViewModel,
) {
    val map: MapboxMap = mapView.getMapboxMap()
    /**
     * Set to true by followUser, and this class never sets it back to false; while it is true,
     * location updates may recentre the camera.
     */
    var isFollowingUser = false
    var hasManualInteraction = false
    /**
     * Starts as true, so any camera change made outside a moveMap animation is treated as a
     * gesture.
     */
    var isManualInteraction = true

    /**
     * Each collector registers its own listener, and it is removed when that collection ends.
     * Because cameraFlow is collected twice below, two listeners are active. Each event sends the
     * map's current cameraState rather than data from the event.
     */
    private val cameraFlow: Flow<CameraState> = callbackFlow {
        val listener = OnCameraChangeListener {
            trySend(map.cameraState)
        }
        map.addOnCameraChangeListener(listener)
        awaitClose { map.removeOnCameraChangeListener(listener) }
    }

    init {
        // combine emits only once both region and zoom have a value. setCamera then jumps there
        // without animating, starting from the current camera state.
        mapViewModel.region.combine(
            mapViewModel.zoom
        ) { center, zoom -> Pair(center, zoom) }
            .take(1) // Only apply saved region and zoom once
            .collectIn(
                lifecycleOwner.lifecycleScope,
            ) { (center, zoom) ->
                map.setCamera(
                    CameraOptions.Builder()
                        .fromState(map.cameraState)
                        .zoom(zoom.level)
                        .center(center.toPoint())
                        .build()
                )
            }
        collectFlows()
    }

    fun onDestroy() {
    }

    fun activateMapLocationComponent() {
        // Returning early here is not final: the userLocation collector calls this again for every
        // known location, so activation retries once a style exists.
        if (map.getStyle() == null) return
        // Do not configure the location component if it's already activated.
        if (mapView.location.enabled) return

        mapView.location.updateSettings {
            enabled = true
            pulsingEnabled = true
        }
    }

    fun deactivateMapLocationComponent() {
        if (mapView.location.enabled) {
            mapView.location.updateSettings {
                enabled = false
            }
        }
    }


    /**
     * GRANTED or GRANTED_BACKGROUND starts updates and NOT_DETERMINED asks for permission. Every
     * other status is only logged.
     */
    fun startLocationTracking() {
        when (locationViewModel.permissionStatus.value) {
            LocationPermissionStatus.GRANTED, LocationPermissionStatus.GRANTED_BACKGROUND
            ->
                locationViewModel.startLocationUpdates()

            LocationPermissionStatus.NOT_DETERMINED -> locationViewModel.requestLocationPermission()

            else -> Timber.w("Location permission status: ${locationViewModel.permissionStatus.value}")

        }
    }

    /**
     * Also hides the location puck, so a stale position is not left on the map.
     */
    fun stopLocationTracking() {
        locationViewModel.stopLocationUpdates()
        deactivateMapLocationComponent()
    }



    fun followUser() {
        // When location services are off, this opens the system settings and returns without
        // turning following on.
        if (locationViewModel.serviceStatus.value != LocationServiceStatus.ENABLED) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        if (locationViewModel.permissionStatus.value == LocationPermissionStatus.NOT_DETERMINED
            || locationViewModel.permissionStatus.value == LocationPermissionStatus.DENIED
        ) {
            locationViewModel.requestLocationPermission()
        }
        // Following is turned on even while a permission request is pending. Recentring then comes
        // from the userLocation collector once a known location arrives.
        isFollowingUser = true
        hasManualInteraction = false
        startLocationTracking()
        // With an unknown location the camera stays put. The collector moves it later if following
        // is still active.
        if (locationViewModel.userLocation.value is UnknownLocation) return
        Timber.v("Moving map to user to follow ${locationViewModel.userLocation.value}")
        moveMap(
            locationViewModel.userLocation.value.toCoordinate(),
            MapZoom.LOCAL
        )
    }

    private fun collectFlows() = lifecycleOwner.repeatInLifecycle {
        // Every status except DENIED, including NOT_DETERMINED, goes through
        // startLocationTracking.
        locationViewModel.permissionStatus.collectIn(this) { status ->
            if (status == LocationPermissionStatus.DENIED) stopLocationTracking()
            else startLocationTracking()
        }
        locationViewModel.userLocation.collectIn(
            this@repeatInLifecycle,
        ) { location ->
            val isKnownLocation = location !is UnknownLocation
            if (isKnownLocation) activateMapLocationComponent()
            // The threshold stops small offsets from recentring. A distance of 150 exceeds
            // LOCATION_OUT_OF_SYNC_THRESHOLD (100) and moves the camera, while 80 leaves it alone.
            if (isFollowingUser && isKnownLocation && !hasManualInteraction
                && location.distanceTo(Coordinate.fromPoint(map.cameraState.center)) > LOCATION_OUT_OF_SYNC_THRESHOLD
            ) {
                //Move map region to location
                Timber.i("Moving map to user location $location")
                moveMap(location.toCoordinate(), MapZoom.LOCAL)
            }
        }
        // Only camera changes while isManualInteraction is true count as user gestures. Once one
        // is seen, hasManualInteraction stops the follow-user recentring above until followUser is
        // called again or an animation is cancelled.
        cameraFlow.collectIn(this@repeatInLifecycle) {
            if (!isManualInteraction) return@collectIn
            hasManualInteraction = true
            val mapZoom = mapViewModel.zoom.value
            // The raw zoom is bucketed by MapZoom.fromValue, so a pinch that stays inside one
            // bucket emits nothing.
            val cameraZoom = MapZoom.fromValue(map.cameraState.zoom)
            if (mapZoom != cameraZoom) {
                Timber.v("Zoom changed $mapZoom -> $cameraZoom")
                mapViewModel.zoom.emit(cameraZoom)
            }
        }
        // The center is saved for every camera change, including moveMap animations, unlike the
        // zoom collector above. The throttle keeps it to the rate set by MAP_REGION_SAVE_INTERVAL.
        cameraFlow.throttle(MAP_REGION_SAVE_INTERVAL).collectIn(this@repeatInLifecycle) {
            val region = mapViewModel.region.value
            val cameraCenter = Coordinate.fromPoint(it.center)
            if (region != cameraCenter) {
                mapViewModel.region.emit(cameraCenter)
            }
        }
    }

    fun moveMap(
        coordinate: Coordinate,
        zoom: MapZoom? = null,
    ) {
        // Cleared before animating, so the camera changes from this animation are skipped by the
        // gesture collector.
        isManualInteraction = false
        // The starting bucket is captured before the camera moves, so onFinish compares against
        // where the animation began.
        val previousZoom = MapZoom.fromValue(map.cameraState.zoom)
        // With a null zoom the current raw zoom is kept. Both onComplete and onCancel restore
        // isManualInteraction, and onCancel also clears hasManualInteraction so following can
        // recentre again.
        map.animateCamera(
            CameraOptions.Builder()
                .fromState(map.cameraState)
                .zoom(zoom?.level ?: map.cameraState.zoom)
                .center(coordinate.toPoint())
                .build(),
            onComplete = { isManualInteraction = true },
            onCancel = { isManualInteraction = true; hasManualInteraction = false },
            onFinish = {
                if (zoom != null && zoom != previousZoom) {
                    // A new zoom is emitted only when one was requested and its bucket differs.
                    // For example, moving at MapZoom.LOCAL while already in LOCAL emits nothing.
                    // tryEmit is used because this runs in a non-suspending callback, and its
                    // result is ignored.
                    Timber.v("Zoom changed $previousZoom -> $zoom")
                    mapViewModel.zoom.tryEmit(zoom)
                }
            },
        )
    }
    companion object {
        /**
         * Compared with the result of distanceTo in the userLocation collector.
         */
        const val LOCATION_OUT_OF_SYNC_THRESHOLD = 100
    }
}
