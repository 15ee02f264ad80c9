/*
 * Saves a rendered Bitmap as a PNG in a background task via ActionExecutor while the activity's
 * loading dialog is shown. Success dismisses the dialog and passes the returned string to
 * successListener. Failure shows a toast, dismisses the dialog and calls failedListener. A null
 * bitmap only shows a toast.
 */
package com.jr.android.utils

import android.graphics.Bitmap
import com.ali.auth.third.core.util.CommonUtils
import com.jr.android.BaseActivity
import org.alnotia.async.ActionExecutor
import common.task.callback.AsyncCallback
import app.quavavo.util.Md5Utils

class ShareDialogScreenshotCallback(
    private val activity: BaseActivity,
    private val url: String,
    private val failedListener: (() -> Unit)?,
    private val successListener: ((String) -> Unit)?
) : Function1<Bitmap?, Unit> {
    override fun invoke(img: Bitmap?) {
        if (img != null) {
            activity.loadingDialog.show("生成中")
            ActionExecutor.action(object : AsyncCallback<String> {
                override fun onASync(): String {
                    return ImageUtils.saveBitmap(
                        activity,
                        img,
                        String.format("%s.png", Md5Utils.getMD5String(url))
                    )
                }

                override fun onAccept(value: String) {
                    activity.loadingDialog.dismiss()
                    successListener?.invoke(value)
                }

                override fun onError(e: Exception) {
                    CommonUtils.toast("图片保存失败")
                    activity.loadingDialog.dismiss()
                    failedListener?.invoke()
                }
            })
        } else {
            CommonUtils.toast("生成海报失败")
        }
    }
}
