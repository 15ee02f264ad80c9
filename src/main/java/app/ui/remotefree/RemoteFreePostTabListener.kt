/*
 * Handles tab changes on the post screen. The selected tab's TextView turns fully opaque, its tag
 * becomes the activity's column_second_id and the list refreshes. An unselected tab fades to alpha
 * 220, and reselecting does nothing.
 */
package app.ui.remotefree

import android.widget.TextView
import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity
import org.alnotia.core.widgets.RecyclerViewX

class RemoteFreePostTabListener(private val activity: RemoteFreePostActivity)
    : TabLayout.OnTabSelectedListener {

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    if (tab?.customView != null) {
      val view = tab.customView as TextView
      val color = view.textColors
      view.setTextColor(color.withAlpha(255))
      // Set before refresh() so the request built for the refresh reads the new tab's id.
      activity.column_second_id = view.tag.toString()
      activity.findViewById<RecyclerViewX>(ResourceIds.recyclerView).refresh()
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
    if (tab?.customView != null) {
      val view = tab.customView as TextView
      view.setTextColor(view.textColors.withAlpha(220))
    }
  }
}
