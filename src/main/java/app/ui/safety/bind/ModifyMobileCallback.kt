/*
 * Reports the result of a mobile number change, showing a loading dialog during the call.
 */
package app.ui.safety.bind

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.safety.ModifyMobileActivity

class ModifyMobileCallback(private val activity: ModifyMobileActivity) : ResponseCallback<ResultStatus>() {
    override fun onStart() {
        activity.loadingDialog.show("修改中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(t: Throwable, cancel: Boolean) {
    }

    override fun onResponse(value: ResultStatus?) {
        // There are three outcomes. A null reply gives a fixed toast, SUC runs onModifySuccess and
        // then a toast, and any other code shows the server's msg.
        if (value == null) {
            activity.toast("修改失败")
        } else if (value.code == BaseActivity.SUC) {
            activity.onModifySuccess()
            activity.toast("修改成功")
        } else {
            activity.toast(value.msg)
        }
    }
}
