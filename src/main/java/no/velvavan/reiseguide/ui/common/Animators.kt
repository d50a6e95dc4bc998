/*
 * Touch helpers for views: where a view sits in its window, and a press effect that shrinks a view
 * to 95% on touch and springs it back on release. The press effect also reports clicks and long
 * presses from the raw touch stream. Its long-press state lives in variables captured once per
 * setInteractiveTouch call and shared by every event. A 500 ms coroutine in the view's lifecycle
 * scope decides long presses, and the click check runs on release.
 */
package no.velvavan.reiseguide.ui.common

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
* Returns the location of view with respect to its window
* @return a Point whose `x` represents the horizontal
* location and `y` the vertical location.
*/
val View.locationInScreen: Point
    get() {
        // getLocationInWindow fills a two-element array as [x, y].
        val coordinates = IntArray(2)
        // The coordinates are relative to the view's window, so they differ from screen positions
        // when that window does not start at the screen's top-left corner.
        getLocationInWindow(coordinates)
        return Point(coordinates[0], coordinates[1])
    }

/**
* Registers a callback to be invoked when this view is clicked.
* View scales down and up slightly on pressing and releasing
 **/
@SuppressLint("ClickableViewAccessibility")
fun View.setInteractiveTouch(onClick: View.OnClickListener? = null, onLongClick: View.OnClickListener? = null) {

    // Shared across all events for this listener: ACTION_DOWN sets isTouching, while a large move,
    // ACTION_UP, ACTION_CANCEL or a fired long click clears it.
    var isTouching = false
    // Raw Y of the latest down event, used as the reference for the drift check; it stays null
    // until the first down.
    var downY:Float? = null

    // The animator sets are rebuilt on every event, but only the down, up and cancel branches
    // start one.
    setOnTouchListener { view, motionEvent ->
        val appearAnimatorSet = AnimatorSet()
        // With a single target value, each animator starts from the current scale, so a release
        // during the shrink springs back from wherever the view is.
        val appearScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f)
        // A tension of 2.2 makes the scale pass its target briefly before settling, which gives
        // the bounce.
        appearScaleXAnimator.interpolator = OvershootInterpolator(2.2f)
        appearAnimatorSet.play(appearScaleXAnimator)
        val appearScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f)
        appearScaleYAnimator.interpolator = OvershootInterpolator(2.2f)
        appearAnimatorSet.play(appearScaleYAnimator)
        val disappearAnimatorSet = AnimatorSet()
        val disappearScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.95f)
        disappearScaleXAnimator.interpolator = OvershootInterpolator(2.2f)
        disappearAnimatorSet.play(disappearScaleXAnimator)
        val disappearScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.95f)
        disappearScaleYAnimator.interpolator = OvershootInterpolator(2.2f)
        disappearAnimatorSet.play(disappearScaleYAnimator)

        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            disappearAnimatorSet.start()
            // rawY is in screen coordinates, so the drift check still works when the view itself
            // moves.
            downY = motionEvent.rawY

            // Check for long click
            val lifecycleOwner = view.findViewTreeLifecycleOwner()
            // Without a ViewTreeLifecycleOwner no coroutine starts, so the long click never fires.
            lifecycleOwner?.lifecycleScope?.launch {
                isTouching = true
                delay(500.milliseconds)
                // Fires only if nothing cleared the flag during the 500 ms. Clearing it here stops
                // a second trigger.
                if (isTouching) {
                    isTouching = false
                    // Reports this view; it is the same object as the touched view, because the
                    // listener is set on this view.
                    onLongClick?.onClick(this@setInteractiveTouch)
                }
            }
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE && downY != null) {
            // A vertical drift over 50 px cancels the long click, e.g. down at rawY 300 and move
            // to 360.
            if (abs(motionEvent.rawY - downY!!) > 50) {
                // Clears only the long-click flag; the view stays shrunk, and a release can still
                // count as a click.
                isTouching = false
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            isTouching = false
            // Starts on every release, whether or not the release counts as a click.
            appearAnimatorSet.start()
            // Counts as a click if released within 450 ms of the down event, e.g. down at 1000 and
            // up at 1400. This check is separate from the long-click timer.
            if (SystemClock.uptimeMillis() - motionEvent.downTime < 450) {
                // A long click needs 500 ms and a click needs under 450 ms, so one press normally
                // fires at most one of them.
                onClick?.onClick(this@setInteractiveTouch)
            }
        } else if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture, such as one a scrolling parent takes over, neither clicks nor
            // long-clicks.
            isTouching = false
            appearAnimatorSet.start()
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        false
    }
}
