package app.list.listener

import android.view.View
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Retry button of the list's error view ([hint] is the error it shows): back to the loading
 * state, then the first page is requested again.
 */
class RetryClickListener(val view: RecyclerViewX, val hint: String) : View.OnClickListener {

    override fun onClick(v: View) {
        // Back to the loading state first, then the first page is requested.
        view.reload()
        view.refresh()
    }
}
