/*
 * Drives the whole app like a user to reach one listing. The first init block makes sure the
 * requested user is the one logged in, and then the activity starts. The second init block scrolls
 * the map sheet's list to the listing's row, taps it, and waits until the ListingFragment shows
 * that listing. Initializers and init blocks run in declaration order, so login always comes
 * before the activity start, and the row tap comes after it. The remaining members read and tap
 * the open screen, its action sheets, popup menus and toasts, advance the main looper's clock,
 * follow a profile link and back, and close the activity.
 */
package no.velvavan.reiseguide.ui.listing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.ui.map.MainMapFragment
import no.velvavan.reiseguide.waitUntil
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app started by its launcher with [email] logged in; on the map screen the user taps the sheet row of listing [id],
 * which opens the listing screen.
 */
class ListingScreen(val id: Long, email: String = "ola@example.no", password: String = "turist123") {
    init {
        TestBackend.server
        // Switches users only when nobody or someone else is logged in; the same user keeps the
        // existing session.
        if (userRepository.user.value?.email != email) {
            if (userRepository.user.value != null) {
                // The app's logout hops to the main thread, so it runs beside the looper.
                val done = AtomicBoolean(false)
                // The flag is atomic because it is set on this thread and read on the test thread.
                Thread { runBlocking { userRepository.logout() }; done.set(true) }.start()
                waitUntil(20000) { done.get() }
            }
            TestBackend.logIn(email, password)
        }
    }

    /**
     * setup takes the activity through create, start, resume and becoming visible, so its views
     * exist before the second init block runs.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /** The title the app shows for the listing (its content in the device language). */
    val title: String get() = listingRepository.listings.value.first { it.id == id }.title

    init {
        // first throws unless the map fragment is among the nav host's children.
        val map = navHost.childFragmentManager.fragments.first { it is MainMapFragment }
        val rows = map.childFragmentManager.findFragmentById(R.id.map_sheet)!!.requireView()
            .findViewById<RecyclerView>(R.id.listing_list)!!
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title_view)?.text?.toString() == title }
        // Waits for loaded listings and a laid-out list with rows, because row() sees only
        // attached children.
        waitUntil(20000) { listingRepository.listings.value.isNotEmpty() && !rows.isLayoutRequested && rows.childCount > 0 }
        // The user scrolls the sheet's list down to the row and taps it.
        for (position in 0 until rows.adapter!!.itemCount) {
            if (row() != null) break
            rows.scrollToPosition(position)
            waitUntil { !rows.isLayoutRequested }
        }
        // findAll lists the row first, then its descendants depth first; the first one with a
        // click listener takes the tap.
        findAll(row()!!).first { it.hasOnClickListeners() }.performClick()
        // Waits for the fragment's view and for its view model to hold this id, not a listing
        // shown earlier.
        waitUntil(20000) { fragment?.view != null && fragment!!.viewModel.listing.value?.id == id }
        idle()
    }

    val fragment: ListingFragment?
        get() = navHost.childFragmentManager.fragments.firstOrNull { it is ListingFragment } as ListingFragment?

    val screen: ListingFragment get() = fragment!!
    val root: View get() = screen.requireView()
    fun <T : View> view(id: Int): T = root.findViewById<T>(id)!!
    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** The fragment shown in the listing's overlay host, if any. */
    val overlay: Fragment? get() = screen.childFragmentManager.findFragmentById(R.id.overlay_host)

    /**
     * Done when the root has no pending layout request.
     */
    fun idle() = waitUntil { !root.isLayoutRequested }

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Lets the app's clock run for [ms] (delays, throttles) while the looper works. */
    fun runFor(ms: Long) {
        // Advances in whole 100 ms steps, so values below 100 do nothing and remainders are
        // dropped: 450 gives four steps, 400 ms. The short real sleep gives other threads time
        // between steps.
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** A profile link opens the profile over the listing; Back from there returns to the listing. */
    fun openProfileLinkThenBack() {
        // Delivers the link to the running activity as a new intent, without restarting it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://members.example/en/profile")))
        val nav = activity.findViewById<View>(R.id.nav_host_fragment)!!.findNavController()
        waitUntil { nav.currentDestination?.id == R.id.profile_dest }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { nav.currentDestination?.id == R.id.listing_dest }
    }

    /** The intent the app started last (links, dialer), or null. */
    fun startedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The texts of the action sheet (bottom sheet dialog) on screen. */
    fun sheetTexts(): List<String> {
        // The dialog may show only after posted work runs, so the wait comes before its window is
        // read.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Taps the row titled [title] of the action sheet on screen. */
    fun tapSheetButton(title: String) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, title)
    }

    /** The views of the windows on screen besides the activity (popup menus). */
    fun popupRoots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }.filter { it !== activity.window.decorView }
    }

    /** Taps the item titled [title] of the popup menu on screen. */
    fun tapPopupItem(title: String) {
        waitUntil { popupRoots().any { texts(it).contains(title) } }
        val root = popupRoots().first { texts(it).contains(title) }
        // The popup's items sit in a ListView, so the item is found there and clicked through the
        // list's item click path.
        val list = findAll(root).filterIsInstance<ListView>().first()
        val position = (0 until list.childCount).first { texts(list.getChildAt(it)).contains(title) }
        // Passes the row view, its position and the adapter's id for that position.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle()
    }

    /** The text of the newest toast the app has shown, or null. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.let { DataBindingUtil.getBinding<ToastErrorBinding>(it)?.text }

    fun close() {
        // Finishes the lifecycle so the activity and its fragments are destroyed before the next
        // test.
        controller.pause().stop().destroy()
    }
}

/**
 * Resolves the string with the application's resources, so it follows the test's qualifiers.
 */
fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

/**
 * Pre-order: the view itself first, then each child's subtree in child order.
 */
fun findAll(view: View): List<View> = listOf(view) +
    if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

fun texts(view: View): List<String> = findAll(view).filterIsInstance<TextView>().map { it.text.toString() }

/** Taps the view showing [text] under [root], or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    // first throws when no TextView shows exactly this text.
    var v: View = findAll(root).filterIsInstance<TextView>().first { it.text.toString() == text }
    // Climbs while the view is not clickable and still has a View parent. At the top it stops and
    // taps that view as it is.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}
