/*
 * Drives the app as a logged-in member and checks logout, 401 handling, cookie keeping and how
 * listing and booking links route. Each test calls loggedIn first and then, where it needs a
 * screen, opens an AppScreen and stores it in the app field, so the After hook can close it. The
 * checks read the shared userRepository, apiClient, clientCookieJar and listingRepository
 * directly, so they see the same user, cookies and listing the screens work with.
 */
package no.velvavan.reiseguide.ui.login

import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.network.apiBaseUrl
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.clientCookieJar
import no.velvavan.reiseguide.ui.listing.ListingFragment
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.nextOpenedUri
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.tapSheetButton
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.ui.profile.ProfileFragment
import no.velvavan.reiseguide.waitUntil
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Session and link jobs of a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Null when a test never opens a screen. close then skips it.
     */
    private var app: AppScreen? = null

    @After
    fun close() {
        // Runs after every test, including failed ones, and closes the screen that test opened, if
        // any.
        app?.close()
    }

    @Test
    fun logoutClearsSessionCookiesAndUserAndReturnsToLogin() {
        loggedIn()
        // Stored in the field before any wait, so a timeout further down still leaves the screen
        // for the After hook to close.
        val app = AppScreen().also { app = it }
        app.tapBar(R.id.profile)
        val profile = app.waitFor<ProfileFragment>(20000)
        profile.binding.logoutBtn.performClick()
        // The sign-out button of the sheet is found by its label from the string resources, so a
        // changed sign_out text changes what gets tapped.
        tapSheetButton(string(R.string.sign_out))
        // Both must hold in the same check: the user is cleared and navigation has reached the
        // login destination. The wait is at most 10 s.
        waitUntil(10000) { userRepository.user.value == null && app.destination == R.id.login_dest }
        // The client no longer sends a session: the members API answers 401.
        val status = runCatching { runBlocking { apiClient.getUser() } }.exceptionOrNull() as HttpException
        assertEquals(401, status.code())
        // Nothing at all is left for the API base, not only the session cookie.
        assertTrue(clientCookieJar.loadForRequest(apiBaseUrl.toHttpUrl()).isEmpty())
    }

    @Test
    fun unauthorizedReplyLogsOut() {
        loggedIn()
        // The server no longer knows the stored session cookie (expired).
        val url = apiBaseUrl.toHttpUrl()
        // A session cookie with this name is saved before the app starts, so the app's first
        // request carries it. The test expects the 401 answer to that request to end the session.
        clientCookieJar.saveFromResponse(url, listOf(Cookie.parse(url, "_members_session=expired; Path=/; HttpOnly")!!))
        val app = AppScreen().also { app = it }
        // Nothing is tapped: starting the app alone must clear the user and reach login within 20
        // s.
        waitUntil(20000) { userRepository.user.value == null && app.destination == R.id.login_dest }
        assertNull(userRepository.user.value)
    }

    @Test
    fun anotherCookieFromTheServerKeepsTheSession() {
        loggedIn()
        val url = apiBaseUrl.toHttpUrl()
        // An unrelated cookie arrives after login. The next two checks show that the session
        // survives it.
        clientCookieJar.saveFromResponse(url, listOf(Cookie.parse(url, "locale=nb; Path=/")!!))
        // The members API still answers with the logged-in user, so the session cookie is still
        // sent and accepted.
        assertEquals("olanordmann", runBlocking { apiClient.getUser() }.username)
        // Exactly these two names are stored: the locale cookie sits next to the session cookie
        // and does not replace it.
        assertEquals(setOf("_members_session", "locale"), clientCookieJar.loadForRequest(url).map { it.name }.toSet())
    }

    @Test
    fun listingLinkOpensThatListing() {
        loggedIn()
        // The URL is the link the screen opens with. The listing screen may take up to 30 s to
        // appear.
        val app = AppScreen("https://members.example/listings/104").also { app = it }
        app.waitFor<ListingFragment>(30000)
        assertEquals(R.id.listing_dest, app.destination)
        // Reads the listing from the shared repository. The casts fail the test unless the state
        // is Loaded and holds a Listing.
        assertEquals(104L, ((listingRepository.listing.value as Stated.Loaded<*>).value as Listing).id)
    }

    @Test
    fun bookingLinkOpensThatListingAndStartsItsBooking() {
        loggedIn()
        val app = AppScreen("https://members.example/listings/103/booking").also { app = it }
        app.waitFor<ListingFragment>(30000)
        assertEquals(103L, ((listingRepository.listing.value as Stated.Loaded<*>).value as Listing).id)
        var opened: String? = null
        // Polls until a URI has been opened and keeps the first non-null one, so a later null poll
        // cannot overwrite it.
        waitUntil(10000) { opened = opened ?: nextOpenedUri(); opened != null }
        // The expected URL is apiBaseUrl with a trailing ext_api/ dropped, followed by
        // en/listings/103/booking. If the base does not end in ext_api/, removeSuffix leaves it
        // unchanged.
        assertEquals(apiBaseUrl.removeSuffix("ext_api/") + "en/listings/103/booking", opened)
    }
}
