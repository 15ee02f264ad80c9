package com.jr.android.utils

import android.content.Context
import android.net.Uri
import app.datepicker.dialog.ShareUtil
import java.io.File

/**
 * System-share helpers that take the caller's context; they point [ShareUtil] at that context and
 * let it build the intents.
 */
object ShareLocalUtils {

    /** Opens WeChat. */
    fun openWechat(context: Context) {
        // ShareUtil acts on the context last given to init, so each helper sets it right before
        // the call. Reordering these lines would use a stale context.
        ShareUtil.init(context)
        ShareUtil.openWechat()
    }

    /** Shares local images ([paths]) to a WeChat friend; does nothing when WeChat is missing. */
    fun imgToWechat(context: Context, vararg paths: String) {
        ShareUtil.init(context)
        ShareUtil.imgToWechat(*paths)
    }

    /** Content Uri (FileProvider on N+) or file Uri for [file]. */
    fun getUri(context: Context, file: File): Uri {
        ShareUtil.init(context)
        return ShareUtil.getUri(file)
    }
}
