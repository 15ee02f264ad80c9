package com.jr.android.utils

import app.share.ShareHelper

/**
 * Posts the image to WeChat Moments along with the shared content text.
 */
class ShareDialogWechatMomentsCallback(private val share: ShareDialogShareState) : (String) -> Unit {
    override fun invoke(it: String) {
        ShareHelper.imgToWechatMoments(share.content, share.listener, it)
    }
}
