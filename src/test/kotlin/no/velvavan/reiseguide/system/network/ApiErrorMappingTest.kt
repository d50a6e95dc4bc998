package no.velvavan.reiseguide.system.network

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.models.ApiBookingCalendar
import no.velvavan.reiseguide.system.network.models.ApiRecordVisitRequest
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Runs a call against the stand-in and returns what the app's error handling makes of its failure. */
private fun failureOf(call: suspend Api.() -> Any): Exception = runBlocking {
    TestBackend.server
    try {
        apiClient.call()
        throw AssertionError("call succeeded")
    } catch (e: Exception) {
        handleApiException(e, silent = true)
    }
}

/** Logs out off the main thread (the cookie jar hops to it) and waits for it. */
private fun logOut() {
    TestBackend.server
    val job = CoroutineScope(Dispatchers.IO).launch { userRepository.logout() }
    waitUntil { job.isCompleted }
}

/** A 401 logs out in a detached coroutine that hops once to the main thread; let it run before the next test. */
private fun letDetachedLogoutRun() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(25)
}

@RunWith(RobolectricTestRunner::class)
class ApiErrorMappingTest {
    @Test
    fun errorRepliesBecomeApiErrors() {
        logOut()
        // 401 without a session, empty body
        assertTrue(failureOf { getUser() } is UnauthenticatedError)
        letDetachedLogoutRun()
        // 404 for an unknown listing; its plain-text body is unreadable as {status, message}, so the code decides
        val notFound = failureOf { getListing(999) }
        assertTrue(notFound is NotFoundError)
        assertNull(notFound.message)
        // a {status, message} body becomes a GenericServerError carrying the message (shown as a toast)
        val refused = failureOf { getBookingUrl(101) }
        assertTrue(refused is GenericServerError)
        assertEquals("Booking is not available for this listing", refused.message)
        // a success body that does not decode
        val unreadable = try {
            json.decodeFromString<ApiBookingCalendar>("<html>")
        } catch (e: SerializationException) {
            e.handleApiException(true)
        }
        assertTrue(unreadable is InvalidResponseError)
    }

    @Test
    fun loginWithDataFileUser() = runBlocking {
        logOut()
        TestBackend.logIn("ola@example.no", "turist123")
        assertEquals("u1001", apiClient.getUser().id)
        // Ola manages no listing: 403 with a {status, message} body gives its message and keeps the session
        val denied = failureOf { getBookingCalendar(103) }
        assertTrue(denied is GenericServerError)
        assertEquals("You do not manage this listing", denied.message)
        assertEquals("u1001", apiClient.getUser().id)
        // a wrong password: 401 (the login screen's invalid_email_or_password), which also logs out
        assertTrue(userRepository.tryLogin("ola@example.no", "wrong").exceptionOrNull() is UnauthenticatedError)
        waitUntil { userRepository.user.value == null }
        val code = try { apiClient.getUser(); 200 } catch (e: HttpException) { e.code() }
        assertEquals(401, code)
    }

    @Test
    fun repliesDecodeIntoTheAppModels() = runBlocking {
        logOut()
        TestBackend.logIn("ola@example.no", "turist123")
        assertEquals(5, apiClient.getListings().size)
        assertEquals(3, apiClient.getCategories().size)
        assertTrue(apiClient.getArticles().any { it.url != null })
        assertEquals(3, apiClient.getEmptyStations().stations.size)
        assertTrue(apiClient.getProductsMeta().isNotEmpty())
        assertEquals(1, apiClient.getSubscriptions().subscriptions.size)
        assertEquals("ok", apiClient.recordVisit(ApiRecordVisitRequest(102)).status)
        assertTrue(apiClient.getVisits().any { it.listing_id == 102L })
    }
}
