/*
 * Tests the map sheet through MapScreen: search, the filter sheet's chips, toggles, sliders and
 * reset, the highlight switch, saving filters, opening a row, and the empty state. Every check of
 * what is shown goes through assertShown, which waits until the sheet rows and the map markers
 * agree, so a filter must reach both. Filter changes flow from the views into
 * listingRepository.filters, and the filter sheet is bound back from those filters. waitUntilSaved
 * exists because a tap made before that rebind settles would be overwritten. The tests expect the
 * listing ids 101 to 105.
 */
package no.velvavan.reiseguide.ui.sheet

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.Slider
import com.google.gson.JsonObject
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.ListingData
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.storage.FileStorage
import no.velvavan.reiseguide.system.storage.StoredRepository
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map sheet's jobs, reached from the launcher: search, the filter sheet, reset, persistence, opening a row, empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MapSheetTest {
    private lateinit var screen: MapScreen
    /**
     * These are all the listings, in the order the rows show them when no filter is set.
     */
    private val all = listOf(101L, 102L, 103L, 104L, 105L)

    @Before
    fun start() {
        screen = MapScreen()
    }

    @After
    fun stop() = screen.close()

    /**
     * Looked up afresh on each use, since the sheet view can be rebuilt.
     */
    private val filterSheet get() = screen.sheetView.view<View>(R.id.filter_sheet)

    private fun openFilters() {
        screen.sheetView.view<View>(R.id.filter_btn).performClick()
        // Sliders are tapped by position, so the sheet must be laid out and the rating slider must
        // have a width before any tap.
        waitUntil { !filterSheet.isLayoutRequested && filterSheet.view<View>(R.id.rating_slider).width > 0 }
    }

    /** Waits until the rows and the markers both show exactly these listings. */
    private fun assertShown(vararg ids: Long) {
        // Called with no ids, it waits for an empty row list and no listing markers.
        waitUntil { screen.rowTitles() == screen.titlesOf(*ids) && screen.markerIds() == ids.toSet() }
    }

    /**
     * Clicks the first TextView under the filter sheet with exactly this text, and fails if there
     * is none.
     */
    private fun toggle(text: String) = filterSheet.findText(TextView::class.java, text)!!.performClick()

    /** A tap on the slider at [value], as a finger would do it. */
    private fun tap(slider: Slider, value: Float) {
        // The value is mapped linearly onto the track after the side padding. On a slider from 0
        // to 5, for example, value 4 lands four fifths of trackWidth in.
        val x = slider.trackSidePadding + slider.trackWidth * (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom)
        val y = slider.height / 2f
        // The down and up events share the same start time and point, and the up comes 50 ms later
        // with no movement in between.
        val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun typingInSearchNarrowsRowsToMatchingListings() {
        assertShown(*all.toLongArray())
        // The search text is set directly on the input, with no keyboard events, and in upper case
        // to show that matching ignores case.
        screen.sheetView.view<EditText>(R.id.search_input).setText("FJORD")
        assertShown(102)
    }

    private fun motorhomeSitesChip(): Chip {
        // The chip is found by the name category 3 has in the loaded data, so the test does not
        // depend on the language.
        val motorhomeSites = listingRepository.categories.value.first { it.id == 3L }.name
        return filterSheet.view<ChipGroup>(R.id.categories_list).findText(Chip::class.java, motorhomeSites)!!
    }

    @Test
    fun categoryChipNarrowsRowsAndMarkers() {
        openFilters()
        val chip = motorhomeSitesChip()
        chip.performClick()
        // Only listings 103 and 105 are in category 3.
        assertShown(103, 105)
        assertTrue(chip.isChecked)
    }

    @Test
    fun aboutAndFacilityTogglesNarrowRowsAndMarkers() {
        openFilters()
        toggle(l10n(R.string.custom_field_option_dogs_welcome))
        assertShown(101)
        // A second tap on the same toggle turns it off again, so afterwards only the next toggle
        // applies.
        toggle(l10n(R.string.custom_field_option_dogs_welcome))
        toggle(l10n(R.string.custom_field_option_locally_produced_good))
        assertShown(102)
        toggle(l10n(R.string.custom_field_option_power))
        // Locally produced and power together match no listing, so the rows and markers go empty.
        assertShown()
    }

    @Test
    fun pitchesAndRatingSlidersSetTheirFilters() {
        openFilters()
        tap(filterSheet.view<Slider>(R.id.pitches_slider), 5f)
        tap(filterSheet.view<Slider>(R.id.rating_slider), 4f)
        // Both slider values must reach the stored filters before their labels are checked.
        waitUntil { listingRepository.filters.value.let { it.pitches == 5 && it.rating == 4 } }
        waitUntil {
            filterSheet.view<TextView>(R.id.pitches_value).text.toString() == "5+" &&
                filterSheet.view<TextView>(R.id.rating_value).text.toString() == "4+"
        }
        // No listing in the data has a known pitch count or a rating below 4, so Filters.apply keeps them all.
        assertShown(*all.toLongArray())
        // The active-filter button shows once the filters differ from the defaults.
        assertTrue(screen.sheetView.view<View>(R.id.filter_active_btn).visibility == View.VISIBLE)
    }

    /**
     * Waits until [saved] holds in the stored filters and the sheet has rebound from them: the switch and
     * sliders are bound to the filters, so a tap before a pending rebind of older filters would be undone.
     */
    private fun waitUntilSaved(saved: (Filters) -> Boolean) {
        // The binding is taken from the filter sheet's root view, where data binding attached it.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(filterSheet)!!
        waitUntil { saved(listingRepository.filters.value) }
        // Both conditions are awaited because a rebind can still be queued on the main looper
        // after the filters change.
        waitUntil { !binding.hasPendingBindings() && shadowOf(Looper.getMainLooper()).isIdle }
    }

    @Test
    fun sliderMoveKeepsTheOtherFiltersAndTheReset() {
        openFilters()
        tap(filterSheet.view<Slider>(R.id.rating_slider), 4f)
        // The rating is set first, so the reset below has something to clear.
        waitUntil { listingRepository.filters.value.rating == 4 }
        filterSheet.findText(TextView::class.java, l10n(R.string.reset))!!.performClick()
        waitUntil { listingRepository.filters.value == Filters() }
        val chip = motorhomeSitesChip()
        chip.performClick()
        toggle(l10n(R.string.custom_field_option_power))
        // The switch tap that follows must wait until the sheet has rebound to these filters.
        waitUntilSaved { it.categories.isNotEmpty() && it.facilities.isNotEmpty() }
        filterSheet.view<SwitchCompat>(R.id.highlight_switch).performClick()
        waitUntilSaved { it.highlightFavorites }
        tap(filterSheet.view<Slider>(R.id.pitches_slider), 5f)
        // The pitches slider is moved last to show that a slider update keeps the category,
        // facility and switch set before it.
        waitUntil { listingRepository.filters.value.pitches == 5 }
        val filters = listingRepository.filters.value
        assertEquals(listOf(3L), filters.categories.map(Category::id))
        assertEquals(listOf(l10n(R.string.custom_field_option_power)), filters.facilities.map { it.title })
        assertTrue(filters.highlightFavorites && chip.isChecked)
        // The rating cleared by reset stays 0, and its label falls back to the localized any.
        assertEquals(0, filters.rating)
        waitUntil { filterSheet.view<TextView>(R.id.rating_value).text.toString() == l10n(R.string.any) }
    }

    @Test
    fun highlightSwitchHighlightsFavoriteMarkers() {
        openFilters()
        filterSheet.view<SwitchCompat>(R.id.highlight_switch).performClick()
        // The member's favorites (101, 103) are drawn highlighted; the switch hides nothing.
        waitUntil {
            // A listing marker's COMPARE_ID ends in true when it is drawn highlighted, so the keys
            // left are the highlighted ids.
            markerLooks().filterValues { it.endsWith("true") }.keys == setOf(101L, 103L)
        }
        assertShown(*all.toLongArray())
    }

    /**
     * Maps each listing marker's UNIQUE_ID to its COMPARE_ID string, reading the annotations the
     * same way markerIds does.
     */
    private fun markerLooks(): Map<Long, String> = screen.mapView.annotations.managers.flatMap { it.annotations }
        .filterIsInstance<PointAnnotation>().mapNotNull { it.data as? JsonObject }
        .filter { it.get("ENTITY_TYPE")?.asString == "Listing" }
        .associate { it.get("UNIQUE_ID").asLong to it.get("COMPARE_ID").asString }

    @Test
    fun resetClearsTheFilters() {
        openFilters()
        toggle(l10n(R.string.custom_field_option_power))
        assertShown(101)
        filterSheet.findText(TextView::class.java, l10n(R.string.reset))!!.performClick()
        assertShown(*all.toLongArray())
        // Reset must give back exactly the default Filters, not just show every listing.
        assertEquals(Filters(), listingRepository.filters.value)
        // With no active filters, the plain filter button is visible again.
        assertTrue(screen.sheetView.view<View>(R.id.filter_btn).visibility == View.VISIBLE)
    }

    @Test
    fun filtersPersistAcrossARestart() {
        openFilters()
        val farmStays = listingRepository.categories.value.first { it.id == 1L }
        filterSheet.view<ChipGroup>(R.id.categories_list).findText(Chip::class.java, farmStays.name)!!.performClick()
        // Only listings 101 and 104 are in category 1.
        assertShown(101, 104)
        // The activity is destroyed first, so the read below sees what the app left behind.
        screen.close()
        // What a new process would read at start: StoredRepository's first step is fileStorage.read().
        // (The repository object outlives each Robolectric test, so its own file store is asked, not one for this test's app.)
        val storage = StoredRepository::class.java.getDeclaredField("fileStorage").apply { isAccessible = true }
            .get(listingRepository) as FileStorage<*>
        // The stored data is cast to ListingData, and its filters must still hold category 1.
        assertEquals(listOf(1L), (storage.read() as ListingData).filters.categories.map(Category::id))
    }

    @Test
    fun tappingARowOpensThatListing() {
        // The second row is used, so the check cannot pass just by opening the first listing.
        val row = screen.rows.getChildAt(1) as ViewGroup
        val title = row.view<TextView>(R.id.title_view).text.toString()
        row.getChildAt(0).performClick()
        val nav = (screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        waitUntil { nav.currentDestination?.id == R.id.listing_dest }
        // The listing the repository loaded must be the one whose row was tapped, compared by
        // title.
        assertEquals(title, ((listingRepository.listing.value as Stated.Loaded<*>).value as Listing).title)
    }

    @Test
    fun emptyResultShowsTheEmptyState() {
        // No listing contains zzz, so the result is empty.
        screen.sheetView.view<EditText>(R.id.search_input).setText("zzz")
        waitUntil { screen.sheetView.view<View>(R.id.empty_icon).visibility == View.VISIBLE }
        assertShown()
        // The empty state shows the empty icon, while the tractor view must not be visible.
        assertFalse(screen.sheetView.view<View>(R.id.tractor).visibility == View.VISIBLE)
    }
}
