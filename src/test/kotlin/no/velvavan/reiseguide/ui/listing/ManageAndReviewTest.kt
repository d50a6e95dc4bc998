/*
 * Tests for the host's booking-calendar manager and for the visitor's feedback form, both opened
 * as overlays on the listing screen. openManage logs in as the host of listing 103 and returns the
 * screen together with the ManageListingFragment; the calendar tests then read the fragment's view
 * model, drive selections through it and press the real buttons. Calendar days are compared as
 * (year, zero-based month, day) triples from day(), while cal() takes a one-based month. Results
 * are checked both on screen and by reading the backend directly through apiClient. The feedback
 * test records a visit first, because the feedback button depends on one.
 */
package no.velvavan.reiseguide.ui.listing

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.models.ApiRecordVisitRequest
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Manage (booking calendar) and leave feedback, opened from the listing screen. */
@RunWith(RobolectricTestRunner::class)
class ManageAndReviewTest {
    /**
     * The manage button must be visible for this user before it is tapped; the returned pair lets
     * tests reach both the screen and the overlay's view model.
     */
    private fun openManage(): Pair<ListingScreen, ManageListingFragment> {
        // Kari manages listing 103.
        val s = ListingScreen(103, "kari@example.no", "vert123")
        assertEquals(View.VISIBLE, s.view<View>(R.id.manage_btn).visibility)
        s.tap(R.id.manage_btn)
        waitUntil { s.overlay is ManageListingFragment && s.overlay!!.view != null }
        return s to s.overlay as ManageListingFragment
    }

    /**
     * ViewModelProvider on the fragment returns the ManageListingViewModel held in the fragment's
     * own store, creating one if none is there yet.
     */
    private fun ManageListingFragment.model() = ViewModelProvider(this)[ManageListingViewModel::class.java]

