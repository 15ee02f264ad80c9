/*
 * Drives the loading dialog around a nickname change request. It calls requestModifySuc only when
 * the result code equals BaseActivity.SUC. A null result or any other code shows a failure toast.
 */
package app.setting.callbacks

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.ModifyNicknameActivity

class ModifyNicknameCallback(val activity: ModifyNicknameActivity) : ResponseCallback<ResultStatus>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isNetworkError: Boolean) {
    }

    override fun onResponse(result: ResultStatus?) {
        if (result == null || result.code != BaseActivity.SUC) {
            activity.toast("修改失败")
        } else {
            // Reached only for a non-null result whose code matches SUC.
            activity.requestModifySuc()
        }
    }

    override fun onStart() {
        activity.loadingDialog.show("修改中")
    }
}
