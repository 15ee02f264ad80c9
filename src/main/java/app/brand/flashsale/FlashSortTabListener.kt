/*
 * Drives the brand detail screen's sort tabs: each tab's tag holds a direction flag, 0 or 1, and
 * each change writes sort and orderBy into the activity, resets nextPage to 1 and refreshes the
 * rvXX list. Selection turns the label red, unselection black.
 */
package app.brand.flashsale

import android.graphics.Color
import android.widget.TextView
import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.RecyclerViewXX

class FlashSortTabListener(val activity: BFSDetailActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting tab 1 or 2 returns early, so it neither changes state nor refreshes.
        if ((tab != null && tab.position == 1) || (tab != null && tab.position == 2)) {
            return
        } else if (tab != null) {
            var tv = tab.customView as TextView
            // Needs an Int from onTabSelected; a select leaves 1, so reselects alternate asc with
            // a down arrow, then desc with an up arrow.
            val by = tab.tag as Int
            when(by){
                0 -> {
                    tab.tag = 1
                    activity.sort = "desc"
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_up, 0)
                }
                1 -> {
                    tab.tag = 0
                    activity.sort = "asc"
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_down, 0)
                }
            }
        }

        activity.nextPage = 1
        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.tag = 1
            val tv = tab.customView as TextView
            tv.setTextColor(Color.parseColor("#F50E34"))
            if (tab.position == 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_up, 0)
            }
            // Tab 0 orders by price, starting descending; tabs 1 and 2 clear both fields; any
            // other position keeps the previous values.
            when (tab.position) {
                0 -> {
                    activity.sort = "desc"
                    activity.orderBy = "price"
                }
                1 -> {
                    activity.sort = ""
                    activity.orderBy = ""
                }
                2 -> {
                    activity.sort = ""
                    activity.orderBy = ""
                }
                else -> {

                }
            }
        }
        activity.nextPage = 1
        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.tag = 0
            val tv = tab.customView as TextView
            tv.setTextColor(Color.BLACK)
            // Only tab 0 carries an arrow icon, reset here to the neutral one.
            if (tab.position == 0) tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_normal, 0)
        }
    }
}
