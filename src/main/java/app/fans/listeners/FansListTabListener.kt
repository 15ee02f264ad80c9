/*
 * Changes the fan list's member type when a tab is picked: the tab's tag becomes activity.type,
 * then the list refreshes.
 */
package app.fans.listeners

import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.fans.FansListActivity
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * 切换会员类型
 */
class FansListTabListener(private val activity: FansListActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // Each tab needs an Int tag, otherwise this cast throws.
            activity.type = tag as Int
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).refresh()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
