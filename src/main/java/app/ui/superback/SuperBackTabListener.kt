/*
 * Reacts to tab changes on the super-back screen. The chosen tab's TextView turns fully opaque,
 * its tag becomes column_second_id and the list refreshes. The tab that loses selection fades to
 * alpha 220, and reselection is ignored.
 */
package app.ui.superback

import android.widget.TextView
import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.superBack.SuperBackActivity
import org.alnotia.core.widgets.RecyclerViewX

class SuperBackTabListener(private val activity: SuperBackActivity)
  : TabLayout.OnTabSelectedListener {

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    if (tab?.customView != null) {
      val view = tab.customView as TextView
      val color = view.textColors
      view.setTextColor(color.withAlpha(255))
      // Assigned before refresh() so the refreshed request carries the new tab's id.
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
