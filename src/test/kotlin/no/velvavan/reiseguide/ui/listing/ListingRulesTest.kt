/*
 * Checks the pure rules behind the listing screen: the collapsed description text, which header
 * action button shows, how long a visit counts, and when feedback can be left. The listing helper
 * builds a minimal Listing with id 7, whose description, booking flag and facilities vary from
 * case to case. Visits to id 8 belong to a different listing and must never count.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Visit
import no.velvavan.reiseguide.ui.listing.ListingViewModel.HeaderActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the listing screen's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ListingRulesTest {
    private fun listing(description: String = "", booking: Boolean = false, facilities: List<Facility> = emptyList()) = Listing(
        id = 7, categoryId = 1, title = "T", description = description, facilities = facilities, images = emptyList(),
        videos = emptyList(), location = Location(Coordinate(60.0, 10.0), "A"), open = true,
        sortDate = Instant.fromEpochSeconds(0), highlight = false, bookingEnabled = booking, rating = 0, reviews = emptyList(),
    )

    @Test
    fun collapsedDescriptionIsTheFirstParagraph_itsFirstLineWhenLong_cappedAt201() {
        // Paired with false, the description collapses to its first paragraph; paired with true,
        // the full text comes back.
        assertEquals("One.", descriptionText(listing("One.\n\nTwo.") to false))
        assertEquals("One.\n\nTwo.", descriptionText(listing("One.\n\nTwo.") to true))
        val long = "x".repeat(150)
        // A 150-character first line is returned alone, without the 100-character second line of
        // the same paragraph.
        assertEquals(long, descriptionText(listing("$long\n${"y".repeat(100)}\n\nZ") to false))
        // A single 300-character line with no breaks is cut to 201 characters.
        assertEquals(201, descriptionText(listing("z".repeat(300)) to false)!!.length)
    }

    @Test
    fun headerButtonIsHiddenWhileVisiting_bookingFirst_callWhenContactFirstWithPhone_elseDropIn() {
        // Defaults: not visiting, one phone number, not loading.
        fun button(l: Listing, visiting: Boolean = false, phones: List<String>? = listOf("1"), loading: Boolean = false) =
            headerActionButton(headerActionQuadruple(l, visiting, phones, loading))
        val contact = listOf(Facility.mustContactBeforeArrival("c", true))
        assertEquals(HeaderActionButton.BOOKING, button(listing(booking = true, facilities = contact)))
        assertEquals(HeaderActionButton.CALL, button(listing(facilities = contact)))
        // A contact-first listing with no phone numbers falls back to drop-in.
        assertEquals(HeaderActionButton.DROPIN, button(listing(facilities = contact), phones = null))
        assertEquals(HeaderActionButton.DROPIN, button(listing(facilities = listOf(Facility.mustContactBeforeArrival("c", false)))))
        // Visiting or loading hides the button even when booking is enabled.
        assertNull(button(listing(booking = true), visiting = true))
        assertNull(button(listing(booking = true), loading = true))
    }

    @Test
    fun visitCountsForSixteenHoursOnTheSameListing() = runBlocking {
        val now = Clock.System.now()
        // 15 hours falls inside the 16-hour window and 17 hours falls outside it. A visit to
        // listing 8 never counts for listing 7.
        assertTrue(isVisitingResult(Listing.Visit(7, now - 15.hours) to listing()))
        assertFalse(isVisitingResult(Listing.Visit(7, now - 17.hours) to listing()))
        assertFalse(isVisitingResult(Listing.Visit(8, now) to listing()))
    }

    @Test
    fun feedbackNeedsAVisitOrBooking_noOwnReview_andNotTheManager() {
        val visit = listOf(Visit(7, Clock.System.now() - 1.hours))
        assertTrue(canLeaveFeedback(false, null, visit, listing()))
        // With the first flag set to true, feedback is refused despite a recent visit.
        assertFalse(canLeaveFeedback(true, null, visit, listing()))
        assertFalse(canLeaveFeedback(false, null, emptyList(), listing()))
        assertFalse(canLeaveFeedback(false, null, listOf(Visit(8, Clock.System.now())), listing()))
        // The window closes six months after the visit.
        assertFalse(canLeaveFeedback(false, null, listOf(Visit(7, Clock.System.now() - (200 * 24).hours)), listing()))
    }
}
