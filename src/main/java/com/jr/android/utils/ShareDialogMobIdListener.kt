/*
 * Logs a MobLink ID result and passes any non-null ID to the success callback; errors are only
 * logged.
 */
package com.jr.android.utils

import com.mob.moblink.ActionListener
import app.log.Logger2

class ShareDialogMobIdListener(private val successListener: (String) -> Unit) : ActionListener<String> {

    override fun onResult(result: String?) {
        Logger2.e( "getMobID:" + result)
        result?.let { successListener(it) }
    }

    override fun onError(throwable: Throwable) {
        Logger2.e("onError")
    }
}
