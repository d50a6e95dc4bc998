/*
 * A ScrollView that reports scroll offsets to one optional callback and lets one optional touch
 * listener veto its own touch handling.
 */
package no.velvavan.reiseguide.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

class ObservableScrollView : ScrollView {

    private var scrollChangedListener: ((x: Int, y: Int) -> Unit)? = null
    private var touchListener: View.OnTouchListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new horizontal and vertical offsets are passed on, after the superclass has
        // handled the change.
        scrollChangedListener?.invoke(l, t)
    }

    fun setOnScrollChangedListener(listener: ((x: Int, y:Int) -> Unit)?) {
        scrollChangedListener = listener
    }

    fun setTouchListener(listener: View.OnTouchListener) {
        touchListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With no listener the result is true, so touches are handled normally. A listener
        // returning false makes the view skip its own scrolling and report the event as unhandled.
        val touchResult = touchListener?.onTouch(this, ev) ?: true

        return if (touchResult) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
