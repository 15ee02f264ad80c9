/*
 * Passes a JsonCallback<String> result straight to two lambdas: suc gets the returned string and
 * failed gets the error message, with no other work.
 */
package com.jr.android.utils

import app.net.callback.JsonCallback as BaseCallback

/**获取游戏账户回调*/
class ObtainGameAccountCallback(private val suc: (String) -> Unit, private val failed: (String) -> Unit) : BaseCallback<String>() {

    override fun failed(e: Throwable?, msg: String, isNetworkError: Boolean, parse: Boolean) {
        failed.invoke(msg)
    }

    override fun suc(value: String) {
        suc.invoke(value)
    }
}
