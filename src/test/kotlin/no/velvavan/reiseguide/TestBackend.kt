/*
 * Robolectric test helpers. They provide a server started once per class loader whose URL replaces
 * apiBaseUrl, a login that runs only when no user is set, and a loop that drives the main looper
 * until a condition holds.
 */
package no.velvavan.reiseguide

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.stubs.backend.BackendServer
import no.velvavan.reiseguide.system.network.apiBaseUrl
import org.robolectric.Shadows.shadowOf

/** Shared test fixture: one backend stand-in per sandbox, its URL set before apiClient is first built. */
object TestBackend {
    /**
     * lazy makes the start and the URL swap happen once, on first access.
     */
    val server: BackendServer by lazy {
        BackendServer().start().also {
            apiBaseUrl = it.baseUrl
        }
    }

    /** Starts the stand-in (once) and logs the data file's first member in, as the login screen would. */
    fun logIn(email: String = "ola@example.no", password: String = "turist123") {
        // Read only to trigger the lazy start.
        server
        // Skipped when a user is already present, so repeated calls do not log in again;
        // getOrThrow fails the test on a login error.
        if (userRepository.user.value == null) runBlocking { userRepository.tryLogin(email, password).getOrThrow() }
        // Gives main-looper work that publishes the user a chance to run before returning.
        waitUntil { userRepository.user.value != null }
    }
}

/** Runs the main looper (and lets the app's IO threads work) until [condition] holds; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advances the main looper's clock too, so the app's delays and debounces run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Checked after the condition, so a condition met on the last pass still succeeds.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        // A real sleep gives background threads time to run, since idleFor advances only the main
        // looper.
        Thread.sleep(20)
    }
}
