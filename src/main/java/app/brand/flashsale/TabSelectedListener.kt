/*
 * Switches the flash-sale activity's category tabs: selecting a tab makes its label fully opaque,
 * takes the category id from the label's tag, resets nextPage to 1 and refreshes the list;
 * unselecting dims the label to alpha 220.
 */
package app.brand.flashsale

import android.widget.TextView
import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.bigFlashSale.BFSActivity
import org.alnotia.core.widgets.RecyclerViewX

class TabSelectedListener(val activity: BFSActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting the current category does nothing, so it does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView != null) {
            val tv = tab.customView as TextView
            tv.setTextColor(tv.textColors.withAlpha(255))
            activity.nextPage = 1
            activity.category_id = tv.tag as Int
            activity.findViewById<RecyclerViewX>(ResourceIds.recyclerView).refresh()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView != null) {
            val tv = tab.customView as TextView
            tv.setTextColor(tv.textColors.withAlpha(220))
        }
    }

}
