/*
 * Tests the waste-station detail screen under Robolectric, reached the way a member reaches it: by
 * turning on stations on the map and tapping a station's marker. select waits for the station data
 * and its marker, clicks the map at the station's coordinate, and returns the detail view once it
 * is laid out in the map's fragment_container. Buttons on that view start other apps, and
 * startedIntent takes the next intent the application started. selectedStation is global, so it is
 * cleared before each screen is built.
 */
package no.velvavan.reiseguide.ui.station

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.gestures.performMapClick
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.map.mapRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.sheet.MapScreen
import no.velvavan.reiseguide.ui.sheet.view
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The station screen, opened by tapping a waste station's marker on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EmptyStationTest {
    private lateinit var screen: MapScreen
    private lateinit var station: EmptyStation

    @Before
    fun start() {
        // The repository outlives each test, so a station left selected by an earlier test would
        // otherwise open at once.
        stationRepository.selectedStation.value = null
        screen = MapScreen()
    }

    @After
    fun stop() = screen.close()

    /**
     * Null while no station screen is in the map's fragment_container, which is how the tests
     * detect that the screen closed.
     */
    private val stationView: View? get() = screen.map.childFragmentManager.findFragmentById(R.id.fragment_container)?.view

    /** Shows the waste stations (the map button) and taps the named station's marker. */
    private fun select(name: String): View {
        waitUntil { stationRepository.emptyStations.value.any { it.name == name } }
        // The button toggles, so it is tapped only while stations are hidden; tapping it while
        // they show would hide them.
        if (!mapRepository.showDumpStations.value) screen.map.requireView().view<View>(R.id.waste_station_button).performClick()
        // The station is kept in a field for the marker wait and for reading its coordinate.
        station = stationRepository.emptyStations.value.first { it.name == name }
        // The marker's UNIQUE_ID is compared as a string with the station id, so the click below
        // targets a marker that is already drawn.
        waitUntil {
            screen.mapView.annotations.managers.flatMap { it.annotations }.filterIsInstance<PointAnnotation>()
                .any { (it.data as? JsonObject)?.get("UNIQUE_ID")?.asString == station.id }
        }
        // The marker tap is simulated as a map click at the station's own coordinate, which works
        // only once its marker is on the map.
        screen.mapView.getMapboxMap().performMapClick(station.location.coordinate.toPoint())
        // Comparing with true keeps a null view from ending the wait.
        waitUntil { stationView?.isLaidOut == true }
        return stationView!!
    }

    private fun startedIntent(): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is saved in intent
        // as soon as it appears; a second call would not return it.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun selectingAStationShowsItsNameAndAttributes() {
        val view = select("Ramberg tømmestasjon")
        assertEquals("Ramberg tømmestasjon", view.view<TextView>(R.id.title).text.toString())
        // wastewater, cassette, toilet (fixed tank), trash: yes; water: no.
        val expected = listOf(
            R.id.greywater to (R.string.greywater to true), R.id.cassette to (R.string.cassette to true),
            R.id.fixed_tank to (R.string.fixed_tank to true), R.id.trash to (R.string.trash to true),
            R.id.water to (R.string.water to false),
        )
        // In each attribute row, child 1 holds the label and child 2 the indicator image, whose
        // drawable resource means yes or no.
        expected.forEach { (id, attr) ->
            val row = view.view<ViewGroup>(id)
            assertEquals(l10n(attr.first), (row.getChildAt(1) as TextView).text.toString())
            val indicator = shadowOf((row.getChildAt(2) as ImageView).drawable).createdFromResId
            assertEquals(if (attr.second) R.drawable.ic_indicator_true else R.drawable.ic_indicator_false, indicator)
        }
    }

    @Test
    fun navigateOpensGoogleMapsAtItsCoordinate() {
        select("Hamar tømmestasjon").view<View>(R.id.btn_navigate).performClick()
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("www.google.com", intent.data!!.host)
        // The destination query holds the station's latitude and longitude, joined by a comma.
        assertEquals("60.7928,11.0846", intent.data!!.getQueryParameter("destination"))
    }

    @Test
    fun websiteOpensTheStationsUrl() {
        select("Hamar tømmestasjon").view<View>(R.id.website).performClick()
        assertEquals("https://hamar.example.no/tommestasjon", startedIntent().data.toString())
    }

    @Test
    fun tipButtonOpensAMailto() {
        select("Hamar tømmestasjon").view<View>(R.id.tell_us_about_changes).performClick()
        val mail = startedIntent().data!!
        assertEquals("mailto", mail.scheme)
        assertTrue(mail.toString().startsWith("mailto:tips@mail.example?subject="))
        // The subject travels URL-encoded in the mailto, so it is decoded with Uri.decode before
        // it is compared.
        assertEquals("Tips om Hamar tømmestasjon, Innlandet", Regex("subject=(.*)").find(mail.toString())!!.groupValues[1].let(android.net.Uri::decode))
    }

    @Test
    fun closeAndBackReturnToTheMap() {
        // The close button clears the selection in the repository as well as removing the view.
        select("Hamar tømmestasjon").view<View>(R.id.btn_close).performClick()
        waitUntil { stationView == null }
        assertNull(stationRepository.selectedStation.value)

        select("Brattøra tømmestasjon")
        // Back pressed while a station is open closes only the station screen.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { stationView == null }
        assertNull(stationRepository.selectedStation.value)
        // The closed station screen leaves no Back handler behind: the next Back leaves the map as usual.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // isFinishing shows that this Back reached the activity itself.
        waitUntil { screen.activity.isFinishing }
    }
}
