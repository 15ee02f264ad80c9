/*
 * Keeps the home fragment's tab styling and content in step with the TabLayout. On selection it
 * restyles the tab, records its position in fragment.index and asks the presenter to load that
 * category. Each tab's tag must hold a HomeCategoryModel.DataBean, or the cast fails.
 */
package app.home.index.presenter

import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.index.home.HomeIndexFragment

class HomeTabListener(val fragment: HomeIndexFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null)
            fragment.changeTabNormal(tab)
    }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            fragment.changeTabSelect(tab)
            fragment.index = tab.position
            val bean = tab.tag as HomeCategoryModel.DataBean
            // Category id "0" reloads the main home feed; any other id is passed on as a category
            // menu request.
            if (bean.category_id == "0") {
                fragment.presenter.requestHome()
            } else {
                val id = bean.category_id
                fragment.presenter.requestOtherMenu(id)
            }
        }
    }
}
