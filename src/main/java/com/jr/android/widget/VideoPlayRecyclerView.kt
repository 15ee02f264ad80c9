package com.jr.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Full-screen vertical video pager: a RecyclerView that snaps one page at a time. After each
 * settle the page now on screen is reported as selected and the page that left as released, so
 * the screen can start and stop playback.
 */
class VideoPlayRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)

    /** Hint shown above the list (hidden above the top edge by default). */
    @JvmField
    var tipTextView: TextView? = TextView(context)

    private var currentPosition = RecyclerView.NO_POSITION
    private var currentView: View? = null
    private var pageListener: RecyclerView.OnScrollListener? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Snaps to one page per fling; one page fills the screen only if pages are as tall as the
        // list.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(tipTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // tipOffsetY is read only here, so it must be set before this view is created.
        tipTextView?.translationY = -tipOffsetY
        tipTextView?.visibility = View.INVISIBLE
    }

    /**
     * Shows [adapter]'s pages; [onSelected] gets (position, page view) when a page settles on
     * screen, [onReleased] the page that left.
     */
    fun setAdapter(
        adapter: RecyclerView.Adapter<*>,
        onSelected: (Int, View) -> Unit,
        onReleased: (Int, View) -> Unit
    ) {
        recyclerView.adapter = adapter
        // Drops the earlier listener, so a second setAdapter does not report every page twice.
        pageListener?.let { recyclerView.removeOnScrollListener(it) }
        pageListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only settled positions count. The first page is not reported until a scroll
                // settles.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // After a snap, the first attached child is taken as the page on screen.
                val view = rv.layoutManager?.getChildAt(0) ?: return
                val position = rv.getChildAdapterPosition(view)
                // Settling back on the same page reports nothing.
                if (position == currentPosition || position == RecyclerView.NO_POSITION) return
                // The old page is released before the new one is selected, so the screen can stop
                // one before starting the other.
                currentView?.let { onReleased(currentPosition, it) }
                currentPosition = position
                currentView = view
                onSelected(position, view)
            }
        }.also { recyclerView.addOnScrollListener(it) }
    }

    companion object {
        /** Distance in px the hint keeps above the top edge while hidden. */
        @JvmField
        var tipOffsetY = 0f
    }
}
