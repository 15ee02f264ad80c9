/*
 * Passes a StartAdModel to sucListener only when it is non-null and its code equals
 * BaseActivity.SUC.
 */
package com.jr.android.utils

import com.jr.android.BaseActivity
import com.jr.android.newModel.StartAdModel
import app.upload.listener.ResponseCallback

/**
 * @Description: 启动页广告回调
 * @Param: sucListener 成功的回调
 */
class LauncherAdCallback(private val sucListener: ((StartAdModel) -> Unit)?) : ResponseCallback<StartAdModel>() {
    /**
     * Failures are ignored, so no listener runs on error.
     */
    override fun onFailure(e: Throwable, isNetworkError: Boolean) {

    }

    override fun onResponse(value: StartAdModel?) {
        // A null value or any other code is dropped silently.
        if (value != null && value.code == BaseActivity.SUC) {
            sucListener?.invoke(value)
        }
    }

}
