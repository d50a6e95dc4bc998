/*
 * Each function calls the matching extension on its argument, so its behaviour and result always
 * match that extension. The last one turns Context.isTablet() into a property read.
 */
package no.velvavan.reiseguide.system.prelude

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * Plain-call forms of the extensions in Globals.kt and DateTimeExtensions.kt, for callers that pass
 * the value as an argument.
 */
fun l10n(id: Int): String = id.l10n()

fun l10n(id: Int, vararg formats: Any?): String = id.l10n(*formats)

fun dpToPx(dp: Int): Int = dp.dpToPx()

fun toDimenPx(id: Int): Int = id.toDimenPx()

fun toColor(id: Int): Int = id.toColor()

fun toDrawable(id: Int): Drawable? = id.toDrawable()

fun open(uri: Uri) = uri.open()

fun call(uri: Uri) = uri.call()

fun durationSinceNow(instant: Instant): Duration = instant.durationSinceNow()

/**
 * Calls isTablet() again on every read; nothing is cached.
 */
val Context.isTablet: Boolean get() = isTablet()
