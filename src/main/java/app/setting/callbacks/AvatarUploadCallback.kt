/*
 * Reports avatar upload progress as a percentage in SettingActivity's loading dialog and dismisses
 * the dialog when the upload ends. When the result code equals BaseActivity.SUC, it hands the
 * uploaded file path back to the activity; a null or different result shows a failure toast.
 */
package app.setting.callbacks

import app.data.model.ResultStatus
import app.upload.listener.ProgressCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.SettingActivity

class AvatarUploadCallback(val activity: SettingActivity, val filePath: String) : ProgressCallback<ResultStatus>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isNetworkError: Boolean) {
    }

    override fun onLoading(key: String, current: Long, total: Long, uploading: Boolean) {
        // Integer percentage. For example, current 512 and total 2048 give 25, shown as "25%".
        val progress = current * 100 / total
        val progressText = String.format("%d%%", progress)
        activity.loadingDialog.show(progressText)
    }

    override fun onResponse(result: ResultStatus?) {
        if (result == null || result.code != BaseActivity.SUC) {
            activity.toast("上传失败")
        } else {
            activity.requestModifyCoverSuc(filePath)
        }
    }

    override fun onStart() {
        // Start only shows a toast; the dialog first appears on the first progress report.
        activity.toast("开始上传")
    }
}
