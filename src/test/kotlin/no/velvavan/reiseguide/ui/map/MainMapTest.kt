/*
 * Starts the whole app under Robolectric and checks the map screen against the test backend:
 * listing markers and clusters, the selected-listing card, locate-me, the turistveg and station
 * toggles, and the camera centre saved across a restart. logIn resets the shared listing filters
 * and station selection before each test. startApp builds MainActivity and waits until its nav
 * host shows a MainMapFragment with a mapDataController. The tests then read the Mapbox annotation
 * managers by layer id. Map animations run on the main looper's clock, so every wait goes through
 * runUntil, which moves that clock forward step by step. A shadow of GeoJSON lets one test make
 * the route file unreadable.
 */
package no.velvavan.reiseguide.ui.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.gestures.performMapClick
import com.mapbox.maps.plugin.locationcomponent.location
import java.time.Duration
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.databinding.AnnotationSelectedListingBinding
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.geo.GeoJSON
import no.velvavan.reiseguide.ui.map.annotations.MapAnnotationManagerDataKeys
import no.velvavan.reiseguide.ui.map.annotations.getDataString
import no.velvavan.reiseguide.ui.map.annotations.uniqueId
import no.velvavan.reiseguide.ui.station.EmptyStationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The map screen as the app starts it: MainActivity, its nav host, MainMapFragment and its controllers. */
@RunWith(RobolectricTestRunner::class)
class MainMapTest {
    /**
     * Set by startApp. The camera-centre test recreates the activity through it.
     */
    private lateinit var activity: ActivityController<MainActivity>

    @Before
    fun logIn() {
        TestBackend.logIn()
        // The repositories outlive each test; the map starts from no filters or selection, as for a new member.
        runBlocking { listingRepository.updateFilters { Filters() } }
        // Clears any station selected by an earlier test.
        stationRepository.selectedStation.value = null
    }

    /** Lets the main loop's clock run (camera flights and fades take real animation time) until [condition] holds. */
    private fun runUntil(timeoutMs: Long = 8000, condition: () -> Boolean) {
        // The deadline is wall-clock time. idleFor moves only the looper's virtual clock, so the
        // timeout bounds how long the test really waits.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Thrown as AssertionError so JUnit reports a test failure rather than an error.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            // Each round moves the main looper 50 ms ahead, running the animation frames and
            // posted tasks due by then. The 10 ms sleep gives work on other threads, such as
            // backend replies, time to arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun startApp(): MainMapFragment {
        // setup takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A set mapDataController is taken as the sign that the map screen is ready.
        runUntil { mapScreen()?.mapDataController != null }
        return mapScreen()!!
    }

    private fun mapScreen(): MainMapFragment? {
        val host = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Only a fragment that has a view counts, so a MainMapFragment whose view is gone is
        // skipped. Returns null until the nav host shows the map.
        return host.childFragmentManager.fragments.firstOrNull { it is MainMapFragment && it.view != null } as MainMapFragment?
    }

    /**
     * Picks the annotation manager by its layer id, and first throws if no manager has that id.
     * Only point annotations are kept.
     */
    private fun MainMapFragment.points(layerId: String): List<PointAnnotation> =
        binding.mapView.annotations.managers.first { it.annotationConfig?.layerId == layerId }
            .annotations.filterIsInstance<PointAnnotation>()

    /**
     * The same lookup for the turistvegLines layer, keeping only polylines.
     */
    private fun MainMapFragment.lines(): List<PolylineAnnotation> =
        binding.mapView.annotations.managers.first { it.annotationConfig?.layerId == "turistvegLines" }
            .annotations.filterIsInstance<PolylineAnnotation>()

    /**
     * The listing layer holds both listings and FefiMarker points. Their ENTITY_TYPE data string
     * tells them apart.
     */
    private fun MainMapFragment.listingPoints() =
        points("listingPointManager").filter { it.getDataString(MapAnnotationManagerDataKeys.ENTITY_TYPE) == "Listing" }

    private fun MainMapFragment.map() = binding.mapView.getMapboxMap()

    /**
     * The card is the first view annotation's view, or null when none is shown.
     */
    private fun MainMapFragment.card(): View? = binding.mapView.viewAnnotationManager.annotations.keys.firstOrNull()

