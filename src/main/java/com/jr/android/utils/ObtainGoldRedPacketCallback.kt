/*
 * Follows the same flow as AddAdCallback: a ResultStatus whose code equals BaseActivity.SUC runs
 * suc, and any other code passes msg to failed.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import app.data.model.ResultStatus as BaseModel
import app.upload.listener.ResponseCallback as Callback

/**获取金币红包回调*/
class ObtainGoldRedPacketCallback(private val suc: () -> Unit, private val failed: (String) -> Unit) : Callback<BaseModel>() {

    override fun onFailure(e: Throwable, isNetworkError: Boolean) {}

    override fun onResponse(value: BaseModel?) {
        // A null response reaches neither lambda, and onFailure reaches neither lambda either.
        value?.let {
            if (it.code == BaseActivity.SUC)
                suc.invoke()
            else
                failed.invoke(it.msg)
        }
    }
}
