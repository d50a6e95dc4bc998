/*
 * Each emitted coordinate opens a navigate action sheet with one button per NavigationApp entry
 * whose isAvailable check passes, and tapping one calls navigateTo with that app.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.NavigationApp
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showActionSheet

class NavigationCollector(private val fragment: ListingFragment) : FlowCollector<Coordinate> {
    override suspend fun emit(value: Coordinate) {
        fragment.requireContext().showActionSheet(l10n(R.string.navigate)) {
            // If no entry is available, the sheet is still shown, just without any buttons.
            NavigationApp.entries.forEach { navigationApp ->
                if (navigationApp.isAvailable(fragment.requireContext())) {
                    button(navigationApp.title, onClick = {
                        value.navigateTo(navigationApp)
                    })
                }
            }
        }
    }
}
