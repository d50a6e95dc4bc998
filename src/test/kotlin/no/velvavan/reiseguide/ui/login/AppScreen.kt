/*
 * Starts MainActivity with Robolectric and exposes its navigation state for tests, optionally
 * launched from a link delivered as an ACTION_VIEW intent. Its getters look the nav host up again
 * on every call, so destination and screen always reflect the latest navigation. Instance methods
 * act on the running activity, such as waiting for a screen, tapping the floating bar, delivering
 * a later link and closing. The companion holds helpers that need no instance: session set-up
 * through TestBackend and userRepository, and reading toasts, dialogs, opened intents, web view
 * URLs and RecyclerView rows.
 */
package no.velvavan.reiseguide.ui.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app as its launcher (or a link) starts it: MainActivity with its nav host, driven like a user. */
class AppScreen(link: String? = null) {
    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so it is
     * running once the constructor returns.
     */
    val controller = Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply {
            // Without a link the intent has no action or data, like a launcher start.
            if (link != null) { action = Intent.ACTION_VIEW; data = Uri.parse(link) }
        },
    ).setup()
    val activity: MainActivity get() = controller.get()
    /**
     * Looked up on each call, so it never holds a stale reference after the activity recreates its
     * fragments.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * Null while the nav controller has no current destination.
     */
    val destination: Int? get() = host.navController.currentDestination?.id

    /** The screen the nav host shows now. */
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()

    inline fun <reified T : Fragment> waitFor(timeoutMs: Long = 10000): T {
        // Waits until the shown fragment is of type T and has created its view; the default
        // timeout is 10 seconds.
        waitUntil(timeoutMs) { screen is T && screen!!.view != null }
        return screen as T
    }

    /** Taps an item of the floating bar (R.id.map / information / favorites / profile). */
    fun tapBar(itemId: Int) {
        // Setting selectedItemId selects the item and runs the bar's selection listener, as a tap
        // would.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.floating_bar)!!.selectedItemId = itemId
    }

    /** Delivers a link to the running app, as Android does for a link opened while it is in front. */
    fun open(link: String) {
        // newIntent hands the intent to the running activity's onNewIntent instead of starting a
        // new activity.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun close() {
        // Runs the lifecycle down in the order Android does: pause, stop, destroy.
        controller.pause().stop().destroy()
    }

    companion object {
        fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

        /** A session as after the login screen. */
        fun loggedIn(email: String = "ola@example.no", password: String = "turist123") {
            // "== false" holds only when some user is logged in under a different email, compared
            // without case; with no user, or with Ola already logged in, no logout happens before
            // logging in.
            if (userRepository.user.value?.email?.equals(email, ignoreCase = true) == false) loggedOut()
            TestBackend.logIn(email, password)
        }

        /** No session: logs out through the app's own logout (it hops to the main thread, so it runs beside the looper). */
        fun loggedOut() {
            // Read before the early return, so the server property is touched on every call,
            // whether or not a session exists.
            TestBackend.server
            // Nothing to log out.
            if (userRepository.user.value == null) return
            val done = java.util.concurrent.atomic.AtomicBoolean(false)
            // logout blocks a worker thread rather than the test thread, so the test thread can
            // keep running the main looper through waitUntil while logout's main-thread step
            // completes.
            Thread { kotlinx.coroutines.runBlocking { userRepository.logout() }; done.set(true) }.start()
            // The AtomicBoolean makes the worker's write visible to the polling thread.
            waitUntil { done.get() }
        }

        /** The text of the newest toast the app has shown (its custom view), or null. */
        fun latestToast(): String? {
            // Null when no toast has been shown or the toast has no custom view.
            val view = ShadowToast.getLatestToast()?.view ?: return null
            // Reads the text from the data binding attached to the toast's view.
            return androidx.databinding.DataBindingUtil.getBinding<ToastErrorBinding>(view)?.text
        }

        /** Every text shown under [view], in layout order. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps the row titled [title] of the action sheet on screen. */
        fun tapSheetButton(title: String) {
            // Waits until the latest dialog is showing before searching it.
            waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val found = ArrayList<View>()
            // FIND_VIEWS_WITH_TEXT matches case-insensitively on substrings, so "Del" would also
            // find "Delete".
            sheet.window!!.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
            // The exact comparison picks the row whose whole text equals title; first throws if
            // none does.
            found.first { (it as TextView).text.toString() == title }.performClick()
        }

        /** The titles of the action sheet on screen. */
        fun sheetTexts(): List<String> {
            waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            // Every text in the sheet's window, in layout order.
            return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        }

        /** The view the app last asked Android to open outside itself (ACTION_VIEW). */
        fun nextOpenedUri(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString()

        /**
         * The URL most recently passed to the web view's load, as recorded by Robolectric's
         * shadow.
         */
        fun lastLoadedUrl(webView: WebView): String? = shadowOf(webView).lastLoadedUrl

        /** Lays out a list so its rows exist, and returns them. */
        fun rows(list: RecyclerView): List<View> {
            // Measures the list at exactly 1080 by 4000 pixels and lays it out, so the adapter
            // binds as many rows as fit in that height; rows below it are not created.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
    }
}
