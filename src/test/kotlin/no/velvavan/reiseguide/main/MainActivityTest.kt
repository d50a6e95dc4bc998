/*
 * Starts MainActivity with a logged-in user and drives its floating bar. It checks that each bar
 * item reaches its navigation destination and that the bar's selected item follows the back stack.
 * The destination extension reads the current destination id from the nav host view. Every step
 * waits with waitUntil, because navigation and the bar's visibility settle only after setup
 * returns.
 */
package no.velvavan.reiseguide.main

import android.view.View
import androidx.navigation.findNavController
import no.velvavan.reiseguide.MainActivity
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.TestBackend
import no.velvavan.reiseguide.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun MainActivity.destination() =
        findViewById<View>(R.id.nav_host_fragment)!!.findNavController().currentDestination?.id

    @Test
    fun storedUserSeesMapAndFloatingBarReachesEachScreen() {
        // A stored session lets the activity start on the map destination, which the next wait
        // expects.
        TestBackend.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.destination() == R.id.map_dest }
        val bar = activity.findViewById<View>(R.id.floating_bar)!!
        waitUntil { bar.visibility == View.VISIBLE }
        // The list ends on map, the screen the test started from, so returning to the first tab is
        // covered too.
        for ((item, destination) in listOf(
            R.id.information to R.id.info_dest,
            R.id.favorites to R.id.favorites_dest,
            R.id.profile to R.id.profile_dest,
            R.id.map to R.id.map_dest,
        )) {
            bar.findViewById<View>(item)!!.performClick()
            waitUntil { activity.destination() == destination }
            // Checked after arrival, so the bar must show the destination that was reached, not
            // only register the tap.
            assertEquals(item, activity.binding.floatingBar.selectedItemId)
        }
    }

    @Test
    fun backToFavoritesSelectsFavoritesInTheFloatingBar() {
        TestBackend.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<View>(R.id.nav_host_fragment)!!.findNavController()
        waitUntil { activity.destination() == R.id.map_dest }
        activity.findViewById<View>(R.id.favorites)!!.performClick()
        waitUntil { activity.destination() == R.id.favorites_dest }
        // Another screen is put on top of favorites (not through the bar), then Back returns to it.
        nav.navigate(R.id.profile_dest)
        // The navigation bypasses the bar, so the selection can only change by following
        // destination changes.
        waitUntil { activity.binding.floatingBar.selectedItemId == R.id.profile }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination() == R.id.favorites_dest }
        // After Back pops to favorites, the bar must select favorites again from the destination
        // alone.
        waitUntil { activity.binding.floatingBar.selectedItemId == R.id.favorites }
    }
}
