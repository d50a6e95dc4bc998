/*
 * Checks how handleApiException turns failed calls to the test backend into the app's error types:
 * unauthenticated, not found, a server message, and an undecodable body. failureOf runs an Api
 * call on apiClient, expects it to throw, and returns the mapped exception. logOut runs the
 * repository logout in an IO coroutine and polls until the job completes. The second test logs in
 * a fresh user and checks that a forbidden reply keeps the session alive.
 */
package no.velvavan.reiseguide.system.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.models.ApiBookingCalendar
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs a call against the stand-in and returns what the app's error handling makes of its failure. */
private fun failureOf(call: suspend Api.() -> Any): Exception = runBlocking {
    TestBackend.server
    try {
        apiClient.call()
        // AssertionError is an Error, not an Exception, so the catch below does not take it; the
        // test then fails with "call succeeded".
        throw AssertionError("call succeeded")
    } catch (e: Exception) {
        // The value returned by handleApiException becomes the catch block's value, and so the
        // result of failureOf.
        handleApiException(e, silent = true)
    }
}

/** Logs out off the main thread (the cookie jar hops to it) and waits for it. */
private fun logOut() {
    TestBackend.server
    val job = CoroutineScope(Dispatchers.IO).launch { userRepository.logout() }
    // Waiting for the job to complete keeps a following login from overlapping the logout.
    waitUntil { job.isCompleted }
}

@RunWith(RobolectricTestRunner::class)
class ApiErrorMappingTest {
    @Test
    fun errorRepliesBecomeApiErrors() {
        // 401 once the session cookie is gone, empty body; the app then logs out in a detached coroutine
        TestBackend.logIn()
        // Drops only the session cookie, so the next call reaches the backend without credentials.
        val job = CoroutineScope(Dispatchers.IO).launch { apiClient.clearAuthCookie() }
        waitUntil { job.isCompleted }
        assertTrue(failureOf { getUser() } is UnauthenticatedError)
        // The logout that follows the 401 runs detached, so the test polls for the cleared user
        // instead of asserting at once.
        waitUntil { userRepository.user.value == null }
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
            // The extension form of the same mapping turns a SerializationException into an
            // InvalidResponseError.
            e.handleApiException(true)
        }
        assertTrue(unreadable is InvalidResponseError)
    }

    @Test
    fun loginWithDataFileUser() = runBlocking {
        // Logs out first, so the login below really switches users instead of reusing a session
        // from an earlier test.
        logOut()
        TestBackend.logIn("ola@example.no", "turist123")
        assertEquals("u1001", apiClient.getUser().id)
        // Ola manages no listing: 403 with a {status, message} body gives its message and keeps the session
        val denied = failureOf { getBookingCalendar(103) }
        assertTrue(denied is GenericServerError)
        assertEquals("You do not manage this listing", denied.message)
        // Calling getUser again after the 403 shows that, unlike the 401, this reply does not end
        // the session.
        assertEquals("u1001", apiClient.getUser().id)
    }
}
