/*
 * Hands the received string and the binder's listener to ShareHelper.imgToWechatFriendg, posting
 * no event.
 */
package com.jr.android.utils

import app.share.ShareHelper

class ShareDialogWechatCallback(private val share: ShareDialogBinder) : (String) -> Unit {
    override fun invoke(it: String) {
        ShareHelper.INSTANCE.imgToWechatFriendg(share.listener, it)
    }
}
