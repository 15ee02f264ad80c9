/*
 * Handles the navigation button inside rows of the oil station list. The row's OilPreferential is
 * fetched from oilAdapter by position. If GPS is on, its latitude and longitude go to the map
 * through ShareUtil; otherwise a toast asks for location.
 */
package app.oil.preferential

import android.view.View
import app.datepicker.dialog.ShareUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.OilPreferential
import com.jr.android.ui.oilPreferential.OilPreferentialActivity
import com.jr.android.utils.LocationUtils
import com.juzhe.www.R

class OilNavigationClickListener(val activity: OilPreferentialActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Other child views in the row are ignored.
        when (view.id) {
            R.id.navigationTv -> {
                val preferential = activity.oilAdapter.getItem(position)!! as OilPreferential? ?: return
                if (LocationUtils.checkGps()) {
                    ShareUtil.init(activity)
                    ShareUtil.mapToGD(activity, preferential.gasAddressLatitude.toString(), preferential.gasAddressLongitude.toString())
                } else {
                    activity.toast("请打开定位权限")
                }
            }
        }
    }
}
