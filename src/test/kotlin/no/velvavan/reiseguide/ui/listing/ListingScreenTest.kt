/*
 * Robolectric tests that drive the listing screen for listings 101 and 102 through the
 * ListingScreen helper, reading both its view tree and its view model. Each test opens a screen,
 * acts through clicks or raw touch events, and polls with waitUntil until asynchronous loading or
 * navigation settles before it asserts and closes the screen. Overlays such as the gallery,
 * facility detail and review modal are reached through s.overlay. The favorite and coordinate-mode
 * tests close the first screen and open a second one to show that state comes back from the
 * backend or from a stored preference.
 */
package no.velvavan.reiseguide.ui.listing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.models.LanguageIconMap
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.storage.Preference
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The listing screen's content, opened from the map sheet by a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class ListingScreenTest {
    /**
     * Resolved on every access from Robolectric's application; used to turn color resource ids
     * into the color ints the views report.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun listingOpensWithHeaderImageTitleAddressAndStars() {
        val s = ListingScreen(101)
        assertEquals(s.title, s.text(R.id.title))
        assertEquals("Nordre vei 12, 2312 Ottestad", s.text(R.id.subtitle))
        // One published review of 5 stars.
        assertEquals(5f, findAll(s.view(R.id.body_layout)).filterIsInstance<RatingBar>().first().rating)
        // The hero is the first image's big version.
        assertTrue(s.screen.viewModel.headerImage.value.toString().endsWith("/images/101/big.jpg"))
        s.close()
    }

    @Test
    fun descriptionShowsItsFirstParagraph_thenAllOnReadMore() {
        val s = ListingScreen(102)
        // The listing must already be loaded when ListingScreen returns, or the !! throws. With
        // limit 2 only the first blank line splits, so rest keeps any later paragraph breaks. The
        // destructuring needs two parts, so listing 102's description must contain at least one
        // blank line.
        val full = s.screen.viewModel.listing.value!!.description
        val (first, rest) = full.split("\n\n", limit = 2)
        assertEquals(first, s.text(R.id.description))
        assertEquals(string(R.string.read_more), s.text(R.id.read_more_btn))

        s.tap(R.id.read_more_btn)
        // Expansion is asynchronous, hence the poll; contains rather than equals leaves the
        // separator between the paragraphs open.
        waitUntil { s.text(R.id.description).contains(rest) }
        assertTrue(s.text(R.id.description).startsWith(first))
        assertEquals(string(R.string.read_less), s.text(R.id.read_more_btn))
        s.close()
    }

    @Test
    fun factsShowTheListingsCustomFields() {
        val s = ListingScreen(102)
        val rows = s.view<LinearLayout>(R.id.facts_list)
        // The fact rows are added after the screen opens, so the test waits for at least one.
        waitUntil { rows.childCount > 0 }
        // Each row is flattened to its texts in layout order; element 0 is the field's label and
        // element 1 its value.
        val lines = (0 until rows.childCount).map { texts(rows.getChildAt(it)) }
        // Only the fact fields, in the listing's order: title, then text, numeric or first option.
        assertEquals(listOf("Viktig", "Kun kontant"), lines.first { it[0] == "Viktig" })
        assertEquals(listOf("Antall plasser", "6"), lines.first { it[0] == "Antall plasser" })
        // The expected value is each language's icon from LanguageIconMap joined by single spaces,
        // in the order norsk, engelsk, tysk.
        val flags = listOf("norsk", "engelsk", "tysk").map { LanguageIconMap.map[it] }.joinToString(" ")
        assertEquals(listOf("Språk", flags), lines.first { it[0] == "Språk" })
        // Website and phone fields exist on the listing but get no fact row.
        assertFalse(lines.any { it[0] == "Nettside" || it[0] == "Telefon" })
        // The "important" field is red.
        val important = findAll(rows.getChildAt(lines.indexOfFirst { it[0] == "Viktig" })).filterIsInstance<TextView>()[1]
        assertEquals(context.getColor(R.color.red), important.currentTextColor)
        s.close()
    }

    @Test
    fun longPressingTheFacilitiesOpensTheFacilityDetail() {
        val s = ListingScreen(101)
        val grid = s.view<RecyclerView>(R.id.facilities_list)
        // The grid has one cell per facility of the loaded listing.
        assertEquals(s.screen.viewModel.listing.value!!.facilities.size, grid.adapter!!.itemCount)
        // A press that a scrolling parent takes over ends in a cancel: nothing opens and the grid springs back.
        val pressed = SystemClock.uptimeMillis()
        // Down and cancel share the same point; the cancel comes 50 ms after the down, as when a
        // scrolling parent intercepts the gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(pressed, pressed, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(pressed, pressed + 50, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        // Idling 600 ms runs past the 500 ms hold, so a long-press timer that the cancel had not
        // stopped would fire here and open an overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(null, s.overlay)
        // A scale of 1 means the pressed-state shrink was undone by the cancel.
        assertEquals(1f, grid.scaleX)
        // The grid opens the detail on a touch held 500 ms; a plain tap does nothing.
        val down = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The finger stays down for 600 ms of looper time, crossing the 500 ms threshold before
        // the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Both checks are needed: the overlay fragment exists before its view is created.
        waitUntil { s.overlay is FacilityDetailFragment && s.overlay!!.view != null }
        val list = s.overlay!!.requireView().findViewById<RecyclerView>(R.id.facility_detail_list)!!
        // The list lays out asynchronously; rows are read only once no layout is pending and at
        // least one exists.
        waitUntil { !list.isLayoutRequested && list.childCount > 0 }
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        // Listing 101's facilities include the dogs-welcome option, so its label must be among the
        // rows' texts.
        assertTrue(shown.contains(string(R.string.custom_field_option_dogs_welcome)))
        s.close()
    }

    /** Listing 102 with its second image tapped, so the gallery shows. */
    private fun openGallery(): ListingScreen {
        val s = ListingScreen(102)
        val strip = s.view<RecyclerView>(R.id.image_list)
        // Listing 102's image strip has exactly two thumbnails; clicking index 1 should open the
        // gallery on its second page.
        waitUntil { strip.childCount == 2 }
        strip.getChildAt(1).performClick()
        waitUntil { s.overlay is GalleryFragment && s.overlay!!.view != null }
        return s
    }

    @Test
    fun tappingAnImageOpensTheGalleryAtThatImage() {
        val s = openGallery()
        val pager = s.overlay!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        // The pager starts on the tapped thumbnail's position, 1, not on the first image.
        assertEquals(1, pager.currentItem)
        // Back closes the gallery and stays on the listing.
        s.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { s.overlay == null }
        // The listing fragment is still present once the gallery overlay is gone.
        assertTrue(s.fragment != null)
        s.close()
    }

    @Test
    fun aProfileLinkOverTheOpenGallery_backFromTheProfileReturnsToTheListing() {
        val s = openGallery()
        // Shared with ManageAndReviewTest, so the profile round trip is checked over both the
        // gallery and the manage overlays.
        s.openProfileLinkThenBack()
        s.close()
    }

    @Test
    fun aReviewModalClosedByATap_theNextBackLeavesTheListing() {
        val s = ListingScreen(101)
        val reviews = s.view<RecyclerView>(R.id.reviews_list)
        assertEquals(View.VISIBLE, reviews.visibility)
        // Listing 101 has one published review, so exactly one row is expected.
        waitUntil { reviews.childCount == 1 }
        reviews.getChildAt(0).performClick()
        waitUntil { s.overlay is ModalReviewFragment && s.overlay!!.view != null }
        val modal = s.overlay!!.requireView()
        assertEquals("Flott gård og hyggelige verter.", modal.findViewById<TextView>(R.id.review_text)!!.text.toString())
        assertEquals(5f, modal.findViewById<RatingBar>(R.id.rating_bar)!!.rating)
        // Clicking the modal's root layout dismisses it without the back button.
        modal.findViewById<View>(R.id.layout)!!.performClick()
        waitUntil { s.overlay == null }
        s.activity.onBackPressedDispatcher.onBackPressed()
        // One back press is enough to leave the listing, which shows that closing the modal by a
        // tap left no extra back entry behind.
        waitUntil { s.fragment == null }
        s.close()
    }

    @Test
    fun favoriteToggleSavesToTheBackend_andSurvivesARestart() {
        val s = ListingScreen(102)
        // The heart is the second ImageButton among the siblings of btn_header_action; the index
        // depends on the header's child order.
        val heart = (s.view<View>(R.id.btn_header_action).parent as ViewGroup).let { header ->
            (0 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<ImageButton>()[1]
        }
        // Comparing with true treats a null value as not favorite.
        assertFalse(s.screen.viewModel.isFavorite.value == true)
        heart.performClick()
        waitUntil { s.screen.viewModel.isFavorite.value == true }
        // The backend's user record, fetched directly, must now list listing 102 among its
        // favorites.
        assertTrue(runBlocking { apiClient.getUser() }.favorites.any { it.listing_id == 102L })
        s.close()

        // The app started again shows the listing as a favorite.
        val again = ListingScreen(102)
        assertTrue(again.screen.viewModel.isFavorite.value == true)
        // The red translucent tint is the heart's favorite look.
        assertEquals(context.getColor(R.color.red_translucent), heart(again).backgroundTintList!!.defaultColor)
        heart(again).performClick()
        // Waiting for anything but true covers both false and null after the toggle.
        waitUntil { again.screen.viewModel.isFavorite.value != true }
        assertFalse(runBlocking { apiClient.getUser() }.favorites.any { it.listing_id == 102L })
        again.close()
    }

    /**
     * Same lookup as in the favorite test, reused for the second screen.
     */
    private fun heart(s: ListingScreen) = (s.view<View>(R.id.btn_header_action).parent as ViewGroup).let { header ->
        (0 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<ImageButton>()[1]
    }

    @Test
    fun coordinatesShowInTheModeChosenInThePopup_keptAsAPreference() {
        val s = ListingScreen(101)
        val coordinate = s.screen.viewModel.listing.value!!.coordinates
        // The formatted coordinate is the last text under the coordinates view; any label comes
        // before it.
        fun shown() = texts(s.view(R.id.coordinates)).last()
        // With no stored preference the coordinates start in decimal degrees.
        waitUntil { shown() == coordinate.format(Coordinate.Format.DD) }

        s.view<View>(R.id.coordinates_btn).performClick()
        s.tapPopupItem(string(R.string.degrees_minutes_seconds))
        waitUntil { shown() == coordinate.format(Coordinate.Format.DMS) }
        s.view<View>(R.id.coordinates_btn).performClick()
        s.tapPopupItem(string(R.string.degrees_decimal_minutes))
        waitUntil { shown() == coordinate.format(Coordinate.Format.DDM) }
        // The last mode picked is written to the preference; first() reads its current value once.
        assertEquals(Coordinate.Format.DDM, runBlocking { Preference.coordinateMode.get().first() })
        s.close()

        val again = ListingScreen(101)
        // The reopened screen starts in DDM, read back from the preference rather than the
        // default.
        waitUntil { texts(again.view(R.id.coordinates)).last() == coordinate.format(Coordinate.Format.DDM) }
        again.view<View>(R.id.coordinates_btn).performClick()
        // Switching back leaves the stored mode at decimal degrees, the mode the first screen
        // started in.
        again.tapPopupItem(string(R.string.decimal_degress))
        waitUntil { texts(again.view(R.id.coordinates)).last() == coordinate.format(Coordinate.Format.DD) }
        again.close()
    }
}
