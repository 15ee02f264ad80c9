/*
 * Handles the reply to a WeChat number bind request, showing a loading dialog while the call runs.
 */
package app.ui.safety.bind

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.safety.BindWechatActivity
import org.alnotia.dialog.QuickDialog

class BindWechatCallback(private val activity: BindWechatActivity, private val wechatNo: String) :
        ResponseCallback<ResultStatus>() {

    override fun onStart() {
        activity.loadingDialog.show("绑定中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(t: Throwable, cancel: Boolean) {
    }

    override fun onResponse(value: ResultStatus?) {
        // A null reply and a non-SUC code are treated alike, with one retry toast.
        if (value == null || value.code != BaseActivity.SUC) {
            activity.toast("绑定失败，请重试")
        } else {
            // Dismisses the dialog from QuickDialog before updating the profile.
            QuickDialog.dismiss()
            // The number given to the constructor is cached in weixin_no and saved before the
            // screen is told the bind succeeded.
            App.getInstance().userInfo().data.weixin_no = wechatNo
            App.getInstance().saveUserInfo()
            activity.toast("绑定成功")
            activity.onBindSuccess()
        }
    }
}
