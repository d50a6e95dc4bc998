/*
 * Hosts the app's navigation host and bottom floating bar, launches location permission requests
 * and reacts to incoming universal links. onCreate inflates the binding, wires the floating bar to
 * FloatingBarViewModel and the NavController, starts lifecycle-bound collectors, restores the
 * saved navigation state and then handles the launch intent's link. A tab tap emits into
 * selectedItem, whose collector navigates, and the destination listener emits the matching menu id
 * back, so bar and navigation stay in step whichever side moves first. Permission requests come
 * from LocationViewModel, results are passed to a PermissionsManager built around that view model,
 * and denials can lead to the system settings screen, after which the status is re-read.
 */
package no.velvavan.reiseguide

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.mapbox.android.core.permissions.PermissionsManager
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.databinding.ActivityMainBinding
import no.velvavan.reiseguide.story.common.isGuideFlavor
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.applink.UniversalLink
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.navigateSafe
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.system.storage.Preference
import no.velvavan.reiseguide.ui.alerts.dismissAlert
import no.velvavan.reiseguide.ui.alerts.showAlert
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import timber.log.Timber

@Suppress("TooManyFunctions")
class MainActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityMainBinding
    /**
     * Last bottom system-bar inset seen by the root insets listener, in pixels.
     */
    private var bottomInsets = 0
    /**
     * Set just before each permission launch and read in the result callback to decide whether the
     * denial alert mentions precise location.
     */
    private var specificallyRequestingFinePermission = false

    private val locationViewModel: LocationViewModel by viewModels()
    private val floatingBarViewModel: FloatingBarViewModel by viewModels()
    internal val mainViewModel: MainViewModel by viewModels()

    private val permissionsManager: PermissionsManager by lazy {
        PermissionsManager(locationViewModel)
    }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val permissionsRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        permissionsManager.onRequestPermissionsResult(
            0, result.keys.toTypedArray(), result.values.map { if (it) 0 else 1 }.toIntArray()
        )
        // If the system would still show a rationale for any requested permission, no alert is
        // shown, since the app can simply ask again.
        for (permission in result.keys) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return@registerForActivityResult
            }
        }
        // Example: result {coarse=true, fine=false} with the flag set means only approximate
        // location was given while precise was asked for, so the alert adds the precise-location
        // sentence.
        if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true &&
            result[Manifest.permission.ACCESS_FINE_LOCATION] == false &&
            specificallyRequestingFinePermission
        ) {
            showLocationDeniedAlert(true)
            return@registerForActivityResult
        }
        // A missing coarse key also counts as not granted, as happens when only background
        // location was requested.
        if (result[Manifest.permission.ACCESS_COARSE_LOCATION] != true) {
            showLocationDeniedAlert(false)
        }
    }
    private val manualPermissions = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The settings screen returns no useful result, so the status is re-read because the user
        // may have changed permissions there.
        locationViewModel.refreshPermissionStatus()
    }

    /**
     * Needs nav_host_fragment to be a NavHostFragment; first touched in setupFloatingBar, after
     * setContentView has created it.
     */
    private val navController: NavController by lazy {
        (
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            ).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFloatingBar()
        collectFlows()
        // On a fresh start the bundle is null and null is passed on; this runs after the
        // destination listener is added, so a restored destination also updates the bar.
        navController.restoreState(savedInstanceState?.getParcelable(STATE_NAVIGATION))
        handleUniversalLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Links arriving while the activity is reused come here instead of onCreate.
        handleUniversalLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navController.saveState()?.let { outState.putParcelable(STATE_NAVIGATION, it) }
    }

    /**
     * Runs in lifecycleScope so the delay below suspends rather than blocking the main thread.
     */
    private fun handleUniversalLink(intent: Intent) = lifecycleScope.launch {
        val action: String? = intent.action
        val data: Uri? = intent.data
        data?.let {
            Timber.i("handle universal link link: $action $data")
            val link = UniversalLink.parse(it)
            Timber.i("parsed universal link: $link")
            when (link) {
                is UniversalLink.Link.Profile -> {
                    // After 150 ms the profile tab opens only if a user is loaded; either way the
                    // link is still emitted below.
                    delay(150.milliseconds)
                    if (userRepository.user.value != null) {
                        navigateTo(R.id.profile)
                    }
                }

                else -> {
                    // Do nothing
                }
            }
            // Every parsed link is emitted, including Profile links already handled above.
            mainViewModel.universalLink.emit(link)
        }
    }

    private fun setupFloatingBar() {
        // Clears the bar's own insets listener so only the root listener below sets its margin.
        binding.floatingBar.setOnApplyWindowInsetsListener(null)
        binding.root.applyWindowInsets { _, insets ->
            bottomInsets = insets.systemBars.bottom
            binding.floatingBar.layoutParams =
                (binding.floatingBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Example: a 48 px system-bar inset plus a 16 px floating_bar_margin gives a
                    // 64 px bottom margin.
                    bottomMargin = bottomInsets + toDimenPx(R.dimen.floating_bar_margin)
                }
            insets
        }
        // Restores the selection before the listener is attached, so this assignment does not emit
        // into the view model.
        binding.floatingBar.selectedItemId = floatingBarViewModel.selectedItem.value
        binding.floatingBar.setOnItemSelectedListener { item ->
            floatingBarViewModel.selectedItem.tryEmit(item.itemId)
        }
        // Keeps the bar in step when navigation happens another way, such as back presses or
        // links; other destinations such as login leave the selection unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.map_dest -> floatingBarViewModel.selectedItem.tryEmit(R.id.map)
                R.id.info_dest -> floatingBarViewModel.selectedItem.tryEmit(R.id.information)
                R.id.favorites_dest -> floatingBarViewModel.selectedItem.tryEmit(R.id.favorites)
                R.id.profile_dest -> floatingBarViewModel.selectedItem.tryEmit(R.id.profile)
            }
        }
    }

    /**
     * Menu ids outside the four tabs are ignored.
     */
    internal fun navigateTo(menuId: Int) {
        val targetDestination: Int = when (menuId) {
            R.id.favorites -> R.id.favorites_dest
            R.id.information -> R.id.info_dest
            R.id.map -> R.id.map_dest
            R.id.profile -> R.id.profile_dest
            else -> return
        }
        // Also ends the loop where the destination listener's emission feeds back into navigateTo.
        if (navController.currentDestination?.id == targetDestination) return
        val transitions: Map<Int, Map<Int, Int>> = mapOf(
            R.id.map_dest to mapOf(
                R.id.info_dest to R.id.map_to_info,
                R.id.profile_dest to R.id.map_to_profile,
                R.id.favorites_dest to R.id.map_to_favorites
            ),
            R.id.info_dest to mapOf(
                R.id.map_dest to R.id.info_to_map,
                R.id.favorites_dest to R.id.info_to_favorites,
                R.id.profile_dest to R.id.info_to_profile
            ),
            R.id.favorites_dest to mapOf(
                R.id.map_dest to R.id.favorites_to_map,
                R.id.info_dest to R.id.favorites_to_info,
                R.id.profile_dest to R.id.favorites_to_profile
            ),
            R.id.profile_dest to mapOf(
                R.id.map_dest to R.id.profile_to_map,
                R.id.info_dest to R.id.profile_to_info,
                R.id.favorites_dest to R.id.profile_to_favorites
            )
        )
        // Example: on map_dest with target profile_dest this picks map_to_profile; from any other
        // destination, such as login, nothing matches and the target is navigated to directly with
        // no arguments.
        val actionId = transitions[navController.currentDestination?.id]?.get(targetDestination)

        actionId?.let { navController.navigateSafe(it) } ?: navController.navigateSafe(
            targetDestination,
            null
        )
    }

    companion object {
        private const val STATE_NAVIGATION = "nav"
    }

    /**
     * All collectors below restart each time the lifecycle re-enters its active state.
     */
    private fun collectFlows() = repeatInLifecycle {

        // Migrate user data on first launch
        Preference.hasEverLaunched.get().take(1).filter { it == null }.collectIn(this) {
            // Runs only when the first stored value is null; after the flag is set, later restarts
            // find true and skip it.
            Timber.i("First ever launch, will try to migrate user data")
            userRepository.refreshUser(true)
            Preference.hasEverLaunched.set(true)
        }

        // Refresh user and visits once data is ready
        userRepository.dataWhenReady.take(1).collectIn(this@repeatInLifecycle) {
            // Runs once per lifecycle repeat, on the first value that dataWhenReady emits.
            userRepository.refreshUser()
            userRepository.refreshVisits()
        }

        userRepository.user
            .filter { it == null && isGuideFlavor() }
            .filter {
                // Skips navigation when login is already showing, so repeated null users do not
                // stack login screens.
                binding.navHostFragment.findNavController().currentDestination?.id !=
                    R.id.login_dest
            }
            .collectIn(this) {
                binding.navHostFragment.findNavController().navigateSafe(
                    R.id.login_dest,
                    null,
                    navOptions {
                        // Removing any existing login entry inclusively keeps at most one login on
                        // the back stack.
                        popUpTo(R.id.login_dest) { inclusive = true }
                    }
                )
            }

        locationViewModel.onPermissionRequest.receiveAsFlow().collectIn(this) {
            // Each request's Boolean states whether precise location is specifically wanted.
            requestLocationPermissions(specificallyFine = it)
        }
        locationViewModel.permissionStatus.collectIn(this) {
            // Uses the same tag as showLocationDeniedAlert, so granting from settings closes that
            // alert.
            if (it == LocationPermissionStatus.GRANTED ||
                it == LocationPermissionStatus.GRANTED_BACKGROUND
            ) {
                // Close the permission dialog once location is granted
                dismissAlert(supportFragmentManager, "LocationPermissionDialog")
            }
        }
        // The first value is skipped because it is the default selection, already set on the bar
        // in setupFloatingBar.
        floatingBarViewModel.selectedItem
            .drop(1) // Initially we get default selected item
            .collectIn(this) {
                binding.floatingBar.selectedItemId = it
                navigateTo(it)
            }
        floatingBarViewModel.hidden.collectIn(this) { hidden ->
            if (hidden) {
                // Fades out, then uses GONE so the bar stops taking part in layout.
                binding.floatingBar.animate().alpha(0f).withEndAction {
                    binding.floatingBar.visibility = View.GONE
                }
            } else {
                // Alpha is reset to 0 first so the fade-in always starts fully transparent, even
                // if a fade-out was interrupted.
                binding.floatingBar.alpha = 0f
                binding.floatingBar.visibility = View.VISIBLE
                binding.floatingBar.animate().alpha(1f).withEndAction {
                    binding.floatingBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun requestLocationPermissions(
        background: Boolean = false,
        specificallyFine: Boolean
    ) {
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && background) {
                listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        Timber.i("Requesting location permission (specificallyFine=$specificallyFine)")
        // Set before launch because the result callback reads it.
        specificallyRequestingFinePermission = specificallyFine
        permissionsRequest.launch(permissions.toTypedArray())
    }

    private fun showLocationDeniedAlert(fine: Boolean) {
        showAlert(
            supportFragmentManager,
            l10n(R.string.permission_not_granted),
            l10n(R.string.we_dont_have_location_permission) + (
                if (fine) {
                    "\n" + l10n(R.string.we_need_precise_location)
                } else {
                    ""
                }
                ),
            "LocationPermissionDialog",
            {
                true
            },
            {
                // Opens this app's details page in system settings; manualPermissions re-reads the
                // status on return.
                manualPermissions.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                )
                true
            }
        )
    }
}
