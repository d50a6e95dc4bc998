/*
 * Opens renewal offers from the profile tab of a logged-in member and checks that, with no store
 * present, no purchase goes through. The tests themselves set up RevenueCat's shared Purchases
 * instance: it is empty by default, holds one offering in the buying test, and is reset in close
 * so the next test starts with none. openOffers reaches the offers fragment through the profile's
 * child fragment_container. Each test then checks that a restore or a purchase ends in a toast,
 * while that fragment stays in place and the membership is unchanged.
 */
package no.velvavan.reiseguide.ui.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.ui.login.AppScreen
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.latestToast
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.loggedIn
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.rows
import no.velvavan.reiseguide.ui.login.AppScreen.Companion.string
import no.velvavan.reiseguide.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Renewal offers and in-app purchase stay unpaid: there is no store on the device. */
@RunWith(RobolectricTestRunner::class)
class RenewalOffersTest {
    private lateinit var app: AppScreen
    private lateinit var profile: ProfileFragment

    @Before
    fun openProfile() {
        loggedIn()
        app = AppScreen()
        app.tapBar(R.id.profile)
        profile = app.waitFor(20000)
        // Only the member number is awaited, since these tests never read the member name.
        waitUntil { profile.viewModel.memNo.value != null }
        profile.binding.executePendingBindings()
    }

    @After
    fun close() {
        // Purchases.sharedInstance outlives the test, so offerings set by one test are cleared
        // before the next.
        Purchases.sharedInstance.offerings = Offerings(current = null, all = emptyMap())
        app.close()
    }

    /** The offer button is the only way in; the code keeps it hidden, so it is tapped as the binding would. */
    private fun openOffers(): RenewalOffersFragment {
        // performClick calls the click listener whatever the visibility, which is how a GONE
        // button can still be used here.
        profile.binding.renewalOfferBtn.performClick()
        waitUntil { (profile.childFragmentManager.findFragmentById(R.id.fragment_container) as? RenewalOffersFragment)?.view != null }
        return profile.childFragmentManager.findFragmentById(R.id.fragment_container) as RenewalOffersFragment
    }

    @Test
    fun offerStaysHiddenAndRestoreFindsNoAccess() {
        assertEquals(View.GONE, profile.binding.renewalOfferBtn.visibility)
        val offers = openOffers()
        val list = offers.requireView().findViewById<RecyclerView>(R.id.product_list)!!
        assertTrue(rows(list).isEmpty())
        // The restore action is the toolbar menu's first item, and the title check below guards
        // that index.
        val restore = offers.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.getItem(0)
        assertEquals("Restore", restore.title.toString())
        // performIdentifierAction runs the item as a tap would, without the menu being shown.
        offers.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(restore.itemId, 0)
        waitUntil { latestToast() == string(R.string.no_unused_purchases_found) }
        // Restoring nothing keeps the offers screen open.
        assertSame(offers, profile.childFragmentManager.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun buyingFailsWithTheStoreMessage() {
        val expiresBefore = userRepository.user.value!!.membership.expiresAt
        // The store offers one product, as a test sets it; buying still cannot be paid.
        val product = StoreProduct("velvavan.access_2023.yearly")
        // current is null, so the single package can only reach the list through the offering
        // stored under its key.
        Purchases.sharedInstance.offerings = Offerings(null, mapOf("velvavan.preorder" to Offering("velvavan.preorder", listOf(Package("yearly", product)))))
        val offers = openOffers()
        val list = offers.requireView().findViewById<RecyclerView>(R.id.product_list)!!
        waitUntil { rows(list).isNotEmpty() }
        val row = rows(list).single()
        assertEquals("One year membership", row.findViewById<TextView>(R.id.title)!!.text.toString())
        row.findViewById<View>(R.id.purchase_btn)!!.performClick()
        // The toast carries the store's own error text.
        waitUntil { latestToast() == "The device or user is not allowed to make the purchase." }
        // The failed purchase leaves the membership end date as it was.
        assertEquals(expiresBefore, userRepository.user.value!!.membership.expiresAt)
        assertSame(offers, profile.childFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
