/*
 * Turns a ResultStatus response into two lambdas: suc runs when the code equals BaseActivity.SUC,
 * and failed receives msg for any other code.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import app.data.model.ResultStatus as BaseModel
import app.upload.listener.ResponseCallback as Callback

/**添加广告回调*/
class AddAdCallback(private val suc: () -> Unit, private val failed: (String) -> Unit) : Callback<BaseModel>() {

    override fun onFailure(e: Throwable, isNetworkError: Boolean) {
    }

    override fun onResponse(value: BaseModel?) {
        // A null response calls neither lambda, and onFailure calls neither lambda either.
        value?.let {
            if (it.code == BaseActivity.SUC) {
                suc.invoke()
            } else {
                failed.invoke(it.msg)
            }
        }
    }
}
