/*
 * Handles the reply to a product link-conversion request made for the circle presenter. It shows a
 * "generating" loading dialog on start and dismisses it on end. A successful reply passes the
 * converted URL to the presenter's view. An unsuccessful code falls back to BCUtils.action, and a
 * null model only shows a toast.
 */
package app.circle

import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.utils.BCUtils
import app.util.AppUtils
import app.upload.listener.ResponseCallback

/**
 * 商品转链
 */
class ChangeLinkCallback3(val fragment: CirclePresenterImpl, val requestTag: String, val dataBean: ExplosiveProductsModel.DataBean)
    : ResponseCallback<ChangeLinkModel>() {
    override fun onEnd() {
        fragment.activity.loadingDialog.dismiss()
    }

    /**
     * Failures are ignored here, so no toast is shown for them.
     */
    override fun onFailure(e: Throwable, flag: Boolean) {

    }

    override fun onResponse(model: ChangeLinkModel?) {
        if (model != null) {
            if (model.code == BaseActivity.SUC) {
                fragment.view.requestChangeLinkSuc(requestTag, dataBean, model.data.url)
            } else {//生成失败
                // Any code other than BaseActivity.SUC takes this branch. The cast requires the
                // presenter's host activity to be a BaseActivity.
                BCUtils.action(fragment.activity.activity as BaseActivity, "haodanku", dataBean.itemid, dataBean.couponurl)
            }
        } else {
            AppUtils.toast("商品转链失败")
        }
    }

    override fun onStart() {
        fragment.activity.loadingDialog.show("生成中")
    }
}
