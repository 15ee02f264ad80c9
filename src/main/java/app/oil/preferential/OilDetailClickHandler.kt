/*
 * Handles clicks on the oil station detail screen. Confirm places an order for the selected gun.
 * Navigation opens the station's coordinates in a map when GPS is on. Back delegates to
 * onBackPressed.
 */
package app.oil.preferential

import android.view.View
import app.datepicker.dialog.ShareUtil
import app.net.HttpClientHolder.RequestBuilder
import com.jr.android.ui.oilPreferential.OilDetailActivity
import com.jr.android.utils.LocationUtils
import com.juzhe.www.R

class OilDetailClickHandler(@JvmField val activity: OilDetailActivity) : (View) -> Unit {

    override fun invoke(it: View) {

        when (it.id) {
            R.id.confirmTv -> {
                // No order is sent when oilGunSelect doesn't index an existing gun, for example
                // when the gun list is empty.
                val gun = activity.oilGunAdapter.data.getOrNull(activity.oilGunSelect) ?: return

                // The order response goes to OrderPayCallback, which receives this handler.
                RequestBuilder("oil_card/add_order")
                        .addParams("gas_id", activity.item?.gasId ?: "")
                        .addParams("gun_no", gun.gunNo)
                        .binder(activity)
                        .enqueue(OrderPayCallback(this))
            }

            R.id.navigationTv -> {
                val preferential = activity.item ?: return
                // Without GPS only a toast is shown and no map is opened.
                if (LocationUtils.checkGps()) {
                    ShareUtil.init(activity)
                    ShareUtil.mapToGD(activity, preferential.gasAddressLatitude.toString(), preferential.gasAddressLongitude.toString())
                } else {
                    activity.toast("请打开定位权限")
                }
            }

            R.id.backIv -> activity.onBackPressed()
        }
    }
}
