/*
 * Switches the search type when a tab is selected, but only once search text exists. The new type
 * then drives a refresh of the result list.
 */
package app.fans.listeners

import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.fans.FansSearchActivity
import org.alnotia.core.widgets.RecyclerViewXX
import app.ResourceIds

/**
 * 切换会员类型
 */
class FansSearchTabListener(private val activity: FansSearchActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            // With no text, a toast asks for input and the return leaves onTabSelected, since run
            // is inline. type stays unchanged even though the tab already shows as selected.
            if (activity.getInputContent().isNullOrEmpty()){
                activity.toast("输入会员昵称或手机号搜索")
                return
            }
            activity.type = tag as Int
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).refresh()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
