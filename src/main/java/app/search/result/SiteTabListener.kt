/*
 * Switches the search platform from the tabs. Selecting a tab gives it the selected background and
 * white text, copies its view tag into searchModel.site and reloads; unselecting restores the
 * normal background and grey text.
 */
package app.search.result

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.searchResult.SearchResultActivity
import com.juzhe.www.R

/**
 * 平台标签的监听
 */
class SiteTabListener(private val activity: SearchResultActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting the current platform does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as TextView).apply {
            setBackgroundResource(R.drawable.bg_tab_select)
            setTextColor(ContextCompat.getColor(activity, R.color.white))
            // The custom view must be a TextView whose tag is the site value; a null tag becomes
            // the string "null".
            activity.searchModel!!.site = tag.toString()
            activity.refreshData()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as TextView).apply {
            setBackgroundResource(R.drawable.bg_tab_normal)
            setTextColor(Color.parseColor("#666666"))
        }
    }
}
