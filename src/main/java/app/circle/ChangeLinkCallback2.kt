/*
 * Handles the reply to a link-conversion request for one product. It shows a loading dialog while
 * the call runs, passes the returned URL to the fragment on success, and hides the dialog in
 * onEnd.
 */
package app.circle

import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.ui.circle.CircleItemFragment2
import com.jr.android.utils.BCUtils
import app.upload.listener.ResponseCallback

class ChangeLinkCallback2(val fragment: CircleItemFragment2,
                          val source: String,
                          val dataBean: ExplosiveProductsModel.DataBean) :
    ResponseCallback<ChangeLinkModel?>() {

    override fun onStart() {
        fragment.loadingDialog.show("生成中")
    }

    override fun onResponse(result: ChangeLinkModel?) {
        if (result != null) {
            if (result.code == BaseActivity.SUC) {
                fragment.requestChangeLinkSuc(source, dataBean, result.data.url)
            } else {
                // Any non-success code falls back to BCUtils.action with the item id and coupon
                // URL. The host activity must be a BaseActivity, or this cast throws.
                BCUtils.action(fragment.activity as BaseActivity, "haodanku", dataBean.itemid, dataBean.couponurl)
            }
        } else {
            fragment.toast("商品转链失败")
        }
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onFailure(throwable: Throwable, b: Boolean) { }
}
