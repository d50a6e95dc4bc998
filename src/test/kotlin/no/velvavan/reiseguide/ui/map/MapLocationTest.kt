/*
 * Starts MainActivity with a logged-in test backend and feeds GPS fixes through the shadow
 * LocationManager to check the activity-scoped LocationViewModel. startApp waits until the map
 * fragment has a mapLocationController. Each test then grants or withholds the location
 * permissions, taps locate-me and advances the main looper so requested updates and dialogs take
 * effect. One test checks which fixes become the user location, one checks that withdrawing the
 * permission stops updates, and one follows a refusal to the app-settings screen.
 */
package no.velvavan.reiseguide.ui.map

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.system.prelude.UnknownLocation
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Location on the map screen: which fixes count, and what happens when the permission is refused. */
@RunWith(RobolectricTestRunner::class)
class MapLocationTest {
    @Before
    fun logIn() = TestBackend.logIn()

    /**
     * Moves the main looper's clock 100 ms ahead and runs the tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun startApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val end = System.currentTimeMillis() + 8000
        // Null until the nav host's first child is a MainMapFragment whose mapLocationController
        // is set.
        while ((host.childFragmentManager.fragments.firstOrNull() as? MainMapFragment)?.mapLocationController == null) {
            // check throws IllegalStateException once 8 s of wall-clock time have passed.
            check(System.currentTimeMillis() < end) { "map screen not ready" }
            idle()
        }
        return activity
    }

    @Test
    fun zeroStaleAndMockFixesAreDropped_aFreshRealFixBecomesTheUserLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val activity = startApp()
        val location = ViewModelProvider(activity)[LocationViewModel::class.java]
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Builds one fix at longitude 5.32. ageMs moves only its time back, while
        // elapsedRealtimeNanos stays at now; for example, ageMs = 3 * 60_000 stamps the fix three
        // minutes ago.
        fun fix(lat: Double, ageMs: Long = 0, mock: Boolean = false) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = 5.32; accuracy = 10f
                time = System.currentTimeMillis() - ageMs
                isMock = mock
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Updates were asked for every 2 s; the next fix comes after that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        }

        // None of these three fixes may set the user location: one is three minutes old, one is at
        // latitude 0.0 and a minute old, and one is a mock fix 30 s old.
        fix(60.39, ageMs = 3 * 60_000)
        fix(0.0, ageMs = 60_000)
        fix(60.39, ageMs = 30_000, mock = true)
        assertTrue(location.userLocation.value is UnknownLocation)
        // A current, real fix at 60.39 must be taken as is. The delta is 0.0, so the match must be
        // exact.
        fix(60.39)
        assertEquals(60.39, location.userLocation.value.latitude, 0.0)
    }

    @Test
    fun afterLocateWasTapped_aWithdrawnPermissionStopsTheUpdates() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = startApp()
        val location = ViewModelProvider(activity)[LocationViewModel::class.java]
        // Each tap on "locate me" starts the updates again.
        activity.findViewById<android.view.View>(R.id.locate_me_button)!!.performClick()
        // Lets the tap's permission check and update request run.
        idle()
        // The permission is withdrawn after updates have started, and the view model is told
        // through refreshPermissionStatus.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        location.refreshPermissionStatus()
        idle()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A current, valid fix that would count if updates were still running. It is given 2.1 s,
        // one update interval plus margin.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.39; longitude = 5.32; accuracy = 10f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(location.userLocation.value is UnknownLocation)
    }

    @Test
    fun locateWithoutPermissionAsksForIt_aRefusalShowsTheAlertThatLeadsToAppSettings() {
        val activity = startApp()
        val location = ViewModelProvider(activity)[LocationViewModel::class.java]
        // This test grants nothing, so the status starts out DENIED.
        assertEquals(LocationPermissionStatus.DENIED, location.permissionStatus.value)

        activity.findViewById<android.view.View>(R.id.locate_me_button)!!.performClick()
        idle()
        // The shadow records the permission request that the tap made.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Answers that request as the system would, with the same request code and a denial for
        // every permission asked.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        idle()

        // The cast fails the test if no dialog fragment with this tag is shown.
        val alert = activity.supportFragmentManager.findFragmentByTag("LocationPermissionDialog") as DialogFragment
        (alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button must have started an activity for a result. Its intent is checked
        // below.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data is a package: URI naming this app, so the settings screen opens on its details
        // page.
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
