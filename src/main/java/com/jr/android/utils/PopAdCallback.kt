/*
 * Forwards a PopAdModel to sucListener only when it is non-null with code BaseActivity.SUC; errors
 * and other codes are ignored.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import com.jr.android.newModel.PopAdModel
import app.upload.listener.ResponseCallback

/**
 * @Description: 弹窗广告Callback
 */
class PopAdCallback(private val sucListener: ((PopAdModel) -> Unit)?) : ResponseCallback<PopAdModel>() {
    override fun onFailure(e: Throwable, isNetworkError: Boolean) {

    }

    override fun onResponse(value: PopAdModel?) {
        // A null sucListener makes even a success a no-op.
        if (value != null && value.code == BaseActivity.SUC) {
            sucListener?.invoke(value)
        }
    }
}
