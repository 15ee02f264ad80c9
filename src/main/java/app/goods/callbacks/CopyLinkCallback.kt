/*
 * Copies the converted URL from a link-conversion reply to the clipboard, with the loading dialog
 * shown from onStart until onEnd. Only a success code copies and confirms with a toast, and a null
 * reply shows the failure toast.
 */
package app.goods.callbacks

import app.filter.ClipboardUtils
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.jr.android.ui.goods.GoodsDetailsActivity

class CopyLinkCallback(private val activity: GoodsDetailsActivity) :
    ResponseCallback<ChangeLinkModel>() {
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
            // a response with a failure code is ignored silently
            if (it.code == BaseActivity.SUC) {
                ClipboardUtils.copyTxt(activity, it.data.url)
                activity.toast("复制成功")
            }
        } ?: activity.toast("商品转链失败")
    }
}
