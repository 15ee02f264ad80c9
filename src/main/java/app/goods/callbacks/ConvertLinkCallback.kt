/*
 * Handles the reply to a link-conversion request from the goods detail screen, showing the loading
 * dialog in onStart and dismissing it in onEnd. A success code hands the goods detail and the
 * converted URL to the activity's requestTaoWords. Any other code falls back to BCUtils.action,
 * and a null reply shows a toast.
 */
package app.goods.callbacks

import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.newModel.GoodsDetail
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.utils.BCUtils
import app.upload.listener.ResponseCallback

class ConvertLinkCallback(
    private val detail: GoodsDetail,
    private val activity: GoodsDetailsActivity
) : ResponseCallback<ChangeLinkModel>() {
    override fun onFailure(error: Throwable, isParseError: Boolean) {
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onStart() {
        activity.loadingDialog.show("生成中")
    }

    override fun onResponse(response: ChangeLinkModel?) {
        response?.let {
            if (it.code == BaseActivity.SUC)
                activity.requestTaoWords(detail, it.data.url)
            else {
                // The fallback passes the fixed site "haodanku" rather than the detail's own site,
                // together with its goods id and coupon URL.
                BCUtils.action(
                    activity.activity as BaseActivity,
                    "haodanku",
                    detail.goodsId,
                    detail.couponurl
                )
            }
        } ?: activity.toast("商品转链失败")
    }
}
