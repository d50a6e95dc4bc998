/*
 * Opens the favorites tab as a logged-in user through AppScreen and checks the list of favorites
 * and previous visits: collapsing, show more, rows whose listing is not loaded, opening a listing
 * on phone and tablet, feedback, and the visiting mark. Setup makes sure listing 105 is a
 * favorite, so the favorites section has more than two rows and collapses. It records whether it
 * added that favorite, so teardown removes only what setup added. title and section read a row's
 * texts, and clickable finds the descendant that takes a tap.
 */
package no.velvavan.reiseguide.ui.favorites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.ui.listing.ListingFragment
import no.velvavan.reiseguide.ui.listing.ReviewListingFragment
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.rows
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.waitUntil
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.userRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favorites and previous visits; phone layout unless the test says sw720dp. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private lateinit var app: AppScreen
    private lateinit var favorites: FavoritesFragment
    private lateinit var list: RecyclerView

    /**
     * True only when setup added favorite 105. Teardown toggles it back only in that case, so a
     * user who already had it keeps it.
     */
    private var addedFavorite = false

    @Before
    fun openFavorites() {
        loggedIn()
        // A third favorite (saved the way the listing screen's heart saves it), so the list collapses.
        if (userRepository.user.value!!.favorites.none { it.listingId == 105L }) {
            runBlocking { userRepository.toggleFavorite(105) }
            addedFavorite = true
        }
        app = AppScreen()
        app.tapBar(R.id.favorites)
        favorites = app.waitFor(20000)
        list = favorites.requireView().findViewById(R.id.list)!!
        // Two collapsed favorites plus two visits give at least four rows.
        waitUntil(10000) { rows(list).size >= 4 }
    }

    @After
    fun close() {
        app.close()
        if (addedFavorite) runBlocking { userRepository.toggleFavorite(105) }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.title_view)!!.text.toString()
    /**
     * Null when the header is hidden, so only the first row of each section yields a section
     * title.
     */
    private fun section(row: View) = row.findViewById<TextView>(R.id.section_title_view)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** The view of a row that takes the tap. */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else
        (0 until (view as android.view.ViewGroup).childCount).map { view.getChildAt(it) }
            .firstNotNullOf { child -> runCatching { clickable(child) }.getOrNull() }

    @Test
    fun listsFavoritesCollapsedToTwoThenVisitsAndShowMoreExpands() {
        val collapsed = rows(list)
        // As the section headers on the next line show, rows 0 and 1 are favorites and rows 2 and
        // 3 are visits; the third favorite is held back while collapsed.
        assertEquals(listOf("Nordre Farm", "Lofoten Motorhome Camp", "Nordre Farm", "Hardanger Fruit Farm"), collapsed.map(::title))
        assertEquals(listOf(string(R.string.favorites), null, string(R.string.previous_visits), null), collapsed.map(::section))
        // Show more sits on the last favorite row that is shown.
        val showMore = collapsed[1].findViewById<TextView>(R.id.show_more_btn)!!
        assertEquals(View.VISIBLE, showMore.visibility)
        assertEquals(string(R.string.show_more), showMore.text.toString())
        showMore.performClick()
        // Expanding inserts the third favorite at index 2, pushing the visits down, and the button
        // on that row now reads show less.
        waitUntil { rows(list).size == 5 }
        assertEquals("Trondheim Motorhome Parking", title(rows(list)[2]))
        assertEquals(string(R.string.show_less), rows(list)[2].findViewById<TextView>(R.id.show_more_btn)!!.text.toString())
    }

    @Test
    fun favoritesAndVisitsWithoutALoadedListing_leaveTheHeadersAndShowMoreOnTheShownRows() {
        // The first favorite and visit (101) and the last favorite (105) are not among the loaded listings.
        val loaded = listingRepository.listings.value
        // Without 101 and 105, one favorite row and one visit row remain, and each is the first of
        // its section, so both headers stay.
        runBlocking { listingRepository.save { it.copy(listings = loaded.filter { l -> l.id != 101L && l.id != 105L }) } }
        try {
            waitUntil { rows(list).size == 2 }
            assertEquals(listOf(string(R.string.favorites), string(R.string.previous_visits)), rows(list).map(::section))
            rows(list)[0].findViewById<TextView>(R.id.show_more_btn)!!.performClick()
            // After expanding there is nothing more to show, yet the button must remain on the
            // only favorite row.
            waitUntil { favorites.viewModel.isAllFavorites.value && rows(list).size == 2 }
            assertEquals(View.VISIBLE, rows(list)[0].findViewById<View>(R.id.show_more_btn)!!.visibility)
        } finally {
            // The finally block restores the full listing set even when an assertion fails, so
            // later tests see every listing.
            runBlocking { listingRepository.save { it.copy(listings = loaded) } }
        }
    }

    @Test
    fun tappingAFavoriteOpensItsListing() {
        // Row 1 is the second favorite. Its listing layout's clickable descendant is tapped the
        // way a user would tap it.
        clickable(rows(list)[1].findViewById(R.id.listing_layout)!!).performClick()
        app.waitFor<ListingFragment>(20000)
        assertEquals(R.id.listing_dest, app.destination)
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    fun onTabletTheListingOpensInTheSidePane() {
        clickable(rows(list)[1].findViewById(R.id.listing_layout)!!).performClick()
        // On the wide layout the listing goes into the favorites fragment's own container, and the
        // nav destination stays on favorites.
        waitUntil(20000) { favorites.childFragmentManager.findFragmentById(R.id.listing_container) is ListingFragment }
        assertEquals(R.id.favorites_dest, app.destination)
    }

    @Test
    fun leaveFeedbackOpensTheReviewForm() {
        // Both visits in the data are from 2025, past the six months that feedback is open: the unreviewed
        // one offers none, while the one Ola reviewed still opens her review.
        val (nordreFarm, hardanger) = rows(list).drop(2)
        assertEquals(View.GONE, nordreFarm.findViewById<View>(R.id.leave_feedback_btn)!!.visibility)
        // The tap lands on the view laid over her review's stars.
        val stars = hardanger.findViewById<View>(R.id.rating_bar)!!
        (stars.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(stars) + 1) }.performClick()
        waitUntil { favorites.childFragmentManager.findFragmentById(R.id.fragment_container) is ReviewListingFragment }
    }

    @Test
    fun theListingBeingVisitedIsMarkedInItsRow() {
        val visiting = { row: View -> row.findViewById<View>(R.id.visiting)!!.visibility }
        assertEquals(View.GONE, visiting(rows(list)[1]))
        // The member records a visit at Lofoten (as the listing screen's visit button does).
        runBlocking { listingRepository.setVisiting(103) }
        try {
            // Row 1 is the favorite for listing 103. The mark must appear there and, as checked
            // next, not on row 0.
            waitUntil { rows(list).let { it.isNotEmpty() && visiting(it[1]) == View.VISIBLE } }
            assertEquals(View.GONE, visiting(rows(list)[0]))
        } finally {
            runBlocking { listingRepository.clearVisit() }
        }
    }
}
