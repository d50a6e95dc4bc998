@file:JvmName("ClickableTextViewKt")
package no.velvavan.reiseguide.ui.common

import androidx.databinding.BindingAdapter

/**
 * Data binding entry point. It goes through the setter so a running fade is not cut short.
 */
@BindingAdapter("expectedAlpha")
fun setExpectedAlpha(textView: ClickableTextView, alpha: Float) {
    textView.expectedAlpha = alpha
}
