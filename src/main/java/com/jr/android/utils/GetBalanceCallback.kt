/*
 * Forwards a JsonCallback of GoldBalance to lambdas: suc gets the parsed balance, failed gets the
 * error message, and onEnd runs at the end only when it is non-null.
 */
package com.jr.android.utils

import com.jr.android.newModel.GoldBalance
import app.net.callback.JsonCallback as BaseCallback

/**获取余额回调*/
class GetBalanceCallback(
    private val onEnd: (() -> Unit)?,
    private val suc: (GoldBalance) -> Unit,
    private val failed: (String) -> Unit
) : BaseCallback<GoldBalance>() {

    override fun failed(e: Throwable?, msg: String, isNetworkError: Boolean, parse: Boolean) {
        failed.invoke(msg)
    }

    override fun onEnd() {
        onEnd?.invoke()
    }

    override fun suc(value: GoldBalance) {
        suc.invoke(value)
    }
}
