/*
 * A text view that dims itself on touch and fades back afterwards, as pressed feedback. A touch
 * down starts a quick fade to low alpha. Lifting, cancelling or dragging vertically starts a
 * slower fade back to expectedAlpha, and the end of that fade clears both animator references.
 * expectedAlpha can be set through data binding via the adapter below: while idle the new value
 * applies at once, and during a fade-back the fade restarts toward it.
 */
package no.velvavan.reiseguide.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewPropertyAnimator

import androidx.appcompat.widget.AppCompatTextView

import kotlin.ranges.coerceAtLeast
import androidx.databinding.BindingAdapter

class ClickableTextView : AppCompatTextView {

    /**
     * Set from a touch down until the fade-back ends; while it is set, changes to expectedAlpha
     * are not applied directly.
     */
    private var currentDownAnim: ViewPropertyAnimator? = null
    private var currentUpAnim: ViewPropertyAnimator? = null
    private var touchStartY: Float? = null

    constructor(context: Context) : super(context) {

        isClickable = true
        isFocusable = true
    }
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {

        isClickable = true
        isFocusable = true
    }

    var expectedAlpha: Float = 1F
        set(value) {
            field = value
            val upAnim = currentUpAnim
            when {
                // Idle, so apply directly. While only the down fade runs nothing happens here,
                // because the later animateUp reads the new field value.
                upAnim == null && currentDownAnim == null -> {
                    alpha = value
                }
                upAnim != null -> {
                    upAnim?.cancel()
                    animateUp()
                }
            }
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass result is taken first and returned unchanged, so the animation never
        // alters click handling.
        val returnValue = super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentUpAnim?.cancel()
                currentUpAnim = null
                touchStartY = event.rawY

                currentDownAnim = animate()
                        .alpha(0.15F)
                        .apply { duration = 150L
                        }
                        .apply { start() }
            }
            MotionEvent.ACTION_MOVE -> {
                // A drift of more than 50 px from the down position fades back early, e.g. down at
                // 400 and move to 451. A missing start position gives a difference of 0.
                if (Math.abs(event.rawY - (touchStartY ?: event.rawY)) > 50F && currentUpAnim == null) {
                    animateUp()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (currentUpAnim == null) {
                    animateUp()
                }
            }
        }

        return returnValue
    }

    private fun animateUp() {
        val downDuration = currentDownAnim?.duration ?: 150L
        // With the 150 ms down fade used here the delay comes out 0; a down fade of 100 ms would
        // delay the fade-back by 50 ms.
        val delay = (150 - downDuration).coerceAtLeast(0L)
        currentUpAnim =  animate()
                            .alpha(expectedAlpha)
                            .setDuration(350L)
                            .setStartDelay(delay)
                            .withEndAction {
                                currentDownAnim = null
                                currentUpAnim = null
                            }
                            .apply { start() }
    }
}

@BindingAdapter("expectedAlpha")
fun setExpectedAlpha(textView: ClickableTextView, alpha: Float) {
    textView.expectedAlpha = alpha
}
