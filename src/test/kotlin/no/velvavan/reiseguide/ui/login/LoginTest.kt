/*
 * Tests of the login screen for a member without a session: signing in, bad credentials, Enter-key
 * submission, password reset, signup and a password-reset link. @Before logs out through the app's
 * own logout, and each test then builds an AppScreen, optionally from a link, and waits for the
 * LoginFragment and for its view model to finish initializing. Tests act through the fragment's
 * binding and check the nav destination, the view model's flows, the backend's recorded requests
 * and the URLs loaded into the web view. @After closes whichever AppScreen the test created.
 */
package no.velvavan.reiseguide.ui.login

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.view.ViewGroup
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.ui.common.WebViewFragment
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.lastLoadedUrl
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.latestToast
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedOut
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.system.network.apiBaseUrl
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import no.velvavan.reiseguide.story.user.UserData
import no.velvavan.reiseguide.system.storage.FileStorage
import no.velvavan.reiseguide.system.storage.StoredRepository

/** Login screen jobs for a member without a session. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: AppScreen

    @Before
    fun noSession() = loggedOut()

    @After
    fun close() = app.close()

    private fun loginScreen(link: String? = null): LoginFragment {
        app = AppScreen(link)
        val login = app.waitFor<LoginFragment>()
        // Typing and clicking before initialization ends could race the screen's own set-up.
        waitUntil { login.viewModel.isInitializing.value == false }
        return login
    }

    /**
     * The clickable button is the first child of the login button's root; its label changes
     * between sign-in and reset.
     */
    private fun LoginFragment.primaryButton(): View = (binding.loginBtn.root as ViewGroup).getChildAt(0)

    private fun LoginFragment.type(email: String, password: String = "") {
        // Password defaults to empty so the reset flow can fill only the email.
        binding.emailInput.setText(email)
        binding.passwordInput.setText(password)
    }

    @Test
    fun newUserSeesTheLoginScreen() {
        val login = loginScreen()
        assertEquals(R.id.login_dest, app.destination)
        assertEquals(View.VISIBLE, login.binding.emailInput.visibility)
        assertEquals(string(R.string.sign_in), (login.primaryButton() as android.widget.TextView).text.toString())
    }

    @Test
    fun backendMemberLogsInAndTheMapOpens() {
        val login = loginScreen()
        login.type("ola@example.no", "turist123")
        login.primaryButton().performClick()
        // Logging in against the backend and reaching the map can take longer, so the wait allows
        // 20 seconds.
        waitUntil(20000) { app.destination == R.id.map_dest }
        assertEquals("olanordmann", userRepository.user.value?.username)
        // Written to the repository's file, so it survives a restart.
        val file = StoredRepository::class.java.getDeclaredField("fileStorage").apply { isAccessible = true }.get(userRepository) as FileStorage<*>
        assertEquals("olanordmann", (file.read() as UserData).user?.username)
    }

    @Test
    fun wrongPasswordShowsInvalidEmailOrPassword() {
        val login = loginScreen()
        login.type("ola@example.no", "feil")
        login.primaryButton().performClick()
        waitUntil { login.viewModel.signInError.value.isNotEmpty() }
        // Forces the pending binding update so the error toast's text is current when read.
        login.binding.executePendingBindings()
        assertEquals(string(R.string.invalid_email_or_password), login.binding.errorToast.text)
        assertEquals(R.id.login_dest, app.destination)
        assertEquals(null, userRepository.user.value)
    }

    @Test
    fun enterInThePasswordFieldSignsInOnce() {
        val login = loginScreen()
        login.type("ola@example.no", "feil")
        var attempts = 0
        // Counts every emission of true on isLoading, that is, each time a sign-in begins.
        login.lifecycleScope.launch { login.viewModel.isLoading.collect { if (it) attempts++ } }
        // One press of Enter: its key down, the answer, then its key up.
        login.binding.passwordInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { login.viewModel.signInError.value.isNotEmpty() }
        login.binding.passwordInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        waitUntil { !login.viewModel.isLoading.value }
        // Exactly one attempt for one press: the key up must not sign in again.
        assertEquals(1, attempts)
    }

    @Test
    fun forgotPasswordSendsResetRequestAndShowsOutcome() {
        val login = loginScreen()
        // The forgot-password link is found by its visible text with the file's findViewWithText
        // helper.
        login.binding.root.findViewWithText(string(R.string.forgot_password))!!.performClick()
        waitUntil { login.viewModel.isForgotVisible.value }
        login.binding.executePendingBindings()
        assertEquals(string(R.string.request_reset), (login.primaryButton() as android.widget.TextView).text.toString())
        login.type("kari@example.no")
        login.primaryButton().performClick()
        waitUntil { login.viewModel.forgotSuccess.value.isNotEmpty() }
        // The backend recorded a reset request for the typed email.
        assertTrue("kari@example.no" in TestBackend.server.resetRequests)
        login.binding.executePendingBindings()
        assertEquals(string(R.string.check_email_for_instructions), login.binding.successToast.text)
        waitUntil { latestToast() == string(R.string.email_sent) }
        // After a successful request the screen returns to the sign-in form.
        assertTrue(login.viewModel.isSignInVisible.value)
    }

    @Test
    fun registerOpensTheSignupPage() {
        val login = loginScreen()
        login.binding.registerBtn.performClick()
        val web = app.waitFor<WebViewFragment>(15000)
        waitUntil { lastLoadedUrl(web.webView()) != null }
        // The signup page lives beside the API: with apiBaseUrl ending in "ext_api/", that suffix
        // is removed and "en/signup" appended, so ".../ext_api/" becomes ".../en/signup".
        assertEquals(apiBaseUrl.removeSuffix("ext_api/") + "en/signup", lastLoadedUrl(web.webView()))
    }

    @Test
    fun passwordLinkOpensThePasswordPageWithItsToken() {
        // Started from a reset link, not from the launcher; the token must reach the web page
        // unchanged.
        app = AppScreen("https://members.example/password?reset_password_token=t0k3n")
        val web = app.waitFor<WebViewFragment>(15000)
        waitUntil { lastLoadedUrl(web.webView()) != null }
        assertEquals(WebViewFragment.Page.PASSWORD, web.pageId)
        // The token is carried over as the same query parameter on the password edit page.
        assertEquals(
            apiBaseUrl.removeSuffix("ext_api/") + "en/people/password/edit?reset_password_token=t0k3n",
            lastLoadedUrl(web.webView()),
        )
    }
}

/**
 * Internal so other tests in the module can reach a WebViewFragment's web view; the !! throws if
 * the layout has no web_view.
 */
internal fun WebViewFragment.webView(): android.webkit.WebView = requireView().findViewById<android.webkit.WebView>(R.id.web_view)!!

/**
 * Returns the first view whose text contains the given text, ignoring case, or null if none does.
 */
private fun View.findViewWithText(text: String): View? {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.firstOrNull()
}
