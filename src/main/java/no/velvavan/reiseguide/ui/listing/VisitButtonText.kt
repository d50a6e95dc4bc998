/*
 * Picks the visit button's localized label depending on the visiting flag.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.l10n

internal fun visitButtonText(visiting: Boolean) =
    if (visiting)
        l10n(R.string.youre_currently_visiting)
    else
        l10n(R.string.are_you_visiting)
