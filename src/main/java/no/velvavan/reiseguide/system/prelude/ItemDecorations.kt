/*
 * RecyclerView decorations that add gaps only between items by giving every item except the first
 * an offset on its leading side. The grid form spreads each gap over neighbouring cells so that
 * all columns keep the same width.
 */
package no.velvavan.reiseguide.system.prelude

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacePx] between items of a horizontal list, not before the first or after the last.
 */
class HorizontalSpaceItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and NO_POSITION is -1, so a view being removed gets none
        // either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacePx
    }
}

/**
 * Puts [spacePx] between rows of a vertical list, not above the first or below the last.
 */
class VerticalSpaceItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacePx
    }
}

/**
 * Puts [spacePx] between the cells of a vertical GridLayoutManager, none on the outer edges, and
 * keeps every column the same width.
 */
class GridSpaceItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position, and returning leaves its offsets at zero.
        if (position == RecyclerView.NO_POSITION) return
        // Throws ClassCastException when the list uses another layout manager.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val column = position % spanCount
        // With spanCount 3 and spacePx 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0. Each cell gives up 20 px, and every gap between cells is 30 px.
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        // Positions below spanCount form the first row, which gets no top gap.
        if (position >= spanCount) outRect.top = spacePx
    }
}
