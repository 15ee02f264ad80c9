/*
 * Routes a server result to one of two handlers: the success handler when its code equals
 * BaseActivity.SUC, otherwise the failure handler with the message.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import app.data.model.ResultStatus as BaseModel
import app.upload.listener.ResponseCallback as Callback

internal class UpdateGameAccountCallback(
    private val suc: (BaseModel) -> Unit,
    private val failed: (String) -> Unit
) : Callback<BaseModel>() {

    override fun onFailure(throwable: Throwable, isNetworkError: Boolean) {
    }

    override fun onResponse(resultStatus: BaseModel?) {
        // A null result triggers neither handler.
        resultStatus?.apply {
            if (code == BaseActivity.SUC) suc.invoke(this) else failed.invoke(msg)
        }
    }
}
