package app.list.listener

import org.alnotia.core.widgets.RecyclerViewX

/**
 * Reloads the list through the view's bind listener; a refresh starts again from the default page.
 */
class RecyclerRefreshListener(val view: RecyclerViewX) : RecyclerViewX.OnRefreshListener {

    override fun onRefresh() {
        // Resetting the page first makes the request fetch the first page again.
        view.pageNumber = view.defaultPageNumber
        view.refresh(view.onBindListener)
    }

    override fun onLoadMore() {
        // Keeps the current page number, which the previous request's end already advanced.
        view.refresh(view.onBindListener)
    }
}
