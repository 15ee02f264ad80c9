/*
 * Handles the link-conversion reply for one collected item, keeping its type and position so that
 * the fragment's next step targets the same row; the loading dialog spans the request.
 */
package app.collect.callbacks

import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.model.CollectModel
import com.jr.android.ui.collect.CollectListFragment
import com.jr.android.utils.BCUtils
import app.upload.listener.ResponseCallback
import app.prefs.Toaster

class CollectLinkCallback(val fragment: CollectListFragment, val bean: CollectModel.DataBean.ItemsBean, val type: Int, val position: Int) : ResponseCallback<ChangeLinkModel>() {
    override fun onStart() {
        fragment.loadingDialog.show("生成中")
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isParseError: Boolean) {

    }

    override fun onResponse(response: ChangeLinkModel?) {
        if (response != null) {

            if (response.code == BaseActivity.SUC) {
                // Items from "haodanku" first get a tao-word built from the full url; items from
                // other sites are saved directly with short_url.
                if (bean.site == "haodanku") {
                    fragment.requestTaoWord(type, position, bean, response.data.url)
                } else {
                    fragment.save(type, position, bean, response.data.short_url)
                }
            } else {
                // A non-success code passes the item's site, product id and coupon URL to
                // BCUtils.action; the cast needs the hosting activity to be a BaseActivity.
                BCUtils.action(fragment.activity!! as BaseActivity, bean.site, bean.product_id, bean.CouponUrl)
            }
        } else
            Toaster.show("商品转链失败")
    }
}
