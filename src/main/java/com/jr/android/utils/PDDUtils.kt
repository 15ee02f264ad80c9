/*
 * Detects installed apps and opens Pinduoduo links. openPDD checks for the Pinduoduo package with
 * isHasInstallAPP. If it is present, formatUrl rewrites the mobile web host into the app scheme
 * and a view intent is started. Otherwise the unchanged URL opens in WebActivity.
 */
package com.jr.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.Logger2
import com.jr.android.ui.WebActivity

object PDDUtils {
    /**
     * 格式化链接
     */
    fun formatUrl(url: String): String {
        // The match is case-sensitive and replaces every occurrence; URLs on any other host come
        // back unchanged.
        return url.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo", false)
    }

    fun isHasInstallAPP(context: Context, pkgName: String): Boolean {
        val pm = context.packageManager
        var b = false
        // Any exception, including the package-not-found case, leaves the result false.
        try {
            pm.getPackageInfo(pkgName, 256)
            b = true
        } catch (e: Exception) {
        }
        return b
    }

    fun openPDD(context: Context, url: String) {
        val isInstall = isHasInstallAPP(context, "com.xunmeng.pinduoduo")
        if (isInstall) {
            val uri = Uri.parse(formatUrl(url))
            Logger2.e("uri:$uri")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the start work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            WebActivity.startAction(context, "拼多多", url)
        }
    }
}
