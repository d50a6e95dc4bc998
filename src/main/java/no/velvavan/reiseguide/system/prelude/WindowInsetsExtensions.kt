/*
 * Window inset helpers: install an insets listener on a view, and read system-bar and keyboard
 * insets from a WindowInsetsCompat.
 */
package no.velvavan.reiseguide.system.prelude

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyWindowInsets(listener: OnApplyWindowInsetsListener) {
    // Requests a fresh insets pass, so the listener set next receives the current insets.
    ViewCompat.requestApplyInsets(this)
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
}

val WindowInsetsCompat.systemBars: Insets
    inline get() = getInsets(WindowInsetsCompat.Type.systemBars())

val WindowInsetsCompat.keyboard: Insets
    inline get() = getInsets(WindowInsetsCompat.Type.ime())
