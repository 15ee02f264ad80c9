/*
 * Restyles home tabs through the fragment as they change. It also starts the first page's banner
 * autoplay while tab 0 is selected and stops it when any other tab is.
 */
package app.home

import app.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.index.HomeFragment
import com.jr.android.ui.index.first.FirstFragment
import org.alnotia.core.widgets.TabFragmentViewPager

class HomeTabSelectedListener(val fragment: HomeFragment) :
    TabLayout.OnTabSelectedListener {
    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            fragment.changeTabSelect(this)
            // Item 0 of the vpRv pager is cast to FirstFragment whatever the tab. For example,
            // selecting tab 2 stops that page's banner.
            if (position == 0)
                (fragment.view!!.findViewById<TabFragmentViewPager>(ResourceIds.vpRv)
                        .getItem(0) as FirstFragment).autoPlayBanner()
            else
                (fragment.view!!.findViewById<TabFragmentViewPager>(ResourceIds.vpRv)
                        .getItem(0) as FirstFragment).stopPlayBanner()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run {
            fragment.changeTabNormal(this)
        }
    }
}
