/*
 * Before each test, opens the logged-in member's profile, opens the manage-subscription screen in
 * the profile's child container and waits for its three rows. Rows are found by their title text.
 * Each row's action button label shows the state, so tests tap that button and wait for the label
 * to change. The add-extra test also checks the payment page URL and that opening the profile link
 * fetches the list again. Tests that change backend data change it back before they end.
 */
package no.velvavan.reiseguide.ui.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.network.apiBaseUrl
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.nextOpenedUri
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.rows
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Manage subscription jobs and the /profile link that refreshes it. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {
    /**
     * Set in the Before hook, which every test depends on.
     */
    private lateinit var app: AppScreen
    private lateinit var list: RecyclerView

    @Before
    fun openManageSubscription() {
        loggedIn()
        app = AppScreen()
        app.tapBar(R.id.profile)
        val profile = app.waitFor<ProfileFragment>(20000)
        // Waits for the view model to allow the button, then executePendingBindings applies that
        // state to the views before the click.
        waitUntil { profile.viewModel.showManageSubscription.value == true }
        profile.binding.executePendingBindings()
        profile.binding.manageSubscriptionBtn.performClick()
        waitUntil { profile.childFragmentManager.findFragmentById(R.id.fragment_container) is ManageSubscriptionFragment }
        val manage = profile.childFragmentManager.findFragmentById(R.id.fragment_container) as ManageSubscriptionFragment
        waitUntil { manage.view != null }
        // The !! throws if the opened screen has no sub_list view.
        list = manage.requireView().findViewById(R.id.sub_list)!!
        // The backend is expected to list exactly three rows.
        waitUntil { rows(list).size == 3 }
    }

    @After
    fun close() = app.close()

    /**
     * first throws if no row has this title.
     */
    private fun row(title: String): View = rows(list).first { it.findViewById<TextView>(R.id.title)!!.text.toString() == title }
    private fun action(title: String): TextView = row(title).findViewById(R.id.action_btn)!!
    /**
     * Waits until the row's button shows the given string resource.
     */
    private fun waitForAction(title: String, label: Int) = waitUntil { action(title).text.toString() == string(label) }

    @Test
    fun listsSubscriptionsAndExtrasFromBackend() {
        // Rows appear in this order: the main subscription first, then the two extras.
        assertEquals(
            listOf("Medlemskap 12 måneder", "Ekstra medlemskort til partner", "Trykt kart i posten"),
            rows(list).map { it.findViewById<TextView>(R.id.title)!!.text.toString() },
        )
        // The labels show the state: the main subscription is active, the partner card is not
        // added, and the printed map is added.
        assertEquals(string(R.string.cancel_subscription), action("Medlemskap 12 måneder").text.toString())
        assertEquals(string(R.string.add), action("Ekstra medlemskort til partner").text.toString())
        assertEquals(string(R.string.remove), action("Trykt kart i posten").text.toString())
    }

    @Test
    fun cancelAndReactivateChangeTheSubscription() {
        action("Medlemskap 12 måneder").performClick()
        // After cancelling, the button offers reactivation. Tapping it again brings back the
        // cancel label.
        waitForAction("Medlemskap 12 måneder", R.string.reactivate_subscription)
        action("Medlemskap 12 måneder").performClick()
        waitForAction("Medlemskap 12 måneder", R.string.cancel_subscription)
    }

    @Test
    fun addExtraOpensItsPaymentPageAndProfileLinkRefreshes() {
        action("Ekstra medlemskort til partner").performClick()
        var opened: String? = null
        // Polls until a URI has been opened and keeps the first one.
        waitUntil { opened = opened ?: nextOpenedUri(); opened != null }
        // The payment URL is built from the subscription and extra ids on apiBaseUrl, with a
        // trailing ext_api/ dropped.
        assertEquals(apiBaseUrl.removeSuffix("ext_api/") + "en/subscriptions/sub_1001/extras/extra_partner/payment", opened)
        // Back from the payment page through the app link, the list is fetched again.
        app.open("https://members.example/profile")
        waitForAction("Ekstra medlemskort til partner", R.string.remove)
        // Leave the data as it was.
        action("Ekstra medlemskort til partner").performClick()
        waitForAction("Ekstra medlemskort til partner", R.string.add)
    }

    @Test
    fun removeExtraRemovesIt() {
        action("Trykt kart i posten").performClick()
        waitForAction("Trykt kart i posten", R.string.add)
        // Leave the data as it was.
        action("Trykt kart i posten").performClick()
        // Adding the printed map back is expected to open a URI, as adding the partner extra did.
        // The wait ends once one has been opened.
        waitUntil { nextOpenedUri() != null }
    }
}
