/*
 * Hands the binder's content and listener plus the received string to
 * ShareHelper.imgToWechatMoments.
 */
package com.jr.android.utils

import app.share.ShareHelper

class ShareDialogWechatMomentsCallback(private val share: ShareDialogBinder) : (String) -> Unit {
    override fun invoke(it: String) {
        ShareHelper.INSTANCE.imgToWechatMoments(share.content, share.listener, it)
    }
}
