package org.alnotia.core.listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * Pull-to-refresh of a RecyclerViewXX: the inner list starts again from its first page.
 */
class SwipeRefreshListener(val view: RecyclerViewXX) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Uses the listener of the last refresh(listener).
        view.refresh()
    }
}
