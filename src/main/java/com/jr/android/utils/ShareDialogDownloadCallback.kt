/*
 * Shows a download's progress in the activity's loading dialog and dismisses the dialog in onEnd.
 * It hands a finished file, with the from key and listener, to ShareDialog.requestDownloadSuc. A
 * null file shows a failure toast instead.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import app.upload.listener.FileResponseCallback as OnDownloadListener
import app.prefs.Toaster
import java.io.File

class ShareDialogDownloadCallback(private val activity: BaseActivity, private val from: String, private val listener: (String) -> Unit) : OnDownloadListener() {

    override fun onFailure(e: Throwable, isNetworkError: Boolean) {
        e.printStackTrace()
    }

    override fun onLoading(key: String, bytesRead: Long, totalCount: Long, isDone: Boolean) {
        // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25.
        activity.loadingDialog.show("分享${(bytesRead * 100 / totalCount).toInt()}%")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(file: File?) {
        file?.let {
            ShareDialog.requestDownloadSuc(activity, from, it, listener)
        } ?: Toaster.show("保存视频失败")
    }
}
