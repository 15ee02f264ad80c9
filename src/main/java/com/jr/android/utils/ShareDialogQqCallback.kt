/*
 * Posts ChangeCopy on EventBus, then hands the received string and the binder's listener to
 * ShareHelper.imgToQQFriends.
 */
package com.jr.android.utils

import app.share.ShareHelper
import app.event.EventBus

class ShareDialogQqCallback(private val share: ShareDialogBinder) : (String) -> Unit {
    override fun invoke(it: String) {
        EventBus.send("ChangeCopy")
        ShareHelper.INSTANCE.imgToQQFriends(share.listener, it)
    }
}
