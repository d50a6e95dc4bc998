/*
 * Callback taking one float; as a fun interface, a lambda can implement it.
 */
package no.velvavan.reiseguide.system.prelude

fun interface OnValueChangeListener {
    fun onValueChanged(value: Float)
}
