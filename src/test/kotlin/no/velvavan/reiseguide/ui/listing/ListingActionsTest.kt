/*
 * Drives the listing screen through ListingScreen, which starts the app and opens a listing from
 * the map sheet. It checks the intents, clipboard, action sheets, toasts and backend records that
 * the screen's actions produce. Check-in is simulated with Robolectric's LocationManager shadow:
 * granted gives both location permissions, fix posts one GPS fix, and checkIn taps a button, then
 * feeds fixes while advancing the app's clock. Each test closes its screen so the activity
 * lifecycle ends before the next test.
 */
package no.velvavan.reiseguide.ui.listing

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The listing screen's actions: phone, links, navigation, header button and visit check-in. */
@RunWith(RobolectricTestRunner::class)
class ListingActionsTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun phoneOpensTheActionSheet_withCallAndCopy() {
        val s = ListingScreen(101)
        val number = "+47 612 34 567"
        s.tap(R.id.phone)
        // containsAll ignores the order of the rows and any extra rows.
        assertTrue(s.sheetTexts().containsAll(listOf("${string(R.string.call)} $number", "${string(R.string.copy)} $number")))
        s.tapSheetButton("${string(R.string.call)} $number")
        waitUntil { true }
        // Takes the next started intent from the shadow application's queue; null would mean
        // nothing was started.
        val dial = s.startedIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:$number"), dial.data)
        s.close()
    }

    /** A screen of its own, so its phone taps start with a fresh one-second throttle. */
    @Test
    fun phoneCopyPutsTheNumberOnTheClipboard() {
        val s = ListingScreen(101)
        val number = "+47 612 34 567"
        s.tap(R.id.phone)
        s.tapSheetButton("${string(R.string.copy)} $number")
        waitUntil { true }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())
        s.close()
    }

    @Test
    fun websiteFacebookAndInstagramOpenTheirLinks() {
        val s = ListingScreen(102)
        for ((id, url) in listOf(
            R.id.website to "https://fjordkafeen.example.no",
            R.id.facebook to "https://facebook.com/fjordkafeen",
            R.id.instagram to "https://instagram.com/fjordkafeen",
        )) {
            // Each link's intent is taken right after its own tap, so every assertion checks the
            // intent from that tap.
            s.tap(id)
            val open = s.startedIntent()!!
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals(Uri.parse(url), open.data)
        }
        s.close()
    }

    @Test
    fun navigateOffersTheNavigationApps_googleMapsAlways() {
        val s = ListingScreen(101)
        s.tap(R.id.navigate_btn)
        assertTrue(s.sheetTexts().contains("Google Maps"))
        s.tapSheetButton("Google Maps")
        waitUntil { true }
        val open = s.startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // Checks only that the listing's latitude appears in the map URI, not the rest of its
        // format.
        assertTrue(open.data.toString().contains("60.7945"))
        s.close()
    }

    @Test
    fun headerBookingFetchesTheBookingUrl_andOpensIt() {
        val s = ListingScreen(103)
        assertEquals(string(R.string.book), s.text(R.id.btn_header_action))
        s.tap(R.id.btn_header_action)
        var open: Intent? = null
        // Booking first fetches the URL from the backend, so the intent arrives later. The loop
        // keeps the first intent that is not null.
        waitUntil { s.startedIntent()?.also { open = it } != null }
        assertEquals(Intent.ACTION_VIEW, open!!.action)
        // The expected URL is the server base with its ext_api/ suffix removed, followed by the
        // listing's booking path.
        assertEquals("${TestBackend.server.baseUrl.removeSuffix("ext_api/")}en/listings/103/booking", open!!.data.toString())
        s.close()
    }

    @Test
    fun headerCallShowsWhenTheListingAsksToBeContactedFirst() {
        val s = ListingScreen(102)
        assertEquals(string(R.string.call_before_arrival), s.text(R.id.btn_header_action))
        s.tap(R.id.btn_header_action)
        assertTrue(s.sheetTexts().contains("${string(R.string.call)} +47 55 12 34 56"))
        s.close()
    }

    private val locationManager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(lat: Double, lng: Double, accuracy: Float) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; time = System.currentTimeMillis()
        },
    )

    /** Taps [button] with precise location granted; the device reports [lat],[lng] at [accuracy] while the app checks. */
    private fun checkIn(s: ListingScreen, button: Int, lat: Double, lng: Double, accuracy: Float) {
        s.tap(button)
        // Ten rounds of one fix and then 400 ms of looper time, 4 s in all. The fix keeps
        // repeating, so one is present whenever the app listens.
        repeat(10) { fix(lat, lng, accuracy); s.runFor(400) }
    }

    private fun granted() = shadowOf(context).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    @Test
    fun visitNearbyIsRecordedOnTheBackend_andClearVisitRemovesIt() {
        granted()
        val s = ListingScreen(101)
        assertEquals(string(R.string.are_you_visiting), s.text(R.id.btn_visit))
        // Counts the visits to 101 before and after, so visits left by earlier runs do not affect
        // the check.
        val before = runBlocking { apiClient.getVisits() }.count { it.listing_id == 101L }
        checkIn(s, R.id.btn_visit, 60.7946, 11.0681, 5f)
        waitUntil { s.text(R.id.btn_visit).startsWith(string(R.string.youre_currently_visiting)) }
        assertEquals(101L, listingRepository.visit.value!!.id)
        assertEquals(before + 1, runBlocking { apiClient.getVisits() }.count { it.listing_id == 101L })
        // Only a check-in that succeeds leads to this toast, and it follows the visit being
        // recorded.
        assertEquals(string(R.string.your_visit_is_registered), s.latestToast())

        // Clearing must empty the repository's visit and return the button to its first text.
        s.tap(R.id.clear_visit)
        waitUntil { listingRepository.visit.value == null }
        waitUntil { s.text(R.id.btn_visit) == string(R.string.are_you_visiting) }
        s.close()
    }

    @Test
    fun visitFarAwayOrInaccurateGivesTheMessage() {
        granted()
        val s = ListingScreen(101)
        // 2 km away.
        checkIn(s, R.id.btn_visit, 60.8125, 11.068, 5f)
        waitUntil { s.latestToast() == string(R.string.visit_geo_verification_failed) }
        assertNull(listingRepository.visit.value)
        // At the place, but with a 300 m accuracy.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowToast.reset()
        checkIn(s, R.id.btn_visit, 60.7945, 11.068, 300f)
        waitUntil { s.latestToast() == string(R.string.visit_geo_verification_failed) }
        assertNull(listingRepository.visit.value)
        s.close()
    }

    @Test
    fun headerDropInChecksTheVisitIn() {
        granted()
        val s = ListingScreen(104)
        assertEquals(string(R.string.drop_in), s.text(R.id.btn_header_action))
        val listing = s.screen.viewModel.listing.value!!
        // Uses the listing's own coordinates, so the fix lies exactly at the place with 5 m
        // accuracy.
        checkIn(s, R.id.btn_header_action, listing.coordinates.latitude, listing.coordinates.longitude, 5f)
        waitUntil { listingRepository.visit.value?.id == 104L }
        s.tap(R.id.clear_visit)
        waitUntil { listingRepository.visit.value == null }
        s.close()
    }
}