    @Test
    fun listingsFromTheBackendAreMarkers_dotsFarOutIconsNearer() {
        val screen = startApp()
        // The backend is expected to give 5 listings. The wait ends once all 5 are markers.
        runUntil { screen.listingPoints().size == 5 }
        // The same layer also holds 8 FefiMarker points.
        assertEquals(8, screen.points("listingPointManager").count { it.getDataString(MapAnnotationManagerDataKeys.ENTITY_TYPE) == "FefiMarker" })
        // At the start-up zoom every listing is drawn as the DOT image.
        assertTrue(screen.listingPoints().all { it.iconImage == "DOT" })
        // The icons the markers name are images of the loaded style.
        assertTrue(screen.map().getStyle()!!.images.keys.containsAll(listOf("DOT", "VELVAVAN_PRIMARY", "VELVAVAN_LIGHT", "FEFI", "DUMP_STATION")))
        // Listing clusters are drawn in the theme's primary colour.
        val clusters = screen.binding.mapView.annotations.managers.first { it.annotationConfig?.layerId == "listingPointManager" }
            .annotationConfig!!.annotationSourceOptions!!.clusterOptions!!
        // There must be exactly one colour level (single throws otherwise), and its colour int is
        // the primary colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.primary), clusters.colorLevels.single().second)

        // Zooming in past country level swaps the dots for full icons.
        screen.map().setCamera(CameraOptions.Builder().zoom(MapZoom.LOCAL.level).build())
        runUntil { screen.listingPoints().none { it.iconImage == "DOT" } }
        assertTrue(screen.listingPoints().all { it.iconImage == "VELVAVAN_PRIMARY" })
    }

    @Test
    fun tappingAMarkerShowsItsCard_tappingTheCardOpensTheListing() {
        val screen = startApp()
        runUntil { screen.listingPoints().size == 5 }
        val fjordkafeen = Point.fromLngLat(7.2059, 62.1008)
        // Taps the map at the coordinates of one listing's marker.
        screen.map().performMapClick(fjordkafeen)
        runUntil { screen.card() != null }
        val card = DataBindingUtil.getBinding<AnnotationSelectedListingBinding>(screen.card()!!)!!
        // The card's title matches listing 102 in the repository, which shows the tap hit that
        // listing.
        assertEquals(listingRepository.listings.value.first { it.id == 102L }.title, card.title)
        // The card is anchored at the tapped marker's point.
        assertEquals(fjordkafeen, screen.binding.mapView.viewAnnotationManager.annotations.values.first().geometry)
        // The camera flies to the marker (a little south of it, so the card sits above).
        runUntil { screen.map().cameraState.zoom == MapZoom.LOCAL.level }
        // The expected centre is 0.016° south of the marker: 62.1008 - 0.016 = 62.0848, within
        // 1e-6.
        assertEquals(62.1008 - 0.016, screen.map().cameraState.center.latitude(), 1e-6)

        // The click goes to the card's layout view, which carries the tap handler the test relies
        // on.
        card.layout.performClick()
        val nav = (activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        runUntil { nav.currentDestination?.id == R.id.listing_dest }
    }

    /** The map screen with the card of the marker at 60.7945 N, 11.068 E showing. */
    private fun startWithACard(): MainMapFragment {
        val screen = startApp()
        runUntil { screen.listingPoints().size == 5 }
        // Tapping this point selects its marker. The callers only need some card showing.
        screen.map().performMapClick(Point.fromLngLat(11.068, 60.7945))
        runUntil { screen.card() != null }
        return screen
    }

    @Test
    fun tappingTheMapElsewhereClearsTheCard() {
        val screen = startWithACard()
        // This point lies away from every marker.
        screen.map().performMapClick(Point.fromLngLat(5.0, 58.0))
        runUntil { screen.card() == null }
        // The map view has no child views left, so the card is removed, not just hidden.
        assertEquals(0, screen.binding.mapView.childCount)
    }

    @Test
    fun aCardShownWhileThePreviousFadesOut_isClearedByTheNextMapTap() {
        val screen = startWithACard()
        // The map is tapped, and another marker within the card's 150 ms fade-out.
        screen.map().performMapClick(Point.fromLngLat(5.0, 58.0))
        screen.map().performMapClick(Point.fromLngLat(7.2059, 62.1008))
        val fjordkafeen = listingRepository.listings.value.first { it.id == 102L }.title
        // Waits until the card on screen is the second marker's card.
        runUntil { screen.card()?.let { DataBindingUtil.getBinding<AnnotationSelectedListingBinding>(it)!!.title } == fjordkafeen }
        // 300 ms is twice the 150 ms fade-out, so the first card's fade has ended before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // This tap must remove the card that appeared during the fade.
        screen.map().performMapClick(Point.fromLngLat(5.0, 58.0))
        runUntil { screen.card() == null }
    }

    @Test
    fun locateMeMovesTheCameraToTheDevice_andFollowsIt() {
        // Granted before the app starts, so locate-me does not need to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val screen = startApp()
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Feeds one GPS fix with 5 m accuracy. Both its time and its elapsedRealtimeNanos are set
        // to now, so it is current on both clocks.
        fun fix(lat: Double, lng: Double) = shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            },
        )
        runUntil { true }
        fix(60.3913, 5.3221)
        // The member has panned the map before asking to be followed.
        screen.map().setCamera(CameraOptions.Builder().center(Point.fromLngLat(10.0, 59.0)).build())
        runUntil { true }

