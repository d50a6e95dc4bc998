/*
 * Numeric helpers: clamped linear remapping of a float between ranges, and two-decimal currency
 * formatting in the default locale.
 */
package no.velvavan.reiseguide.system.prelude

import java.text.NumberFormat
import java.util.Currency

/**
 * Example: 5f.renormalize(0f to 10f) gives 0.5, while 15f gives 1.5, which is clamped to 1.
 */
fun Float.renormalize(
    from: Pair<Float, Float>,
    to: Pair<Float, Float> = 0f to 1f
) = (((this - from.first) * (to.second - to.first) / (from.second - from.first)) + to.first)
    .coerceIn(minOf(to.first, to.second), maxOf(to.second, to.first))

fun Double.toCurrencyString(currency: String): String {
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.maximumFractionDigits = 2
    formatter.currency = Currency.getInstance(currency)
    return formatter.format(this)
}
