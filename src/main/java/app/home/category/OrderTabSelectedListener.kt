/*
 * Drives the sort order of the fragment's bottom product list from a four-tab TabLayout. Selecting
 * a tab marks it selected, writes orderBy and sort on the fragment, resets nextPage to 1 and
 * refreshes the list; unselecting clears the marks. The tab tag is shared state: selection sets it
 * to 1 and unselection to 0. Reselecting the price tab at position 3 reads and flips the tag to
 * toggle the price direction.
 */
package app.home.category

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.first.OtherFragment
import com.juzhe.www.R
import app.ResourceIds
import org.alnotia.core.widgets.RecyclerViewX

class OrderTabSelectedListener(private val fragment: OtherFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Only the price tab reacts to reselection; every other tab does nothing.
            if (tab.position == 3) {
                val titleTv = fragment.getView(R.id.titleTv, tab.customView!!) as TextView;
                // The price tab's tag holds its sort direction; reselecting flips it
                val s = tab.tag as Int
                // A selection leaves the tag at 1, so the first reselect switches to ascending
                // with an up arrow, and the next one goes back to descending with a down arrow.
                when (s) {
                    0 -> {
                        tab.tag = 1
                        fragment.orderBy = "price"
                        fragment.sort = "desc"
                        titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0)
                    }
                    1 -> {
                        tab.tag = 0
                        fragment.orderBy = "price"
                        fragment.sort = "asc"
                        titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0)
                    }
                }
                // Reloads the list with the flipped direction.
                fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.bottomRv).refresh()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.tag = 1;
            val textView = fragment.getView(R.id.constraintLayout, tab.customView!!) as LinearLayout
            val titleTv = fragment.getView(R.id.titleTv, tab.customView!!) as TextView;
            titleTv.isSelected = true
            textView.isSelected = true
            if (tab.position == 3) {
                titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0)
            }

            // Position 0 clears both fields, 1 sorts by sale descending, 2 by new ascending and 3
            // by price descending; any other position keeps the previous values.
            when (tab.position) {
                0 -> {
                    fragment.orderBy = ""
                    fragment.sort = ""
                }
                1 -> {
                    fragment.sort = "desc"
                    fragment.orderBy = "sale"
                }
                2 -> {
                    fragment.sort = "asc"
                    fragment.orderBy = "new"
                }
                3 -> {
                    fragment.sort = "desc"
                    fragment.orderBy = "price"
                }
            }
        }
        // These two steps run even when tab is null.
        fragment.nextPage = 1
        fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.bottomRv).refresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.tag = 0;
            val textView = fragment.getView(R.id.constraintLayout, tab.customView!!) as LinearLayout
            val titleTv = fragment.getView(R.id.titleTv, tab.customView!!) as TextView;
            titleTv.isSelected = false
            textView.isSelected = false
            if (tab.position == 3) {
                // Resets the price arrow to down, so the tab shows descending when it is next
                // selected, matching the sort it then gets.
                titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0)
            }
        }
    }
}
