package com.jr.android.ui

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import app.filter.ToolbarHelper
import app.filter.UrlUtils
import app.launch.WebBackClickListener
import app.launch.WebExitClickListener
import app.router.ActivityRouter
import app.util.StatusBarUtils

import com.garnenix.x5webview.CompatWebView
import com.jr.android.BaseActivity
import com.juzhe.www.R

/**
 * 通用网页：标题 + 链接（公告、规则、隐私政策、店铺等）。
 * 返回键先在网页内后退，关闭键直接结束页面；非 http 链接（淘宝、微信、支付宝…）由 CompatWebView 交给对应的 APP。
 */
class WebActivity : BaseActivity() {

    /**
     * Empty until onInit reads the "url" param; start() checks for an empty value before loading.
     */
    private var url: String = ""

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_web
    }

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, findViewById(R.id.titleContainer))
        findViewById<TextView>(R.id.titleTv).text = getParams("title", "")
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        url = getParams("url", "")
    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(WebBackClickListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(WebExitClickListener(this))
    }

    override fun start() {
        when {
            // An empty link only shows a toast; the page stays open with nothing loaded.
            TextUtils.isEmpty(url) -> toast("链接不能为空")
            // 其他 APP 的链接：交给对应的 APP
            !UrlUtils.isHttpUrlFormRight(url) -> findViewById<CompatWebView>(R.id.progressWebView).compatJumpOther(url)
            else -> findViewById<CompatWebView>(R.id.progressWebView).loadUrl(url)
        }
    }

    override fun onBackPressed() {
        val webView = findViewById<CompatWebView?>(R.id.progressWebView)
        // Steps back through the web history first; only when there is none does the page close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        val webView = findViewById<CompatWebView?>(R.id.progressWebView)
        if (webView != null) {
            // The view is hidden at once, but destroy waits for the zoom-controls timeout, so it
            // runs after any zoom controls have timed out.
            webView.visibility = View.GONE
            Handler().postDelayed({ webView.destroy() }, ViewConfiguration.getZoomControlsTimeout())
        }
        super.onDestroy()
    }

    companion object {
        /**
         * 打开网页，[title] 显示在标题栏。
         */
        fun startAction(context: Context?, title: String, url: String?) {
            ActivityRouter.ActivityNavigator(context, WebActivity::class.java)
                .addParams("title", title)
                .addParams("url", url ?: "")
                .navigation()
        }
    }
}
