/*
 * Menu click handler that sends the trailing "view all" entry to the full brand list and any other
 * brand to its details page by id.
 */
package app.brand.list

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brand.BrandListFragment
import com.jr.android.ui.brandDetails.BrandDetailsActivity
import com.jr.android.ui.brandList.BrandListActivity
import app.router.ActivityRouter

class BrandMenuItemClick(val brandFragment:BrandListFragment) : (View, Int, BrandListModel.DataBeanX.DataBean)-> Unit{
    override fun invoke(view: View, position: Int, itemData: BrandListModel.DataBeanX.DataBean) {
        // id "-1" marks the trailing "view all" menu entry
        if (itemData.id.equals("-1")){
            ActivityRouter.ActivityNavigator(brandFragment.activity, BrandListActivity::class.java)
                    .navigation()
        }else{
            // context must be non-null here, so a click after the fragment detaches throws.
            BrandDetailsActivity.action(brandFragment.context!!, itemData.id.toString())
        }
    }
}
