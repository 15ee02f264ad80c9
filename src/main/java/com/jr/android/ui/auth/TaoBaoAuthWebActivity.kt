/*
 * Shows a Taobao authorization page inside this screen's WebView, opened through the Alibaba
 * Baichuan trade SDK. The companion action passes the title and URL as "title" and "data" params.
 * onInit reads them and subscribes a WebActionHandler on EventBus. start then either shows an
 * error dialog for an empty URL or hands the URL to AlibcTrade.openByUrl. Clicks, pull-to-refresh,
 * dialog results and SDK callbacks go to helper classes that each receive this activity.
 */
package com.jr.android.ui.auth

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import app.auth.AuthBackClickListener
import app.auth.AuthCloseClickListener
import app.auth.AuthCancelClickListener
import app.auth.WebRefreshListener
import app.auth.WebDestroyRunnable
import app.auth.WebActionHandler
import app.auth.AuthFinishClickListener
import app.auth.TaoBaoAuthWebClient
import app.webview.DownloadListenerImpl
import app.auth.TradeCallback
import app.auth.AuthResultHandler
import app.quavavo.util.StringUtils
import app.util.StatusBarUtils
import app.event.EventBus
import app.router.ActivityRouter

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.jr.android.BaseActivity
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_auth_web.*

class TaoBaoAuthWebActivity : BaseActivity() {

    // Assigned in onInitLayout and passed to the SDK in openByUrl; reading it before that
    // assignment throws, since it is lateinit.
    lateinit var webViewClient: WebViewClient
    var baseUrl = ""
    val resultUrl = "http://www.888.com/"
    override val isUsingBaseLayout: Boolean
        get() = false

    // Builds the client and tunes WebView settings; JavaScript and DOM storage are turned on here.
    override fun onInitLayout() {
        webViewClient = TaoBaoAuthWebClient(this)
        webView.setDownloadListener(DownloadListenerImpl(this))
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = false
        webView.settings.useWideViewPort = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.javaScriptEnabled = true

        webView.settings.loadWithOverviewMode = true
        webView.settings.setAppCacheEnabled(true)
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
    }

    override fun onInit() {
        // Defaults to an empty string, so a missing "data" param leads start to the error dialog
        // instead of loading.
        baseUrl = getParams("data", "")
        StatusBarUtils.setLightStatusBar(activity, true)
        // The listener is keyed by the simple class name "TaoBaoAuthWebActivity", so events must
        // target that exact tag to reach WebActionHandler.
        EventBus.addListener(this, WebActionHandler(this), TaoBaoAuthWebActivity::class.java.simpleName)
        back(R.drawable.ic_close_black_24dp, AuthFinishClickListener(this))
        findViewById<TextView>(R.id.titleTv).text = getParams("title", "")
    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(AuthBackClickListener(this))
        findViewById<View>(R.id.refreshIv).setOnClickListener(AuthCloseClickListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(AuthCancelClickListener(this))

        refreshLayout.setOnRefreshListener(WebRefreshListener(this))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_auth_web
    }


    override fun start() {
        if (StringUtils.isEmpty(baseUrl)) {
            // The user-facing text says the auth link is empty and asks them to contact an admin;
            // the dialog's outcome goes to AuthResultHandler.
            isOkDialog().default("授权链接不能为空,请联系管理员").setBtnRight("关闭").show(AuthResultHandler(this@TaoBaoAuthWebActivity))
        } else {
            openByUrl(baseUrl, webView)
        }

    }

    /**
     * @param url 打开的url
     */
    private fun openByUrl(url: String, webView: WebView) {
        val showParams = AlibcShowParams()
        // Auto lets the SDK choose how to open; if the native Taobao client fails,
        // nativeOpenFailedMode falls back to the H5 page in this WebView.
        showParams.openType = OpenType.Auto

        showParams.clientType = "taobao"
        showParams.backUrl = "alisdk://"
        showParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpH5
        // All three taoke fields are empty strings, and trackParams below is an empty map.
        val taokeParams = AlibcTaokeParams("", "", "")

        val trackParams: MutableMap<String, String> = HashMap()
        // The page loads through the SDK with this activity's webViewClient, not through
        // webView.loadUrl; results arrive in TradeCallback.
        AlibcTrade.openByUrl(this, "", url, webView,
                webViewClient,
                WebChromeClient(), showParams, taokeParams, trackParams,
                TradeCallback(this))
    }


    override fun onDestroy() {
        if (webView != null) {
            // Hiding the view first, then destroying it after the zoom-controls timeout, lets any
            // visible zoom controls time out before WebDestroyRunnable runs.
            webView.visibility = View.GONE
            val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
            Handler().postDelayed(WebDestroyRunnable(this), zoomControlsTimeout)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back steps through the page history first; the activity closes only when no earlier page
        // remains.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * 淘宝授权
     */
    companion object {

        /**
         * 授权链接跳转
         */
        fun action(context: Context, title: String, url: String): Unit {
            // Param keys must match those read in onInit: "title" for the header and "data" for
            // the URL.
            ActivityRouter.ActivityNavigator(context, TaoBaoAuthWebActivity::class.java)
                    .addParams("title", title)
                    .addParams("data", url)
                    .navigation()
        }

    }


}
