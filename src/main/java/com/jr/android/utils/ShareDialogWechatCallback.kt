package com.jr.android.utils

import app.share.ShareHelper

/**
 * Sends the saved image at the given path to a WeChat friend.
 */
class ShareDialogWechatCallback(private val share: ShareDialogShareState) : (String) -> Unit {
    override fun invoke(it: String) {
        ShareHelper.imgToWechatFriendg(share.listener, it)
    }
}
