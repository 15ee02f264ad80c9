/*
 * Builds a Tencent X5 WebView with fixed settings, a download listener, its own web and chrome
 * clients and a 2dp progress bar drawn over the page. It also takes part in nested scrolling as a
 * child. onTouchEvent hands vertical drag distance to a scrolling parent through
 * NestedScrollingChildHelper before and after this view scrolls. compatJumpOther passes non-http
 * links to awakeListener, with a type tag, unless they match an ignored prefix. goOtherApp and
 * getAppName help open other apps by URI.
 */
package com.garnenix.x5webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import app.webview.AppJumpHandler
import app.webview.CompatChromeClient
import app.webview.CompatWebViewClient
import app.webview.DownloadListenerImpl
import app.webview.DrawableRes2
import app.webview.UrlNoOverride
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.utils.TbsLog

class CompatWebView(context: Context, attr: AttributeSet? = null) : WebView(context, attr),
    NestedScrollingChild {
    /**
     * Log tag used by onScrollChanged.
     */
    val TAG: String = "CompatWebView"

    //嵌套滑动
    private var mLastMotionY: Int = 0
    /**
     * Scratch arrays reused on every move event; only index 1 (vertical) is read.
     */
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    /**
     * Total distance the parent has moved this view during the current gesture. It is reset on
     * ACTION_DOWN and added to each event's location.
     */
    private var mNestedYOffset: Int = 0
    /**
     * Keeps the nested-scrolling state; every NestedScrollingChild override below forwards to it.
     */
    private var mChildHelper = NestedScrollingChildHelper(this)

    var loadEndListener: (() -> Unit)? = null
    /**
     * Horizontal bar whose progress is set from onProgressChanged in MyWebChromeClient.
     */
    private val progressbar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    /**
     * Called by compatJumpOther with the raw URL and a tag of "alipays", "weixin" or "other"; can
     * be replaced.
     */
    var awakeListener: (url: String, type: String) -> Unit = AppJumpHandler(this, context) as (String, String) -> Unit

    // 实现这个函数决定当用户访问一个链接时的响应
    var shouldOverrideUrlLoadingListener: (webView: WebView, url: String) -> Boolean =
        UrlNoOverride.INSTANCE as (WebView, String) -> Boolean

    /**
     * Values are URL prefixes matched by ignoreValue; keys only let an entry be replaced, since
     * putting the same key again overwrites its prefix.
     */
    val ignoreList: MutableMap<String, String> = mutableMapOf()

    /**
     * The download listener is attached before any page can load.
     */
    init {
        //下载监听 load之前
        setDownloadListener(DownloadListenerImpl(context))

        //设置WebView属性
        val webSettings = this.settings
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //支持缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        //设置webView的宽度自适应手机屏幕的宽度
        webSettings.useWideViewPort = false
        // 多窗口
        webSettings.setSupportMultipleWindows(false)
        // 缓存
        webSettings.setAppCacheEnabled(true)
        // 存储
        webSettings.domStorageEnabled = true//主要用于h5缓存
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        // 存储路径
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        // getDir creates each private directory if it is missing, so the cache, database and
        // geolocation paths always exist.
        webSettings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).path)
        // 数据库路径
        webSettings.databasePath = context.getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).path)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND

        val currentTimeMillis = System.currentTimeMillis()
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - currentTimeMillis))

        // 同步Cookie
        CookieSyncManager.createInstance(context)
        // Creates the cookie sync manager before syncing, because getInstance is called right
        // after createInstance.
        CookieSyncManager.getInstance().sync()
        setWebViewClient(CompatWebViewClient(this))

        //设置上边的进度条
        progressbar.layoutParams =
            AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(2f), 0, 0)
        progressbar.background =
            ContextCompat.getDrawable(context, DrawableRes2.layer_list_progress_bar)
        // The bar is a child of the web view itself, at x=0, y=0, full width and 2dp tall (6px at
        // density 3.0).
        this.addView(progressbar)
        setWebChromeClient(CompatChromeClient(this))

        isNestedScrollingEnabled = true
        mChildHelper.isNestedScrollingEnabled = true
    }

    /**
     * Each override below forwards to mChildHelper, which looks for a NestedScrollingParent among
     * the ancestors.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        this.mChildHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return this.mChildHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        this.mChildHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return this.mChildHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return this.mChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return this.mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return this.mChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return this.mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return this.mChildHelper.isNestedScrollingEnabled
    }

    /**
     * Logs every scroll position at error level.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Log.e(TAG, "onScrollChanged：$l $t")
    }

    /**
     * Vertical-only nested scrolling: on each move the parent may take part of the drag first,
     * this view scrolls what it can, and the rest goes back to the parent. Returns false for
     * actions not listed in the when.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        // A copy carries the parent-movement offsets into super on ACTION_MOVE, leaving the
        // caller's event unchanged apart from the shared offset below.
        val trackedEvent = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }

        val y = event.y.toInt()
        // Shifting by the total offset keeps coordinates in the frame where the gesture began,
        // even after the parent has moved this view in the window.
        event.offsetLocation(0f, mNestedYOffset.toFloat())
        trackedEvent.offsetLocation(0f, mNestedYOffset.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up, i.e. the content should scroll down.
                var deltaY = mLastMotionY - y
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1]
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }
                // Removes the window shift from the stored position so the next delta shows only
                // finger movement.
                mLastMotionY = y - mScrollOffset[1]
                val oldY = scrollY
                // Clamped only at the top. Example: scrollY=10, deltaY=-30 gives newScrollY=0,
                // dyConsumed=-10, dyUnconsumed=-20 for the parent.
                val newScrollY = Math.max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1]
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }
                // The web view does its own scrolling from the shifted copy.
                result = super.onTouchEvent(trackedEvent)
                trackedEvent.recycle()
            }
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                result = super.onTouchEvent(event)
            }
            // A second finger going down or up also ends the nested scroll, like lifting or
            // cancelling.
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopNestedScroll()
                result = super.onTouchEvent(event)
            }
        }

        return result
    }

    // 检测http格式是否正确
    fun isHttpUrlFormRight(url: String?): Boolean {
        return if (!TextUtils.isEmpty(url)) {
            val lUrl: String = url!!.toLowerCase()
            (lUrl.startsWith("http://")) || (lUrl.startsWith("https://"))
        } else
            return false
    }

    fun compatJumpOther(url: String): Boolean {
        return if (!isHttpUrlFormRight(url)) {
            // 非http https链接
            if (!ignoreValue(url) && context != null) when {
                url.contains("alipays://platformapi") -> awakeListener.invoke(url, "alipays")
                url.contains("weixin://") -> awakeListener.invoke(url, "weixin")
                else -> awakeListener.invoke(url, "other")
            }
            // Runs even when the URL is ignored, so every non-http link returns true after going
            // back.
            this.goBack()
            true
        }
        else false
    }

    /**
     * Returns the map itself, not this view.
     */
    fun putIgnore(key: String, value: String) = apply { this.ignoreList.put(key, value) }.ignoreList
    /**
     * True if the URL starts with any stored value; an empty map gives false.
     */
    fun ignoreValue(url: String): Boolean {
        //是否忽略
        if (ignoreList.isNotEmpty()) {
            for ((key, ignore: String) in ignoreList) {
                if (url.startsWith(prefix = ignore)) {
                    return true
                }
            }
        }
        return false
    }

    fun dip2px(value: Float): Int {
        val scale = this.context.applicationContext.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest for positive values: 2dp at density 2.75 gives 5.5+0.5=6.
        return (value * scale + 0.5f).toInt()
    }

    // 跳转前的提示文字
    fun getAppName(url: String): String {
        // The first matching substring wins, in the order pinduoduo, alipay, weixin,
        // taobao/tbopen. A URL with both "alipay" and "weixin" gets the Alipay prompt.
        var title = "您是否跳转第三方应用"
        if (url.contains("pinduoduo")) title = "您是否打开拼多多"
        else if (url.contains("alipay")) title = "您是否打开支付宝"
        else if (url.contains("weixin")) title = "您是否打开微信"
        else if (url.contains("taobao") || url.contains("tbopen")) title = "您是否打开淘宝"
        return title
    }

    // 本地应用跳转交互
    fun goOtherApp(url: String) {
        // Builds a browsable VIEW intent from the raw URI. Nulling component and selector leaves
        // the URI alone to pick the target app.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // NEW_TASK lets startActivity work when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
        val context = context
        if (context != null) {
            val manager = context.packageManager
            val componentMatch = manager.queryIntentActivities(intent, 0)
            // If no activity matches, nothing happens and no message is shown; a failed launch
            // shows a toast.
            if (componentMatch.isNotEmpty()) {
                try {
                    Log.e("webView", "正在赶往其他APP")
                    context.startActivity(intent)
                    Log.e("webView", "已成功到达")
                } catch (e: Exception) {
                    Log.e("webView", "道路中断，失去目标：${e.message}")
                    Toast.makeText(context, "未安装相关的APP", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * An inner class, so it can reach progressbar. At 100 the bar is hidden; below 100 it is shown
     * again if needed and updated.
     */
    open inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) progressbar.visibility = GONE
            else {
                if (progressbar.visibility == GONE) progressbar.visibility = VISIBLE
                progressbar.progress = newProgress
                progressbar.postInvalidate()
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
