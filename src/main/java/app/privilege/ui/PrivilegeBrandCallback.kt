/*
 * Builds the brand tabs of the privilege list screen from the server's brand response. It uses
 * only the first brand group and does so only while the pager is still empty. It sets up one
 * PrivilegeListFragment page per brand, then replaces the pager's default tabs with custom
 * inflated tab views. Finally it selects the tab whose type id matches the "brand_id" parameter.
 */
package app.privilege.ui

import app.ResourceIds
import app.net.callback.JsonCallback
import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.TequanBrandData
import com.jr.android.ui.privilege.PrivilegeListActivity
import com.jr.android.ui.privilege.PrivilegeListFragment
import com.juzhe.www.R
import org.alnotia.core.widgets.TabFragmentViewPager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

class  PrivilegeBrandCallback(
        private val activity: PrivilegeListActivity): JsonCallback<MutableList<TequanBrandData>>() {

    override public fun suc(value: MutableList<TequanBrandData>) {
        if (value.isNotEmpty()) {
            // Any groups after the first in the response are ignored.
            val type = value[0]

            val cateTitles = ArrayList<String>()
            // Tabs are built only while the pager has no pages, so a second response on a filled
            // pager changes nothing and no duplicate tabs appear.
            if (activity.findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).count <= 0) {
                cateTitles.clear()
                for (cate in type.brand_list) {
                    cateTitles.add(cate.goods_type_name)
                }
                activity.findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setupData(activity.supportFragmentManager, PrivilegeListFragment::class.java, type.brand_list.size,
                        onBindListener = BrandFragmentArgs(type))
                // The first tab when no brand matches the "brand_id" parameter
                val selectedTabPosition = type.brand_list.indexOfFirst {
                    // With brand ids ["3", "7"] and a brand_id of "7", indexOfFirst gives 1. With
                    // no match it gives -1, which becomes 0.
                    it.goods_type_id == activity.getParams<String>("brand_id", "").toString()
                }.coerceAtLeast(0)
                activity.findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setupTabLayout(activity.findViewById<TabLayout>(ResourceIds.tabLayout),
                        selectedTabPosition, * cateTitles.toTypedArray())
                // The tabs that setupTabLayout just created are removed, so each title ends up
                // with exactly one custom tab view.
                if (activity.findViewById<HorizontalScrollView>(ResourceIds.tabLayout).childCount > 0) activity.findViewById<TabLayout>(ResourceIds.tabLayout).removeAllTabs()
                cateTitles.forEachIndexed { index, str ->
                    val v = activity.layoutInflater.inflate(R.layout.layout_tab, activity.findViewById<TabLayout>(ResourceIds.tabLayout), false)
                    val title = activity.getView<TextView>(R.id.titleTv,v)
                    val indicator = activity.getView<TextView>(R.id.indicatorTv,v)
                    title.setTextColor(Color.parseColor("#333333"))
                    title.textSize = 17f
                    // The tag holds the tab's position index.
                    title.tag = index
                    title.text = str
                    indicator.setBackgroundResource(R.drawable.shape_indicator_red)
                    indicator.visibility = View.GONE
                    // On API 23 and later, the inflated root is cast to LinearLayout and given a
                    // transparent background, so the layout's root must be a LinearLayout.
                    activity.findViewById<TabLayout>(ResourceIds.tabLayout).addTab(activity.findViewById<TabLayout>(ResourceIds.tabLayout).newTab().setCustomView(v)
                            .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) (v as LinearLayout).background = ColorDrawable(Color.TRANSPARENT) })
                }
                // An empty brand list has no tab to select.
                activity.findViewById<TabLayout>(ResourceIds.tabLayout).getTabAt(selectedTabPosition)?.select()
                return
            }

        }
    }
}
