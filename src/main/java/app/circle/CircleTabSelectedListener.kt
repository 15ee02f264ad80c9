/*
 * Switching tabs stores the tab's tag, clears the product list and reloads page 1 behind a loading
 * dialog.
 */
package app.circle

import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.circle.CircleFragment

class CircleTabSelectedListener(val fragment: CircleFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // An untagged tab yields the string "null" here, because toString on a null tag returns
        // "null".
        fragment.tabTag = tab.tag.toString() + ""
        fragment.explosiveAdapter.removeAll()
        fragment.loadingDialog.show()
        fragment.page = 1
        fragment.presenter.requestExplosiveProducts(fragment.categoryId, fragment.page)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) { }
    override fun onTabReselected(tab: TabLayout.Tab) { }
}
