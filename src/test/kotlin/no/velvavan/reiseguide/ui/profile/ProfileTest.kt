/*
 * Drives the profile tab of a logged-in member through the real app screens under Robolectric and
 * checks what the tab shows and what its buttons start. Each test starts in openProfile, which
 * logs in, opens the tab and waits for the member number and name before forcing the bindings, so
 * assertions read filled views. The edit button loads a WebViewFragment into the profile's
 * fragment_container. Three tests follow that path: one checks its URL and cookies, one its file
 * chooser, and one the JavaScript answer that closes it. The language test changes global state
 * and must put it back.
 */
package no.velvavan.reiseguide.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.apiBaseUrl
import no.velvavan.reiseguide.ui.common.WebViewFragment
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.lastLoadedUrl
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.latestToast
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.rows
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.sheetTexts
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.tapSheetButton
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.texts
import no.velvavan.reiseguide.waitUntil
import android.webkit.CookieManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Profile jobs for a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var app: AppScreen
    private lateinit var profile: ProfileFragment

    @Before
    fun openProfile() {
        // Login state is set before AppScreen is built, so the activity starts already signed in.
        loggedIn()
        app = AppScreen()
        app.tapBar(R.id.profile)
        // The fragment type to wait for is inferred from the declared type of profile.
        profile = app.waitFor(20000)
        waitUntil { profile.viewModel.memNo.value != null && profile.viewModel.memberName.value != null }
        // Pushes the view model's values into the views now; without it the texts read below could
        // still be the layout's defaults.
        profile.binding.executePendingBindings()
    }

    @After
    fun close() = app.close()

    @Test
    fun showsMembershipCardFlagsAndBookings() {
        // texts gathers the strings shown under the card. The list's toString is used as the
        // assertion message, so a failure prints everything the card showed.
        val card = texts(profile.binding.membershipCard.root)
        assertTrue(card.toString(), "Ola Nordmann" in card)
        assertTrue(card.toString(), "1001" in card)
        assertTrue(card.toString(), "EK 12345" in card)
        // The validity line is matched by its localized prefix and its ending, which leaves the
        // rest of the date format open.
        assertTrue(card.toString(), card.any { it.startsWith(string(R.string.valid_to)) && it.endsWith("2029") })
        // The flag drawable is looked up by name at run time. Robolectric's shadow then tells
        // which resource id the icon's drawable was created from.
        val flag = profile.requireContext().resources.getIdentifier("flag_no", "drawable", profile.requireContext().packageName)
        assertEquals(flag, shadowOf(profile.binding.membershipRegionIcon1.drawable).createdFromResId)
        // Ola's physical membership has an address, so no warning.
        assertEquals(View.GONE, profile.binding.addressWarning.root.visibility)
        // Bookings arrive on their own after the card, so the test waits for them instead of
        // reading them at once.
        waitUntil { rows(profile.binding.bookingsList).isNotEmpty() && texts(profile.binding.bookingsList).contains("Lofoten Motorhome Camp") }
    }

    @Test
    fun editProfileOpensMemberPageWithSessionCookies() {
        profile.binding.editProfileBtn.performClick()
        waitUntil { profile.childFragmentManager.findFragmentById(R.id.fragment_container) is WebViewFragment }
        val web = profile.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        val webView = web.requireView().findViewById<android.webkit.WebView>(R.id.web_view)!!
        waitUntil { lastLoadedUrl(webView) != null }
        // removeSuffix returns apiBaseUrl unchanged if it lacks the ext_api/ ending, and the URL
        // and cookie checks below would then use the API address itself.
        val site = apiBaseUrl.removeSuffix("ext_api/")
        assertEquals(site + "en/olanordmann/settings", lastLoadedUrl(webView))
        // The session cookie is looked up in the process-wide CookieManager under the site's
        // address, the store a WebView reads its cookies from.
        assertTrue(CookieManager.getInstance().getCookie(site).orEmpty().contains("_members_session="))
        assertEquals(string(R.string.edit_profile), web.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title)
    }

    @Test
    fun aMemberPagesPhotoChooserHandsTheCameraAContentUri() {
        // As on a device, the shared Pictures folder lies in the external storage (Robolectric keeps two folders).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        profile.binding.editProfileBtn.performClick()
        waitUntil { (profile.childFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment)?.view != null }
        val webView = profile.childFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<WebView>(R.id.web_view)!!
        // The page's photo field asks for a file.
        webView.webChromeClient!!.onShowFileChooser(webView, {}, object : WebChromeClient.FileChooserParams() {
            // The stub parameters describe a plain image picker with no capture. The callback
            // passed above ignores any result, since only the started intent is checked.
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        // The chooser is the intent the activity started for a result. Its initial intents must
        // hold exactly one camera intent, or single() throws.
        val chooser = shadowOf(app.activity).nextStartedActivityForResult.intent
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        // A content URI lets the camera app write through a provider, whereas a file: URI shared
        // with another app is refused on newer Android releases.
        assertEquals("content", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
    }

    @Test
    fun changingLanguageSavesPreferenceAndSendsItToBackend() {
        profile.binding.changeLocaleBtn.performClick()
        // The sheet marks the current language with a check, and the test data starts in English.
        assertTrue(sheetTexts().contains("✓ English"))
        tapSheetButton("Norsk")
        try {
            // Three effects are awaited in turn: the member's locale in userRepository, the app's
            // Locale.current, and the confirmation toast.
            waitUntil { userRepository.user.value?.locale == "nb" }
            waitUntil { Locale.current == Locale.norwegian }
            waitUntil { latestToast() == string(R.string.language_changed) }
            // Switching back inside try returns to English, because userRepository and
            // Locale.current outlive a single test.
            profile.binding.changeLocaleBtn.performClick()
            assertTrue(sheetTexts().contains("✓ Norsk"))
            tapSheetButton("English")
        } finally {
            // Runs even after a failure above, and fails if the user and the app locale are not
            // both English again.
            waitUntil { userRepository.user.value?.locale == "en" && Locale.current == Locale.english }
        }
    }

    @Test
    fun memberPageSuccessCheckClosesTheWebView() {
        profile.binding.editProfileBtn.performClick()
        waitUntil { (profile.childFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment)?.view != null }
        val web = profile.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        val webView = web.requireView().findViewById<android.webkit.WebView>(R.id.web_view)!!
        waitUntil { lastLoadedUrl(webView) != null }
        // The page finishes loading: the app injects its check for the site's success mark.
        shadowOf(webView).webViewClient.onPageFinished(webView, lastLoadedUrl(webView))
        // Injected scripts go through loadUrl, so the last loaded URL is now the javascript: check
        // rather than the page.
        val script = lastLoadedUrl(webView)!!
        assertTrue(script, script.startsWith("javascript:") && ".flash-icon.ss-check, .flash-icon.fa-check" in script)
        // The script answers through the page's "Android" object: first a page without the mark, then one with it.
        val page = shadowOf(webView).getJavascriptInterface("Android") as WebViewFragment
        page.onJsReturn("false")
        waitUntil { true }
        // A false answer leaves the member page in the container.
        assertTrue(profile.childFragmentManager.findFragmentById(R.id.fragment_container) is WebViewFragment)
        page.onJsReturn("true")
        waitUntil { latestToast() == string(R.string.user_updated) }
        // A true answer shows the updated toast and removes the fragment from the container, which
        // returns to the profile.
        waitUntil { profile.childFragmentManager.findFragmentById(R.id.fragment_container) == null }
    }
}
