package no.velvavan.reiseguide.system.prelude

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Function forms of the properties in WindowInsetsExtensions.kt.
 */
fun WindowInsetsCompat.getSystemBars(): Insets = systemBars

@JvmName("systemBarsOf")
fun getSystemBars(insets: WindowInsetsCompat): Insets = insets.systemBars

fun getKeyboard(insets: WindowInsetsCompat): Insets = insets.keyboard
