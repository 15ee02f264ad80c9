/*
 * Handles the link-conversion response for one circle item, keeping the action tag and item so the
 * fragment knows what the converted URL is for. A loading dialog covers the call; a success code
 * passes the new URL to the fragment, any other code opens the item's coupon directly through
 * BCUtils, and a null model shows a failure toast.
 */
package app.circle

import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.ui.circle.CircleItemFragment1
import com.jr.android.utils.BCUtils
import app.upload.listener.ResponseCallback

class ChangeLinkCallback(val fragment: CircleItemFragment1, val tag: String?, val bean: ExplosiveProductsModel.DataBean) : ResponseCallback<ChangeLinkModel>() {
    override fun onFailure(e: Throwable,retry: Boolean) {

    }

    override fun onResponse(model: ChangeLinkModel?) {
        if(model!=null) {
           if (model.code == BaseActivity.SUC){
               fragment.requestChangeLinkSuc(tag, bean, model.data.url)
           }
        else {
            // Link conversion failed: fall back to opening the coupon directly
            BCUtils.action(fragment.activity as BaseActivity,"haodanku",bean.itemid,bean.couponurl)
           }

        }else{
            fragment.toast("商品转链失败")
        }
    }

    override fun onStart() {
        fragment.loadingDialog.show("生成中")
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

}
