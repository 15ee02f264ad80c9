/*
 * Forwards a successful String result to suc and a failure's message to failed, dropping the error
 * details.
 */
package com.jr.android.utils

import app.net.callback.JsonCallback

/**
 * @Description: 任务完成回调
 */
class TaskCompleteCallback(private val suc: ((String) -> Unit), private val failed: ((String) -> Unit)) : JsonCallback<String>() {
    override fun failed(e: Throwable?, msg: String, isNetworkError: Boolean, isParse: Boolean) {
        failed.invoke(msg)
    }

    override fun suc(value: String) {
        suc.invoke(value)
    }

}
