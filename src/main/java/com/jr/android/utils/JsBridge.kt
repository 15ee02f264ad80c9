package com.jr.android.utils

import android.app.Activity
import com.tencent.smtt.sdk.WebView

/**
 * The object the web screens add to their page as "android": it lets the app call a function of
 * the page, e.g. androidCallJs("payResponse", status) once a pay result comes back.
 */
class JsBridge(val activity: Activity, val webView: WebView) {

    /** Calls the page's function [name] with [args] as string arguments, on the UI thread. */
    fun androidCallJs(name: String, vararg args: String) {
        // Each argument is single-quoted. Backslashes are escaped first so the quote escapes are
        // not doubled: it's becomes 'it\'s', and ("a","b") becomes 'a','b'.
        val params = args.joinToString(",") { "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" }
        // evaluateJavascript must run on the UI thread, and callers may be on any thread.
        activity.runOnUiThread { webView.evaluateJavascript("javascript:$name($params)", null) }
    }
}
