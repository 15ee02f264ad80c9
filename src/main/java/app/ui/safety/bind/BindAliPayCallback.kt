/*
 * Handles the server reply to an Alipay bind request from BindAliPayVerifyActivity, keeping a
 * loading dialog up during the call and saving the bound details on success.
 */
package app.ui.safety.bind

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.ui.setting.safety.BindAliPayActivity
import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity
import app.event.EventBus

class BindAliPayCallback(private val activity: BindAliPayVerifyActivity) : ResponseCallback<ResultStatus>() {

    override fun onStart() {
        activity.loadingDialog.show("绑定中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(t: Throwable, cancel: Boolean) {
    }

    override fun onResponse(value: ResultStatus?) {
        // Only code 1 counts as success; a null reply and any other code both end in the same
        // failure toast.
        if (value == null || value.code != 1) {
            activity.toast("绑定失败")
            return
        }
        // The name and account are read from this screen's params, which BindAliPayClick filled
        // under these same keys.
        App.getInstance().userInfo().data.real_name = activity.getParams("name", "")
        App.getInstance().userInfo().data.alipay_account = activity.getParams("account", "")
        App.getInstance().saveUserInfo()
        activity.toast("绑定成功")
        EventBus.send("bind_alipay_success")
        // getInstance may be null, so the entry screen is finished only if it still exists, and
        // this screen then closes as well.
        BindAliPayActivity.getInstance()?.finish()
        activity.finish()
    }
}
