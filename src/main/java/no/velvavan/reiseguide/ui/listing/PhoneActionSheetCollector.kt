/*
 * Shows an action sheet for the view model's current phone numbers, giving each number a call
 * button and a copy-to-clipboard button.
 */
package no.velvavan.reiseguide.ui.listing

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.call
import no.velvavan.reiseguide.system.prelude.copyToClipboard
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showActionSheet

/**
 * Show action sheet for a list of phone numbers to let the user choose what to do with it.
 */
internal class PhoneActionSheetCollector (
    private val fragment: ListingFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // No phone value means no sheet; an empty list opens one without number buttons.
        val phone = fragment.viewModel.phone.value ?: return

        fragment.requireContext().showActionSheet(l10n(R.string.call)) {
            phone.forEach { number ->
                button("${l10n(R.string.call)} $number") {
                    call(Uri.parse("tel:$number"))
                }

                button("${l10n(R.string.copy)} $number") {
                    // The nullable context skips the copy if the fragment has been detached by tap
                    // time.
                    fragment.context?.copyToClipboard(number)
                }
            }
        }
    }
}
