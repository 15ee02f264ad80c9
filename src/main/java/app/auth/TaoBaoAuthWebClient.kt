/*
 * Watches the auth page's WebView and ends the flow once navigation reaches the activity's
 * resultUrl. Both shouldOverrideUrlLoading and onPageStarted check whether the URL contains
 * resultUrl, then pass the full URL to AuthStatusActivity.action and finish the activity.
 * onPageFinished stops the pull-to-refresh spinner. An SSL error cancels the load and sets the
 * WebView to block mixed content.
 */
package app.auth

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger2
import app.ResourceIds
import com.jr.android.ui.auth.AuthStatusActivity
import com.jr.android.ui.auth.TaoBaoAuthWebActivity
import app.quavavo.util.StringUtils
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.ProgressWebView

class TaoBaoAuthWebClient(val activity: TaoBaoAuthWebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url: String
        // Below Lollipop the request's own toString() is used as the URL, and only that string is
        // logged and matched.
        url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            request.url.toString()
        } else {
            request.toString()
        }
        Logger2.e("TaoBaoAuthWebActivity", "shouldOverrideUrlLoading:$url")
        if (StringUtils.isEmpty(url)) {
            return false
        }
        // Matching is by substring, so any URL that contains resultUrl anywhere, even inside a
        // query parameter, counts as the result. Returning true keeps the WebView from loading it.
        return if (url.contains(activity.resultUrl)) {
            AuthStatusActivity.action(activity, url)
            activity.finish()
            true
        } else {
            false
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger2.e("TaoBaoAuthWebActivity", "onPageStarted:$url")
        if (StringUtils.isEmpty(url)) {
            super.onPageStarted(view, url, favicon)
            return
        }
        // Repeats the match for navigations that reach onPageStarted without being intercepted
        // above. On a match super is not called, so the page start is not passed on.
        if (url!!.contains(activity.resultUrl)) {
            AuthStatusActivity.action(activity, url)
            activity.finish()
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The lookup may return null when the layout has no refresh layout, so the spinner is only
        // cleared when one is found.
        val refreshLayout = activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = false
        }
        Logger2.e("加载状态", "加载完成:$url")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Pages whose certificate fails validation are not loaded
        handler.cancel()
        Logger2.e("加载状态", "SSL加载错误")
        // mixedContentMode exists only from Lollipop on, so older devices only cancel. The setting
        // affects later loads in this WebView, not the one just cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val webView = activity.findViewById<ProgressWebView>(ResourceIds.webView)
            if (webView != null) {
                val webSettings = webView.settings
                webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
    }
}
