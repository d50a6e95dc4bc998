/*
 * Builds the whole app under Robolectric for the map tests and gives them the map sheet, its rows
 * and the listing markers on the map. Construction order matters. The first init logs in and
 * resets the shared filters before the controller property creates and sets up MainActivity, and
 * the last init then waits for listings and rows. The view getters look their targets up again on
 * each call, so they follow fragments that are recreated. close may safely be called twice.
 */
package no.velvavan.reiseguide.ui.sheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.ui.map.MainMapFragment
import no.velvavan.reiseguide.ui.map.sheet.MapSheetFragment
import no.velvavan.reiseguide.waitUntil
import org.robolectric.Robolectric

/** The app started by its launcher with a logged-in member, on the map screen once the listings have arrived. */
class MapScreen {
    init {
        TestBackend.logIn()
        // The repositories live as long as the JVM; each screen starts from no filters, as a new member would.
        runBlocking { listingRepository.updateFilters { Filters() } }
    }

    /**
     * Property initializers and init blocks run in declaration order, so the activity starts only
     * after the login above.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    /**
     * The map fragment is found among the nav host's child fragments by type, not by id.
     */
    val map: MainMapFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is MainMapFragment } as MainMapFragment
    val sheet: MapSheetFragment get() = map.childFragmentManager.findFragmentById(R.id.map_sheet) as MapSheetFragment
    val sheetView: View get() = sheet.requireView()
    val mapView: MapView get() = map.requireView().view(R.id.mapView)
    val rows: RecyclerView get() = sheetView.view(R.id.listing_list)

    init {
        // Blocks the constructor until listings exist and the sheet has drawn at least one row, so
        // each test starts on a filled screen.
        waitUntil { listingRepository.listings.value.isNotEmpty() && rowTitles().isNotEmpty() }
    }

    /** The titles the sheet's rows show, top to bottom. */
    fun rowTitles(): List<String> {
        // childCount covers only laid-out children, so the list is read once no layout is pending.
        // Rows outside the screen would not appear in it.
        waitUntil { !rows.isLayoutRequested }
        return (0 until rows.childCount).map { rows.getChildAt(it).view<TextView>(R.id.title_view).text.toString() }
    }

    /** The ids of the listings drawn as markers on the map. */
    fun markerIds(): Set<Long> = mapView.annotations.managers.flatMap { it.annotations }
        .filterIsInstance<PointAnnotation>()
        .mapNotNull { it.data as? JsonObject }
        .filter { it.get("ENTITY_TYPE")?.asString == "Listing" }
        .map { it.get("UNIQUE_ID").asLong }.toSet()

    /**
     * Maps ids to titles in the order given, which matches how assertShown compares against
     * rowTitles. An id that is not loaded makes first throw.
     */
    fun titlesOf(vararg ids: Long) = ids.map { id -> listingRepository.listings.value.first { it.id == id }.title }

    fun close() {
        // The isDestroyed check lets a test close the screen itself and then have @After close it
        // again.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }
}

/** The view with this id under this one (the screen's layouts have it). */
fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

/** The first view under this one that is a [type] showing [text]. */
fun <T : TextView> View.findText(type: Class<T>, text: String): T? = when {
    // The view itself is checked before its children, so the first match in depth-first order
    // wins. The cast is sound because T extends TextView.
    type.isInstance(this) && (this as TextView).text.toString() == text -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(type, text) }
    else -> null
}
