/*
 * Intercepts URL loads in the WebFragment's X5 WebView. Returning true means this handler took the
 * URL, and false lets the WebView load it normally. Payment URLs on wx.tenpay.com are reloaded
 * with the fragment's header params. Taobao-scheme URLs become an https AppConfig that is sent
 * through the AwakeTbApp navigator to wake the app.
 */
package app.launch

import app.ResourceIds
import app.data.model.AppConfig
import app.install.AppWaker
import app.router.NavigatorFactory
import app.log.Logger2
import com.jr.android.ui.WebFragment
import com.garnenix.x5webview.CompatWebView
import com.tencent.smtt.sdk.WebView

class WebUrlHandler(private val fragment: WebFragment) : Function2<WebView, String, Boolean> {

    override fun invoke(webView: WebView, url: String): Boolean {
        Logger2.e("url:$url")
        // Without header params, a tenpay URL falls through and returns false.
        if (url.contains("wx.tenpay.com") && fragment.navigationJsObject.headerParams.isNotEmpty()) {
            webView.loadUrl(url, fragment.navigationJsObject.headerParams)
            return true
        } else if (url.startsWith("taobao")) {
            val model = AppConfig()
            model.is_tb_atuh = 1
            model.type = "3"
            model.path = "AwakeTbApp"
            model.url = url.replaceFirst("taobao","https")
            val navigation =
                NavigatorFactory.Builder("AwakeTbApp").navigationObj<AppWaker>()
            navigation.aWake(fragment.activity!!, model)
            // After the link is handed off, the progress web view steps back one page.
            val progressWebView: CompatWebView = fragment.view!!.findViewById(ResourceIds.progressWebView)
            progressWebView.goBack()
            return true
        }
        return false
    }
}
