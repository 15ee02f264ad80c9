/*
 * Drives the sort bar of the second-level list. Tab 0 is price, tab 1 is sales and tab 2 is
 * creation time. Each tab stores 0 or 1 in its tag, and the listener writes activity.sort and
 * activity.orderBy, which MBAreaTwoLoader.params reads when it builds a request. After every
 * selection, and after reselecting tab 0, the list is refreshed.
 */
package app.ui.mbarea

import android.graphics.Color
import android.widget.TextView
import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.motherBody.MBAreaTwoActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.RecyclerViewXX

class MBAreaTwoTabListener(val activity: MBAreaTwoActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting tab 1 or 2 returns at once, so neither the sort nor the list changes.
        if (tab?.position == 1 || tab?.position == 2) return
        if (tab != null) {
            val textView = tab.customView as TextView
            // the tag holds the current sort direction; reselecting toggles it
            when (tab.tag as Int) {
                // Tracing tab 0: selecting it sets the tag to 1 with sort "desc". The first
                // reselect takes branch 1, giving tag 0, "asc" and the down icon; the next
                // reselect takes branch 0 and goes back to "desc".
                0 -> {
                    tab.tag = 1
                    activity.sort = "desc"
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_up, 0)
                }
                1 -> {
                    tab.tag = 0
                    activity.sort = "asc"
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_down, 0)
                }
            }
        }
        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tag is reset to 0 so that a tab leaving the selection holds no stale direction;
            // onTabSelected sets it to 1 again.
            tab.tag = 0
            val textView = tab.customView as TextView
            textView.setTextColor(Color.BLACK)
            // Only the price tab carries a direction icon, so only it is reset to the neutral
            // arrow.
            if (tab.position == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_normal, 0)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.tag = 1
            val textView = tab.customView as TextView
            textView.setTextColor(Color.parseColor("#F50E34"))
            if (tab.position == 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_up, 0)
            }
            // Each selection starts in descending order. Only the field changes: price, sale or
            // created_at.
            when (tab.position) {
                0 -> {
                    activity.sort = "desc"
                    activity.orderBy = "price"
                }
                1 -> {
                    activity.sort = "desc"
                    activity.orderBy = "sale"
                }
                2 -> {
                    activity.sort = "desc"
                    activity.orderBy = "created_at"
                }
            }
        }
        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
    }
}
