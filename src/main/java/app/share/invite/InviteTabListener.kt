/*
 * Styles the invite tabs and feeds the share pager with the image list for whichever tab is
 * selected. Selecting a tab reads an index from its title view's tag, copies that entry's list
 * into the share fragment's data, and moves the pager. Unselecting a tab only restores its normal
 * look. Each tab needs a custom view that contains both titleTv and indicatorTv.
 */
package app.share.invite

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.ShareInvite2
import com.jr.android.ui.share.ShareActivity
import com.juzhe.www.R
import app.log.Logger2

class InviteTabListener(
    val inviteData: ShareInvite2,
    val shareActivity: ShareActivity,
) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Tabs with no custom view are skipped, because both text views are looked up inside it.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (tab.customView == null) return
        val titleTv = shareActivity.getView<TextView>(R.id.titleTv, tab.customView!!)
        val indicatorTv = shareActivity.getView<TextView>(R.id.indicatorTv, tab.customView!!)
        indicatorTv.visibility = View.VISIBLE
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The title's tag must be an Int index into inviteData.list, or this cast throws.
        val index = titleTv.tag as Int
        Logger2.e("index:$index")
        val list = inviteData.list[index].list
        shareActivity.shareFragment.dataList = list.toMutableList()
        // An empty list selects page 0 and a one-item list selects page 1. With two or more items
        // the pager always starts at page 1.
        shareActivity.shareFragment.viewPager.currentItem =
            if (list.size < 2) list.size else 1
    }

    /**
     * Reverses onTabSelected by hiding the indicator and setting the title back to the normal
     * typeface.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (tab.customView == null) return
        val titleTv = shareActivity.getView<TextView>(R.id.titleTv, tab.customView!!)
        val indicatorTv = shareActivity.getView<TextView>(R.id.indicatorTv, tab.customView!!)
        indicatorTv.visibility = View.GONE
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

}
