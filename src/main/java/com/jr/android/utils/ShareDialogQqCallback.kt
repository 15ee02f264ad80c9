package com.jr.android.utils

import app.share.ShareHelper
import org.alnotia.util.EventBus

class ShareDialogQqCallback(private val share: ShareDialogShareState) : (String) -> Unit {
    override fun invoke(it: String) {
        // Sends "ChangeCopy" before sharing, as the save and Qzone paths also do.
        EventBus.send("ChangeCopy")
        ShareHelper.imgToQQFriends(share.listener, it)
    }
}