    /**
     * Calendar.MONTH is zero-based, so 12 February 2027 becomes Triple(2027, 1, 12) and 24
     * December becomes Triple(2027, 11, 24).
     */
    private fun day(cal: Calendar) = Triple(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))

    /**
     * clear() drops the current time and every field, so only the date is set; m - 1 turns the
     * human month into Calendar's, so cal(2027, 3, 1) is 1 March 2027.
     */
    private fun cal(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }

    @Test
    fun manageShowsTheBookedAndBlockedDays_thenBlockingAndUnblockingAndSaving_storesTheBlockedDatesOnTheBackend() {
        val (s, manage) = openManage()
        // Both conditions are needed, since days can appear before loading has finished.
        waitUntil { manage.model().calendarDays.value.isNotEmpty() && !manage.model().isLoading.value }
        val loaded = manage.model().calendarDays.value.associateBy { day(it.calendar) }
        // 12 and 13 February 2027 are booked days and carry the booked pill image.
        assertEquals(R.drawable.calendar_pill_booked, loaded[Triple(2027, 1, 12)]!!.imageResource)
        assertEquals(R.drawable.calendar_pill_booked, loaded[Triple(2027, 1, 13)]!!.imageResource)
        // 24 December 2027 starts out blocked, drawn with the blocked background and a white
        // label.
        assertEquals(R.drawable.calendar_pill_blocked, loaded[Triple(2027, 11, 24)]!!.backgroundResource)
        assertEquals(R.color.white, loaded[Triple(2027, 11, 24)]!!.labelColor)
        val root = manage.requireView()
        // The user picks 1 and 2 March 2027 in the calendar and blocks them, and unblocks Christmas Eve.
        manage.model().onSelectDays(listOf(cal(2027, 3, 1), cal(2027, 3, 2)))
        waitUntil { root.findViewById<View>(R.id.btn_block)!!.visibility == View.VISIBLE }
        root.findViewById<View>(R.id.btn_block)!!.performClick()
        manage.model().onSelectDays(listOf(cal(2027, 12, 24)))
        waitUntil { root.findViewById<View>(R.id.btn_unblock)!!.visibility == View.VISIBLE }
        root.findViewById<View>(R.id.btn_unblock)!!.performClick()
        // Save appears after the block and unblock changes.
        waitUntil { root.findViewById<View>(R.id.btn_save)!!.visibility == View.VISIBLE }
        root.findViewById<View>(R.id.btn_save)!!.performClick()
        // Save hiding again and loading ending together mark the save as finished.
        waitUntil { !manage.model().showSave.value && !manage.model().isLoading.value }

        fun stored() = runBlocking { apiClient.getBookingCalendar(103) }.dates
        // Each stored date is parsed as an Instant, and the first ten characters of its ISO UTC
        // form give the day; for example 2027-03-01T00:00:00Z becomes 2027-03-01.
        val blocked = stored().filter { it.mod == "blocked" }.map { Instant.parse(it.date).toString().take(10) }
        assertEquals(listOf("2027-03-01", "2027-03-02"), blocked.sorted())
        // The two booked days are untouched by blocking and unblocking.
        assertEquals(2, stored().count { it.mod == "booked" })
        s.close()

        // Opened again, the calendar is read back from the backend.
        val (again, manage2) = openManage()
        waitUntil { manage2.model().calendarDays.value.isNotEmpty() && !manage2.model().isLoading.value }
        val days = manage2.model().calendarDays.value.associateBy { day(it.calendar) }
        // Triple(2027, 2, 1) is 1 March 2027, now blocked when read back from the backend.
        assertEquals(R.drawable.calendar_pill_blocked, days[Triple(2027, 2, 1)]!!.backgroundResource)
        // The unblocked Christmas Eve comes back with no calendar entry at all.
        assertFalse(days.containsKey(Triple(2027, 11, 24)))
        again.close()
    }

    @Test
    fun aProfileLinkOverTheManageOverlay_backFromTheProfileReturnsToTheListing() {
        val (s, _) = openManage()
        s.openProfileLinkThenBack()
        s.close()
    }

    @Test
    fun leaveFeedback_hidesSaveUntilARating_thenSavesTheReview_updatesTheRating_andRefreshesTheUser() {
        // Ola visits listing 101 today (recorded as the listing screen's visit does) and has not reviewed it.
        AppScreen.loggedIn()
        // The visit is recorded on the backend before the screen opens, so the loaded listing
        // already has a visit for the feedback button to depend on.
        runBlocking { apiClient.recordVisit(ApiRecordVisitRequest(101)) }
        val s = ListingScreen(101)
        assertEquals(View.VISIBLE, s.view<View>(R.id.feedback_btn).visibility)
        s.tap(R.id.feedback_btn)
        waitUntil { s.overlay is ReviewListingFragment && s.overlay!!.view != null }
        val form = s.overlay!!.requireView()
        form.findViewById<EditText>(R.id.review_text)!!.setText("Fin gård.")
        // Typing text alone must leave Save hidden; idling lets the text change reach the view
        // model first.
        s.idle()
        assertEquals(View.GONE, form.findViewById<View>(R.id.save_btn)!!.visibility)
        form.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        // Publishing is allowed by default, so the review is saved as publishable.
        assertTrue(form.findViewById<CheckBox>(R.id.review_allow_publish)!!.isChecked)
        waitUntil { form.findViewById<View>(R.id.save_btn)!!.visibility == View.VISIBLE }
        form.findViewById<View>(R.id.save_btn)!!.performClick()
        waitUntil { s.overlay == null }

        // The saved review is found on the backend by its comment text.
        val review = runBlocking { apiClient.getListing(101) }.reviews!!.first { it.comment == "Fin gård." }
        assertEquals(4f, review.rating)
        // The listing repository refreshes the listing's rating, which here ends up as 4.
        waitUntil { listingRepository.listings.value.first { it.id == 101L }.rating == 4 }
        // The user is reloaded, and its reviews now include listing 101.
        waitUntil { userRepository.user.value!!.reviews.any { it.listingId == 101L } }
        // After reviewing, the feedback button no longer shows.
        waitUntil { s.view<View>(R.id.feedback_btn).visibility != View.VISIBLE }
        s.close()
    }
}
