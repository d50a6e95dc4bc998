/*
 * Inflates the app's data-binding layouts under Robolectric and checks that each generated binding
 * class exposes the views, includes and variables the screens use. The inflater property builds a
 * themed inflater on every access. The inflate helper wraps DataBindingUtil and flushes pending
 * bindings before any assertion runs. One test covers the phone fragments and the error toast.
 * Another attaches activity_main to a real activity so that its nav host fragment gets created.
 * The third runs under the sw720dp qualifier to reach the tablet variant of the information index.
 */
package no.velvavan.reiseguide.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import no.velvavan.reiseguide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The processed layouts inflate through DataBindingUtil into their bindings, with the views the screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    /**
     * A getter, so each use wraps the current application in the app theme again; views that
     * resolve theme attributes during inflation need that theme on their context.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvavan))

    /**
     * Inflates with no parent and without attaching. executePendingBindings applies the initial
     * variable values at once, because bindings otherwise wait for the next frame.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int): B =
        DataBindingUtil.inflate<B>(inflater, layout, null, false).also { it.executePendingBindings() }

    @Test
    fun screensBindTheirViewsAndIncludes() {
        val listing: FragmentListingBinding = inflate(R.layout.fragment_listing)
        // Sets the include's bound text variable. The explicit flush on the next line pushes it
        // into the nested text field before the field is read.
        listing.coordinates.text = "59.91, 10.75"
        listing.executePendingBindings()
        assertEquals("59.91, 10.75", listing.coordinates.textField.text.toString())
        assertNotNull(listing.coordinatesBtn.root)
        // Layout params of this type show that the guideline sits directly inside a
        // ConstraintLayout.
        assertTrue(listing.insetsGuidelineTop.layoutParams is ConstraintLayout.LayoutParams)
        assertNotNull(listing.scrollLayout); assertNotNull(listing.factsList); assertNotNull(listing.description)

        val login: FragmentLoginBinding = inflate(R.layout.fragment_login)
        assertNotNull(login.formLayout.layoutTransition)
        assertNotNull(login.loginBtn.root); assertNotNull(login.successToast.root); assertNotNull(login.errorToast.textView)
        assertNotNull(login.emailInput); assertNotNull(login.passwordInput)

        val station: FragmentEmptyStationBinding = inflate(R.layout.fragment_empty_station)
        listOf(station.greywater, station.cassette, station.fixedTank, station.trash, station.water).forEach { assertNotNull(it.root) }
        assertNotNull(station.emptyStationLayout); assertNotNull(station.tellUsAboutChanges); assertNotNull(station.website)

        val sheet: FragmentMapSheetBinding = inflate(R.layout.fragment_map_sheet)
        // BottomSheetBehavior.from throws unless the view's parent is a CoordinatorLayout and a
        // BottomSheetBehavior is declared on it, so reaching the next line shows the sheet is
        // wired.
        assertNotNull(BottomSheetBehavior.from(sheet.mapSheetLayout))
        assertNotNull(BottomSheetBehavior.from(sheet.filterSheet.rootContainer))

        val toast = ToastErrorBinding.inflate(inflater)
        toast.text = "Feil"
        toast.executePendingBindings()
        assertEquals("Feil", toast.textView.text.toString())
    }

    @Test
    fun activityMainHostsNavigationAndFloatingBar() {
        // A plain FragmentActivity is enough here. The layout is inflated into its content view
        // with attach set to true, which lets the fragment container create its fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val themed = activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.Theme_Velvavan_NoActionBar))
        val main = ActivityMainBinding.inflate(themed, activity.findViewById<ViewGroup>(android.R.id.content), true)
        assertTrue(main.floatingBar.layoutParams is ConstraintLayout.LayoutParams)
        assertNotNull(main.floatingBar.menu.findItem(R.id.map))
        // getFragment returns the fragment that the container created from its layout attributes,
        // so this checks which class it names.
        assertTrue(main.navHostFragment.getFragment<androidx.fragment.app.Fragment>() is NavHostFragment)
    }

    @Test
    @Config(qualifiers = "sw720dp")
    fun tabletLayoutsUseTheSlidingPane() {
        // The sw720dp qualifier on this test selects the large-screen resources, and only there
        // does the index binding carry the sliding pane views.
        val info: FragmentInformationIndexBinding = inflate(R.layout.fragment_information_index)
        assertNotNull(info.slidingPaneLayout); assertNotNull(info.articleContainer); assertNotNull(info.articleList)
    }
}
