package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands links that a WebView cannot open (app schemes such as weixin://, alipays://, tel:) to other apps. */
object JumpUtils {

    /**
     * For a non-http(s) url: starts the app that handles it and returns true (also when no app
     * does, so the WebView does not try to load it). http/https urls return false.
     */
    @JvmStatic
    fun compatJumpOther(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "javascript") return false
        try {
            // An intent link may only open what a browser could: no named component or selector.
            val intent = if (scheme == "intent") Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
            else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: java.net.URISyntaxException) {
            e.printStackTrace()
        }
        return true
    }
}
