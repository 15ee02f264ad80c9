package com.jr.android.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even [space] px gaps between list items. [type] picks the layout: 0 linear list, 1 grid, 2
 * staggered grid (grids get the gap between columns and around the edges). The first
 * [headerCount] items (adapter headers) get no gap.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val type: Int,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions count from the first item after the headers. Headers get no offsets at all.
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        val layoutManager = parent.layoutManager
        when {
            // Managers that are not grids fall back to list spacing, even when type asks for a
            // grid.
            type == 0 || layoutManager !is GridLayoutManager && layoutManager !is StaggeredGridLayoutManager -> {
                val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                if (horizontal) {
                    // Only the first item gets the leading gap, so gaps between neighbours are
                    // never doubled.
                    if (position == 0) outRect.left = space
                    outRect.right = space
                } else {
                    if (position == 0) outRect.top = space
                    outRect.bottom = space
                }
            }
            else -> {
                val spanCount: Int
                val column: Int
                if (layoutManager is GridLayoutManager) {
                    spanCount = layoutManager.spanCount
                    // The span lookup needs the real adapter position, so the headers are added
                    // back. An item wider than one span gets the offsets of its start column.
                    column = layoutManager.spanSizeLookup.getSpanIndex(position + headerCount, spanCount)
                } else {
                    spanCount = (layoutManager as StaggeredGridLayoutManager).spanCount
                    // Staggered items use the column they were laid out in. Without those params,
                    // column 0 is assumed.
                    column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
                }
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                if (position < spanCount) outRect.top = space
                outRect.bottom = space
            }
        }
    }
}
