/*
 * Each emission opens a popup menu on the coordinates button offering three coordinate formats,
 * and choosing one calls the matching ListingFragment method.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showPopupMenu

class CoordinatesMenuCollector(private val fragment: ListingFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The menu is built afresh on every emission, so repeated emissions show a new popup each
        // time.
        fragment.binding.coordinatesBtn.root.showPopupMenu {
            button(l10n(R.string.decimal_degress), onClick = {
                fragment.decimalDegrees()
            })
            button(l10n(R.string.degrees_minutes_seconds), onClick = {
                fragment.degreesMinutesSeconds()
            })
            button(l10n(R.string.degrees_decimal_minutes), onClick = {
                fragment.degreesDecimalMinutes()
            })
        }
    }
}
