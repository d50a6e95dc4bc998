/*
 * Chooses the localized header action label by button type, resolving the matching string resource
 * through l10n.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.l10n

@Suppress("RedundantSuspendModifier")
internal suspend fun headerActionText(button: ListingViewModel.HeaderActionButton?): String {
    // A null or unmatched button gives an empty string, not null, so callers always receive text.
    return when (button) {
        ListingViewModel.HeaderActionButton.BOOKING -> R.string.book.l10n()
        ListingViewModel.HeaderActionButton.CALL -> R.string.call_before_arrival.l10n()
        ListingViewModel.HeaderActionButton.DROPIN -> R.string.drop_in.l10n()
        else -> ""
    }
}
