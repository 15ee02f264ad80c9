/*
 * When its view is clicked, navigates to the route of one hot entry from the home model.
 */
package app.home.category

import android.view.View
import com.jr.android.model.HomeModel
import com.jr.android.ui.index.first.FirstFragment
import com.jr.android.utils.RouteUtils

class HotRouteClickListener(private val fragment: FirstFragment, private val homeModel: HomeModel) : View.OnClickListener {

    override fun onClick(v: View) {
        // The view's tag must be an Int index into hot_tt.
        val position = v.tag as Int
        RouteUtils.navigation(fragment.context!!,
                homeModel.data.hot_tt[position].route)
    }
}
