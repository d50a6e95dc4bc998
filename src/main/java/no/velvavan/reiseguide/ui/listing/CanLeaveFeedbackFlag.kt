/*
 * Passes the feedback permission through unchanged, returning its argument as is.
 */
package no.velvavan.reiseguide.ui.listing

internal fun canLeaveFeedbackFlag(canLeaveFeedback: Boolean): Boolean {
    return canLeaveFeedback
}
