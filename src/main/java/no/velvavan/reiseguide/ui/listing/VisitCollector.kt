/*
 * Handles a visit request by checking, in order, that no visit is under way, that location
 * services are on and that precise permission is granted. It then waits for a fresh fix and
 * records the visit only if the user is close enough to the listing.
 */
package no.velvavan.reiseguide.ui.listing

import android.content.Intent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.distanceTo
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import no.velvavan.reiseguide.ui.main.LocationPermissionAccuracy
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationServiceStatus
import timber.log.Timber

class VisitCollector(private val fragment: ListingFragment) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        if (fragment.viewModel.isVisiting.value) return

        // Make sure location is turned on
        if (fragment.locationViewModel.serviceStatus.value != LocationServiceStatus.ENABLED) {
            Timber.w("Rejecting visit without enabled location")
            // Opens the system location settings instead of going on; the user must ask again
            // after enabling them.
            fragment.requireContext()
                .startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // Ensure we have precise location permission
        if (fragment.locationViewModel.permissionStatus.value == LocationPermissionStatus.NOT_DETERMINED
            || fragment.locationViewModel.permissionStatus.value == LocationPermissionStatus.DENIED
            || fragment.locationViewModel.permissionAccuracy.value != LocationPermissionAccuracy.PRECISE) {
            Timber.w("Rejecting visit without (precise?) location permissions")
            // Asks for permission and returns; the visit is not retried on its own once permission
            // is granted.
            fragment.locationViewModel.requestLocationPermission(true)
            return
        }

        // Loading is only flagged after both checks pass, so the earlier rejections never change
        // it.
        fragment.viewModel.visitLoading.emit(true)
        // Make sure we have a recent location
        fragment.locationViewModel.startLocationUpdates()
        // Updates run for three seconds before the latest userLocation is read, giving time for a
        // recent fix.
        delay(3.seconds)
        val userLocation = fragment.locationViewModel.userLocation.value

        // Ensure that the user IS in the place recently. If not, don't allow
        val listing = fragment.viewModel.listing.value
        if (listing == null) {
            fragment.viewModel.visitLoading.emit(false)
            return
        }
        // Rejects when the reported accuracy is above 100 or the distance is above 500; for
        // example, accuracy 40 with distance 620 fails, while accuracy 40 with distance 300
        // passes.
        if (userLocation.accuracy > 100 || userLocation.distanceTo(listing.coordinates) > 500) {
            showErrorToast(l10n(R.string.visit_geo_verification_failed))
            Timber.w("Rejecting visit, not close")
            fragment.viewModel.visitLoading.emit(false)
            return
        }

        fragment.viewModel.recordVisit()
    }
}
