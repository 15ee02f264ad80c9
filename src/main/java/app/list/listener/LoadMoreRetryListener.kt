package app.list.listener

import android.view.View
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Click on the "load failed" footer: paging is opened again and the same page is requested once
 * more.
 */
class LoadMoreRetryListener(val view: RecyclerViewX) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flags are set before the footer goes and the page is requested.
        view.isMoreEnd = false
        view.isLoading = true
        view.removeLoadMore()
        view.mOnRefreshListener?.onLoadMore()
    }
}
