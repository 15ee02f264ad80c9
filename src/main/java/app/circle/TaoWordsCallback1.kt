/*
 * Handles the reply to a TaoWordsModel request for CircleItemFragment1. A loading dialog covers
 * the call from onStart to onEnd. Code 1 hands the returned data to getTaoWordsSuc; any other code
 * shows the server's message.
 */
package app.circle

import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.newModel.TaoWordsModel
import com.jr.android.ui.circle.CircleItemFragment1
import app.upload.listener.ResponseCallback

class TaoWordsCallback1(val fragment: CircleItemFragment1,
                        val source: String,
                        val dataBean: ExplosiveProductsModel.DataBean) :
    ResponseCallback<TaoWordsModel?>() {

    override fun onStart() {
        fragment.loadingDialog.show("生成中")
        super.onStart()
    }

    override fun onResponse(result: TaoWordsModel?) {
        // A null reply shows a fixed failure toast instead.
        if (result == null) {
            fragment.toast("淘口令生成失败")
        } else if (result.code == 1) {
            fragment.getTaoWordsSuc(source, dataBean, result.data)
        }else{
            fragment.toast(result.msg)
        }
    }

    override fun onFailure(throwable: Throwable, b: Boolean) { }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }
}