        screen.binding.locateMeButton.performClick()
        // The camera must reach LOCAL zoom and be centred on the first fix, compared as Coordinate
        // values.
        runUntil {
            screen.map().cameraState.zoom == MapZoom.LOCAL.level &&
                Coordinate.fromPoint(screen.map().cameraState.center) == Coordinate(60.3913, 5.3221)
        }
        // The Mapbox location component is switched on.
        assertTrue(screen.binding.mapView.location.enabled)

        // A fix more than 100 m away brings the camera along.
        fix(60.4013, 5.3321)
        runUntil { Coordinate.fromPoint(screen.map().cameraState.center) == Coordinate(60.4013, 5.3321) }
    }

    @Test
    fun turistvegToggleShowsTheRoutesFromTheGeoJson_andHidesThem() {
        val screen = startApp()
        // The toggle's state is not assumed. If it is on, it is switched off and the lines are
        // awaited gone, so the test starts from hidden.
        if (screen.viewModel.showTuristveger.value) {
            screen.binding.turistvegButton.performClick()
            runUntil { screen.lines().isEmpty() }
        }
        screen.binding.turistvegButton.performClick()
        // Waits both for the lines to appear and for the loading flag to go off.
        runUntil { screen.lines().isNotEmpty() && !screen.viewModel.turistvegLoading.value }
        val veger = screen.viewModel.turistveger.value
        // One polyline for each turistveg in the view model.
        assertEquals(veger.size, screen.lines().size)
        // Every line has at least two points and uses the turistveger colour.
        assertTrue(screen.lines().all { it.points.size >= 2 && it.lineColorInt == RuntimeEnvironment.getApplication().getColor(R.color.turistveger) })
        // The turistvegPoints layer is filled along with the lines.
        assertTrue(screen.points("turistvegPoints").isNotEmpty())

        screen.binding.turistvegButton.performClick()
        // Switching off empties both layers.
        runUntil { screen.lines().isEmpty() && screen.points("turistvegPoints").isEmpty() }
    }

    @Test
    fun stationToggleShowsStationsFromTheBackend_andATapOpensTheStationScreen() {
        val screen = startApp()
        // Same reset as for the turistveg toggle: start with the stations hidden.
        if (screen.viewModel.showDumpStations.value) {
            screen.binding.wasteStationButton.performClick()
            runUntil { screen.points("dumpPointManager").isEmpty() }
        }
        // Stations are loaded even while hidden. The next line checks that none of them is drawn.
        runUntil { screen.viewModel.emptyStations.value.isNotEmpty() }
        assertTrue(screen.points("dumpPointManager").isEmpty())

        screen.binding.wasteStationButton.performClick()
        // One point for each station in the view model.
        runUntil { screen.points("dumpPointManager").size == screen.viewModel.emptyStations.value.size }
        // The station is picked by the start of its uniqueId. The !! throws for a point without
        // one.
        val hamar = screen.points("dumpPointManager").first { it.uniqueId!!.startsWith("Hamar") }

        screen.map().performMapClick(hamar.point!!)
        // The station screen opens in the map fragment's own child container.
        runUntil { screen.childFragmentManager.findFragmentById(R.id.fragment_container) is EmptyStationFragment }
        // The tapped station is also drawn once in selectedPointManager.
        runUntil { screen.points("selectedPointManager").size == 1 }
        // Tapping the map closes it again.
        screen.map().performMapClick(Point.fromLngLat(5.0, 58.0))
        runUntil { screen.childFragmentManager.findFragmentById(R.id.fragment_container) == null }
        // Ends with the stations hidden again.
        screen.binding.wasteStationButton.performClick()
        runUntil { screen.points("dumpPointManager").isEmpty() }
    }

    @Test
    fun aStationClosedWhileStationsAreHidden_staysOffTheMap() {
        val screen = startApp()
        // Shows the stations only if they are not already shown.
        if (!screen.viewModel.showDumpStations.value) screen.binding.wasteStationButton.performClick()
        runUntil { screen.viewModel.emptyStations.value.isNotEmpty() && screen.points("dumpPointManager").size == screen.viewModel.emptyStations.value.size }
        screen.map().performMapClick(screen.points("dumpPointManager").first { it.uniqueId!!.startsWith("Hamar") }.point!!)
        runUntil { screen.points("selectedPointManager").size == 1 }
        // The member hides the stations, then closes the station screen with a tap on the map.
        screen.binding.wasteStationButton.performClick()
        runUntil { screen.points("dumpPointManager").isEmpty() }
        screen.map().performMapClick(Point.fromLngLat(5.0, 58.0))
        // Closing the station screen removes the selected point. The next check shows it does not
        // bring the hidden stations back.
        runUntil { screen.points("selectedPointManager").isEmpty() }
        assertTrue(screen.points("dumpPointManager").isEmpty())
    }

    /** The route file cannot be read. */
    @Implements(GeoJSON::class)
    class UnreadableGeoJSON {
        @Implementation
        fun decode(resourceId: Int): FeatureCollection? { tried = true; return null }
        /**
         * Lives in the companion so the test can read it without the shadow instance. Volatile
         * makes a write from the thread running decode visible to the test's polling loop.
         */
        companion object { @Volatile var tried = false }
    }

    @Test
    @Config(shadows = [UnreadableGeoJSON::class], instrumentedPackages = ["no.velvavan.reiseguide.system.geo"])
    fun turistvegSpinnerStops_whenTheGeoJsonCannotBeRead() {
        val screen = startApp()
        // Switches the routes on only if they are off, so that the read is started.
        if (!screen.viewModel.showTuristveger.value) screen.binding.turistvegButton.performClick()
        // The spinner is on from before the read until after it; once the read was tried it must go off.
        runUntil { UnreadableGeoJSON.tried && !screen.viewModel.turistvegLoading.value }
    }

    @Test
    fun cameraCentreIsSavedAndRestoredOnTheNextStart() {
        val screen = startApp()
        // The centre is saved at most every MAP_REGION_SAVE_INTERVAL; the camera keeps moving (bearing only)
        // until a save after the start-up one takes the new centre.
        var bearing = 0.0
        runUntil {
            bearing = 1 - bearing
            screen.map().setCamera(CameraOptions.Builder().center(Point.fromLngLat(10.75, 59.91)).bearing(bearing).build())
            // Ends once the view model's region holds the new centre.
            screen.viewModel.region.value == Coordinate(59.91, 10.75)
        }

        // Destroys and rebuilds the activity. The new map screen must start from the saved centre.
        activity.recreate()
        // Waits for a MainMapFragment instance other than the old one (!==) that has its
        // controller set.
        runUntil { mapScreen()?.let { it !== screen && it.mapDataController != null } == true }
        val center = mapScreen()!!.map().cameraState.center
        assertEquals(Coordinate(59.91, 10.75), Coordinate.fromPoint(center))
    }
}
