/*
 * Drives the loading dialog around a request that binds a WeChat number to the current user. On a
 * success code it stores the number in the cached user info, saves it and closes the activity's
 * dialog.
 */
package app.fans.listeners

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.fans.FansActivity
import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback

class BindWeixinCallback(private val activity: FansActivity, private val weixinNo: String) :
    ResponseCallback<ResultStatus>() {
    override fun onStart() {
        activity.loadingDialog.show("绑定中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isCancel: Boolean) {
    }

    override fun onResponse(response: ResultStatus?) {
        // A null response counts as failure, the same as any code other than BaseActivity.SUC.
        if (response != null && response.code == BaseActivity.SUC) {
            App.instance.userInfo().data.weixin_no = weixinNo
            App.instance.saveUserInfo()
            activity.toast("绑定成功")
            activity.dialog.dismiss()
        } else {
            activity.resetState()
            activity.toast("绑定失败，请重试")
        }
    }
}
