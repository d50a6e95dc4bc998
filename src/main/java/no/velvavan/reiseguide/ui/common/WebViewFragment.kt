/*
 * Shows one web page inside a fragment, chosen by a Page value and optional query, full URL and
 * title read from the fragment arguments. When the view is created it hides the floating bar and
 * remembers its earlier state, then restores that state when the view is destroyed. Before
 * loading, setup copies the matching cookies from the app's HTTP cookie jar into the WebView, so
 * the page opens with the same session. After each page load a script hides the site's header and
 * reports through the "Android" bridge whether a success icon is shown; on "true" the user is
 * refreshed, a toast may appear and the fragment pops itself.
 */
package no.velvavan.reiseguide.ui.common

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.mapbox.maps.R
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.databinding.FragmentWebViewBinding
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.memberSiteUrl
import no.velvavan.reiseguide.system.network.clientCookieJar
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.Theme
import no.velvavan.reiseguide.ui.alerts.showSuccessToast
import no.velvavan.reiseguide.ui.appTheme
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding

    /**
     * Created once with the fragment and reused by each view, since setup assigns this same
     * instance.
     */
    private val webViewChromeClient = WebViewChromeClient(this)
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()

    /**
     * Stays null until onViewCreated reads the bar's current value; while null, onDestroyView
     * restores nothing.
     */
    private var previousFloatingBarState: Boolean? = null

    /**
     * @see WebViewFragment.Page
     */
    internal val pageId by lazy { requireArguments().getSerializable(PAGE_ID) as Page }

    /**
     * Query string to append to the [Page.url].
     */
    private val extraQuery by lazy { requireArguments().getString(EXTRA_QUERY) }

    /**
     * Full url, including query.
     */
    private val fullUrl by lazy { requireArguments().getParcelable<Uri?>(FULL_URL) }

    /**
     * Read only for TURISTVEG, where a missing title falls back to "Turistveg".
     */
    private val title by lazy { requireArguments().getString(TITLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Slide().apply {
            slideEdge = Gravity.BOTTOM
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        // The when covers every Page value, so a new value needs a branch here, in onJsReturn and
        // in Page.url.
        when (pageId) {
            Page.SIGNUP -> binding.toolbar.setTitle(no.velvavan.reiseguide.R.string.register)
            Page.EDIT_PROFILE -> binding.toolbar.setTitle(no.velvavan.reiseguide.R.string.edit_profile)
            Page.PASSWORD -> binding.toolbar.setTitle(no.velvavan.reiseguide.R.string.forgot_password)
            Page.TURISTVEG -> binding.toolbar.title = title ?: "Turistveg"
            Page.SUBSCRIPTION -> binding.toolbar.setTitle(no.velvavan.reiseguide.R.string.manage_subscription)
        }

        // Runs after binding is assigned, because setup configures binding.webView.
        setup()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the system bar insets and consumes them, so child views get no insets
        // of their own.
        binding.root.applyWindowInsets { v, insets ->
            v.updatePadding(
                left = insets.systemBars.left,
                top = insets.systemBars.top,
                right = insets.systemBars.right,
                bottom = insets.systemBars.bottom,
            )
            WindowInsetsCompat.CONSUMED
        }

        // Saves the current value before forcing the bar hidden, so onDestroyView can put back
        // what was shown before.
        previousFloatingBarState = floatingBarViewModel.hidden.value
        floatingBarViewModel.hidden.tryEmit(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        previousFloatingBarState?.let(floatingBarViewModel.hidden::tryEmit)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        binding.webView.webChromeClient = webViewChromeClient
        binding.webView.webViewClient = WebViewClient(requireContext(), onPageFinished = ::onPageLoaded)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowContentAccess = false
        // Exposes this fragment to page JavaScript as window.Android; on current platforms only
        // @JavascriptInterface methods such as onJsReturn can be called.
        binding.webView.addJavascriptInterface(this, "Android")

        // Darkening applies only with the app in dark mode and FORCE_DARK supported; algorithmic
        // darkening is also allowed where supported.
        if (appTheme.uiMode == Theme.UIMode.DARK && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webView.settings, true)
            }
            WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }

        // The URL is built in steps: {username} is replaced only when a user is loaded, then the
        // query is added. For example, "<site><code>/{username}/settings" with user "kari" and
        // query "a=1" becomes "<site><code>/kari/settings?a=1".
        var url = pageId.url

        userRepository.user.value?.username?.let { username ->
            url = url.replace("{username}", username)
        }

        extraQuery?.let { query ->
            url = "$url?$query"
        }

        // A FULL_URL argument replaces the built URL entirely. TURISTVEG and SUBSCRIPTION have an
        // empty Page.url, so they need FULL_URL, since toHttpUrl throws on a string that is not a
        // valid URL.
        val httpUrl = fullUrl?.toString()?.toHttpUrl() ?: url.toHttpUrl()

        val cookies = clientCookieJar.loadForRequest(httpUrl)

        // With no cookies to copy, the WebView's cookies are cleared first so no earlier session
        // stays active. The page loads only in the callback, once the removal has finished.
        if (cookies.isEmpty()) {
            CookieManager.getInstance().removeAllCookies {
                load(httpUrl.toString())
            }
        } else {
            // Load the page once the last cookie has been set.
            cookies.forEachIndexed { index, httpCookie ->
                CookieManager.getInstance().setCookie(
                    "${httpUrl.scheme}://${httpUrl.host}",
                    httpCookie.toString()
                ) {
                    Timber.v("Set webView cookie: ${httpUrl.scheme}://${httpUrl.host} = ${httpCookie.name}")
                    // Each cookie is set asynchronously, and the page loads from the callback for
                    // the last index. With three cookies, the load starts when the callback for
                    // index 2 fires.
                    if (index == cookies.size - 1) {
                        load(httpUrl.toString())
                    }
                }
            }
        }
    }

    private fun load(url: String) {
        Timber.v("Loading WebView url $url")
        binding.webView.loadUrl(url)
    }

    /**
     * Main function for interacting with the [binding.webView].
     *
     * Inject JavaScript into the webpage and expose results to Android APIs.
     */
    internal fun onPageLoaded(url: String?) {
        // No script is injected here, so onJsReturn never runs for the subscription page.
        if (pageId == Page.SUBSCRIPTION) {
            // Nothing to do here.
            return
        }
        // Runs after every finished load, including the page reached after a form submit. The
        // added style hides the site's top bar and lander. The bridge call passes "true" or
        // "false", depending on whether a check-mark flash icon is present.
        injectScript(
            """
            document.head.insertAdjacentHTML(
                'beforeend',
                '<style>.topbar-container, .Topbar, .marketplace-lander {display: none;}</style>'
            );
            Android.onJsReturn(
                (!!document.querySelector('.flash-icon.ss-check, .flash-icon.fa-check')).toString()
            );
            """.trimIndent()
        )
    }

    /**
     * Inject [script] into the webpage by calling [WebView.loadUrl] with the [script] wrapped.
     */
    private fun injectScript(script: String) {
        // Wraps the script in a function and calls it; loading a javascript: URL runs it in the
        // page already shown.
        val js = "javascript:function runner(){\n$script}; runner();"
        binding.webView.loadUrl(js)
    }

    /**
     * JavaScript interface.
     */
    @JavascriptInterface
    fun onJsReturn(data: String) = lifecycleScope.launch {
        // Bridge calls arrive off the main thread. Launching in lifecycleScope runs the body on
        // the main thread and cancels it when the fragment is destroyed.
        Timber.v("onJsReturn: $data")

        if (data != "true") {
            // Nothing to do here until the message has been seen.
            return@launch
        }

        // Refreshes the user before closing, so other screens see the created or changed account.
        userRepository.refreshUser()

        when (pageId) {
            Page.SIGNUP -> showSuccessToast(l10n(no.velvavan.reiseguide.R.string.user_created))
            Page.EDIT_PROFILE -> showSuccessToast(l10n(no.velvavan.reiseguide.R.string.user_updated))
            Page.PASSWORD -> showSuccessToast(l10n(no.velvavan.reiseguide.R.string.user_updated))
            Page.TURISTVEG -> Unit
            Page.SUBSCRIPTION -> Unit
        }

        // Closes this page after any success. SUBSCRIPTION never gets here, because onPageLoaded
        // returns early for it.
        parentFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Keys for the fragment arguments read by the lazy properties above.
         */
        const val PAGE_ID = "page_id"
        const val EXTRA_QUERY = "extra_query"
        const val FULL_URL = "full_url"
        const val TITLE = "title"
    }

    enum class Page {
        SIGNUP,
        EDIT_PROFILE,
        TURISTVEG,
        SUBSCRIPTION,
        PASSWORD;

        /**
         * Computed on every access, so it uses Locale.current at the time setup reads it.
         */
        val url: String
            get() = when (this) {
                EDIT_PROFILE -> memberSiteUrl + Locale.current.code + "/{username}/settings"
                SIGNUP -> memberSiteUrl + Locale.current.code + "/signup"
                PASSWORD -> memberSiteUrl + Locale.current.code + "/people/password/edit"
                TURISTVEG -> ""
                SUBSCRIPTION -> ""
            }
    }
}
