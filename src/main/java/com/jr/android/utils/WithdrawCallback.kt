/*
 * Reports a withdrawal request on WithdrawActivity: a loading dialog covers the request from
 * onStart to onEnd, and the result goes to the optional success or failure handler by comparing
 * its code with BaseActivity.SUC.
 */
package com.jr.android.utils

import app.data.model.ResultStatus as BaseModel
import app.upload.listener.ResponseCallback as Callback
import app.util.AppUtils
import com.jr.android.BaseActivity
import com.jr.android.ui.tiXian.WithdrawActivity

internal class WithdrawCallback(
    private val suc: ((String) -> Unit)?,
    private val failed: ((String) -> Unit)?,
    private val activity: WithdrawActivity
) : Callback<BaseModel>() {


    override fun onStart() {
        activity.loadingDialog.show("提现中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(resultStatus: BaseModel?) {
        // Because apply returns its non-null receiver, the trailing toast runs only when the
        // result itself is null.
        resultStatus?.apply {
            // A generic message is passed if the server omits msg.
            if (code == BaseActivity.SUC) suc?.invoke(msg ?: "提现成功") else failed?.invoke(msg ?: "提现失败")
        } ?: AppUtils.toast("提现失败")
    }

    override fun onFailure(throwable: Throwable, isNetworkError: Boolean) {
    }
}
