/*
 * Handles a verification-code send request: shows the activity's loading dialog while the request
 * runs and routes the returned CodeModel by its code.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import com.jr.android.newModel.CodeModel
import app.util.AppUtils
import app.upload.listener.ResponseCallback

/**
 * @Description: 发送验证码
 * @Param: sucListener发送成功时的回调 unregisterListener未注册时的回调
 */
class SendCodeCallback(private val activity: BaseActivity, private val sucListener: ((CodeModel) -> Unit)?, private val unregisterListener: ((CodeModel) -> Unit)?) : ResponseCallback<CodeModel>() {
    override fun onFailure(e: Throwable, isNetworkError: Boolean) {

    }

    override fun onResponse(value: CodeModel?) {
        if (value != null) {
            when {
                value.code == 1 -> {
                    AppUtils.toast("发送成功")
                    sucListener?.invoke(value)
                }
                // Code 2 gets no toast; feedback for an unregistered user is left to
                // unregisterListener.
                value.code == 2 -> {
                    unregisterListener?.invoke(value)
                }
                else -> {
                    // Any other code shows the server's own msg.
                    AppUtils.toast(value.msg)
                }
            }
        } else {
            // A null response toasts a generic failure; onFailure shows nothing.
            AppUtils.toast("发送失败")
        }
    }

    override fun onStart() {
        activity.loadingDialog.show("发送中")
    }

    /**
     * Dismisses the dialog opened in onStart.
     */
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }
}
