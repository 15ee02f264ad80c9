package com.jr.android.utils

import app.share.ShareHelper
import org.alnotia.util.EventBus

class ShareDialogQzoneCallback(private val share: ShareDialogShareState) : (String) -> Unit {
    override fun invoke(it: String) {
        // Sends the same "ChangeCopy" event before sharing, as the QQ path does.
        EventBus.send("ChangeCopy")
        ShareHelper.imgToQQZone(share.listener, it)
    }
}
