/*
 * Forwards tab selection to the activity. Both a selection and a reselection call
 * tabLayoutSelection with the tab's tag, which must be an Int or the cast throws.
 */
package app.goods.callbacks

import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.goods.GoodsDetailsActivity

class TabSelectListener(private val activity: GoodsDetailsActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        activity.tabLayoutSelection(tab.tag as Int)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.tabLayoutSelection(tab.tag as Int)
    }
}
