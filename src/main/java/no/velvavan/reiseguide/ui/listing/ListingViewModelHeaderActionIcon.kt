/*
 * Chooses the header action icon by button type: booking, call and drop-in each map to their own
 * drawable resource, converted through toDrawable.
 */
package no.velvavan.reiseguide.ui.listing

import android.graphics.drawable.Drawable
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.system.prelude.toDrawable

@Suppress("RedundantSuspendModifier")
internal suspend fun headerActionIcon(button: ListingViewModel.HeaderActionButton?): Drawable? {
    // A null button, or any other value, falls to the else branch and yields no icon.
    return when (button) {
        ListingViewModel.HeaderActionButton.BOOKING -> R.drawable.ic_calendar.toDrawable()
        ListingViewModel.HeaderActionButton.CALL -> R.drawable.ic_phone_nobg.toDrawable()
        ListingViewModel.HeaderActionButton.DROPIN -> R.drawable.ic_wave_hello.toDrawable()
        else -> null
    }
}
