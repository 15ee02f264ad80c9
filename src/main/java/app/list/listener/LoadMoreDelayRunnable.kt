package app.list.listener

import org.alnotia.core.widgets.RecyclerViewX

/**
 * Runs a moment after a page has been added: from then on the list may load its next page.
 */
class LoadMoreDelayRunnable(val view: RecyclerViewX) : () -> Unit {

    override fun invoke() {
        // Until this runs, the list does not ask for another page.
        view.isLoading = false
    }
}
