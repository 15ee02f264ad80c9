package app.list.listener

import androidx.core.widget.NestedScrollView
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Pages a list that sits inside a NestedScrollView: every scroll checks whether the scroll view
 * has reached its bottom.
 */
class NestedScrollChangeListener(val view: RecyclerViewX, val scrollView: NestedScrollView) :
    NestedScrollView.OnScrollChangeListener {

    /**
     * The scroll positions are unused. The check works from the scrollView given at construction.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        view.compatScrollViewLoading(scrollView)
    }
}
