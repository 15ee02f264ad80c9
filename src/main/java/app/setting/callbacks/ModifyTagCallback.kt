/*
 * Drives the loading dialog around a tag change request, following the same pattern. It calls
 * ModifyTagActivity.requestModifySuc only for a result whose code equals BaseActivity.SUC, and
 * otherwise toasts a failure.
 */
package app.setting.callbacks

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.ModifyTagActivity

class ModifyTagCallback(val activity: ModifyTagActivity) : ResponseCallback<ResultStatus>() {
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
