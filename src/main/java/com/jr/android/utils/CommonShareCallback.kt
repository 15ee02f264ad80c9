package com.jr.android.utils

import com.jr.android.BaseActivity
import com.jr.android.newModel.CommonShareModel
import app.upload.listener.ResponseCallback

/**
 * @Description: 分享跳转地址Callback
 */
class CommonShareCallback(private val successListener: ((CommonShareModel) -> Unit)?, private val failedListener: ((code: Int, msg: String) -> Unit)?) : ResponseCallback<CommonShareModel>() {
    /**
     * Failures are swallowed here, so neither listener runs on network errors.
     */
    override fun onFailure(e: Throwable, isNetworkError: Boolean) {

    }

    override fun onResponse(value: CommonShareModel?) {
        if (value != null && value.code == BaseActivity.SUC) {
            successListener?.invoke(value)
        } else {
            // A null response carries no code or message, so the failure listener
            // is not called for it.
            if (value != null) failedListener?.invoke(value.code, value.msg)
        }
    }
}
