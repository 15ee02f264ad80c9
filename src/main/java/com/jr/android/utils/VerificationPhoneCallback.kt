/*
 * Gives feedback for phone verification on an activity: a loading dialog covers the request from
 * onStart to onEnd, and the response becomes a toast, with the optional success listener called
 * only when the code is 1.
 */
package com.jr.android.utils

import app.upload.listener.ResponseCallback as Callback
import app.util.AppUtils
import com.jr.android.BaseActivity
import com.jr.android.newModel.VerifyPhoneModel

internal class VerificationPhoneCallback(private val activity: BaseActivity,private val sucListener: ((VerifyPhoneModel) -> Unit)?) : Callback<VerifyPhoneModel>() {

    override fun onStart() {
        activity.loadingDialog.show("验证中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(verifyPhoneModel: VerifyPhoneModel?) {
        // Because apply returns its non-null receiver, the trailing elvis toast runs only when the
        // model itself is null.
        verifyPhoneModel?.apply {
            if (code != 1) {
                AppUtils.toast(msg)
            } else {
                AppUtils.toast( "验证成功")
                sucListener?.invoke(this)
            }
        } ?: AppUtils.toast("验证失败")
    }

    override fun onFailure(throwable: Throwable, isNetworkError: Boolean) {
    }
}
