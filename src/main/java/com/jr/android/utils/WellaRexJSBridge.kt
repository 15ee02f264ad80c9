package com.jr.android.utils

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The object the charging-station web screen adds to its page as "dadaInfo": the page hands over
 * one extra header (key/value) that the screen sends with every page it loads, and asks the app to
 * scan a charger's code, which runs [scanAction] (the camera permission request) on the UI thread.
 */
class WellaRexJSBridge(val activity: Activity, private val scanAction: () -> Any?) {
    var key: String? = null
    var value: String? = null

    /**
     * The page calls this on a WebView background thread, not the UI thread. A later call replaces
     * the earlier pair.
     */
    @JavascriptInterface
    fun setExtraInfoHead(key: String, value: String) {
        this.key = key
        this.value = value
    }

    @JavascriptInterface
    fun startScan() {
        // Moves to the UI thread before the permission request runs.
        activity.runOnUiThread { scanAction.invoke() }
    }
}
