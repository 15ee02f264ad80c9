/*
 * Hosts a page in an embedded web view with a toolbar, a menu and back, refresh and close buttons,
 * and awards points for visited pages. The launching intent carries a title and a URL: onInit
 * stores the URL in baseUrl and installs the page client, and start() loads it once it passes the
 * URL check. parse() decides, per URL, whether to request points or hand the link to JumpUtils,
 * using the isAdd flag it shares with requestAdd. On saving state, reflection finds the fragment
 * manager and calls noteStateNotSaved on it; both are cached after the first lookup.
 */
package com.jr.android.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.log.Logger2
import app.ResourceIds
import app.ui.permission.HDPointsCallback
import app.ui.permission.HDBackClickListener
import app.ui.permission.HDFinishClickListener
import app.ui.permission.HDCloseClickListener
import app.ui.permission.HDWebViewClient
import app.ui.permission.HDDestroyWebAction
import app.ui.permission.HDMenuItemListener
import app.main.core.ui.web.RefreshIvClickListener
import app.ui.permission.HDRefreshListener
import com.jr.android.BaseActivity
import com.juzhe.www.R
import com.garnenix.x5webview.CompatWebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.reflect.Field
import java.lang.reflect.Method
import org.alnotia.async.ActionExecutor
import app.filter.UrlUtils
import app.net.HttpClientHolder
import app.util.JumpUtils
import app.util.StatusBarUtils
import org.alnotia.core.widgets.CompatSwipeRefreshLayout

class WebHDActivity : BaseActivity() {
    var webViewClient: WebViewClient? = null
    private var noteStateNotSavedMethod: Method? = null
    private var fragmentMgr: Any? = null
    var baseUrl: String? = ""
    private val activityClassName = arrayOf("Activity", "FragmentActivity")
    /**
     * The web view is hidden at once, and HDDestroyWebAction is scheduled to run after the
     * zoom-controls timeout instead of immediately.
     */
    override fun onDestroy() {
        if (findViewById<CompatWebView>(ResourceIds.progressWebView) != null) {
            findViewById<CompatWebView>(ResourceIds.progressWebView).visibility = View.GONE
            ActionExecutor.delay(HDDestroyWebAction(this), ViewConfiguration.getZoomControlsTimeout().toLong())
        }
        super.onDestroy()
    }

    /**
     * The reflective call runs after super has saved the state, so it acts on the manager once
     * saving is done.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        invokeFragmentManagerNoteStateNotSaved()
    }

    /**
     * Allows at most one points request until a later URL sets it true again; it starts true, so
     * the first plain URL can request points.
     */
    var isAdd = true
    /**
     * The two listed pages never change isAdd or request points. For other pages under the typed
     * path, the one character at index 38 is parsed as an integer: "5" parses and sets isAdd to
     * true, while a letter, or a URL too short for that index, throws, and the catch leaves isAdd
     * false. Then any URL outside the second host requests points if isAdd is set, and a URL on
     * that host goes to JumpUtils, whose result is returned; every other case returns false.
     */
    fun parse(url: String): Boolean {
        var isJump = false
        if (url.contains("https://mirror.gtestin.cn/active/type/recordlist/index.html") || url.contains("https://mirror.gtestin.cn/active/common/js/customer/index.html")) {
        } else if (url.contains("https://mirror.gtestin.cn/active/type/")) {
            var isOpen = false
            try {
                val idText = url.substring(38, 38 + 1)
                val id = idText.toInt()
                Logger2.e("打开开关")
                isOpen = true
            } catch (ignored: Throwable) {
            }
            isAdd = isOpen
        }
        if (url.contains("https://mirror.gtestin.cn/active/type/recordlist/index.html") || url.contains("https://mirror.gtestin.cn/active/common/js/customer/index.html")) {
        } else if (!url.contains("https://t.gtestin.cn")) {
            if (isAdd) {
                isAdd = false
                requestAdd()
            }
        } else {
            isJump = JumpUtils.compatJumpOther(this, url)
        }
        return isJump
    }

    /**
     * Posts to the interaction-count endpoint; HDPointsCallback receives the reply, and nothing
     * here waits for it.
     */
    private fun requestAdd() {
        Logger2.e("添加积分")
        HttpClientHolder.RequestBuilder("/ad/hudong_times").enqueue(HDPointsCallback(this))
    }

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_web_js
    }

    /**
     * Pull-to-refresh is turned off here, and baseUrl is read from the "url" extra, which start()
     * later needs.
     */
    override fun onInit() {
        val refreshLayout: SwipeRefreshLayout = findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout)
        refreshLayout.isEnabled = false
        StatusBarUtils.setLightStatusBar(this, true)
        baseUrl = intent.getStringExtra("url")
        webViewClient = HDWebViewClient(this)
        findViewById<CompatWebView>(ResourceIds.progressWebView).setWebViewClient(webViewClient)
    }

    /**
     * Looks only in the given class; getDeclaredField throws if the field is declared elsewhere,
     * and the caller catches that.
     */
    private fun prepareField(c: Class<*>?, fieldName: String): Field? {
        if (c == null) {
            throw NoSuchFieldException()
        } else {
            try {
                val field = c.getDeclaredField(fieldName)
                field.setAccessible(true)
                return field
            } finally {
                c.superclass
            }
        }
    }

    /**
     * Walks from the object's class up to Object and returns the first declared match, or null
     * when no class declares it; non-public methods are found as well.
     */
    private fun getDeclaredMethod(o: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var c: Class<*> = o.javaClass
        while (c != Any::class.java) {
            try {
                return c.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: Exception) {
                c = c.superclass as Class<*>
            }
        }
        return null
    }

    /**
     * After the first success, the cached method is invoked on the cached manager without
     * searching again.
     */
    private fun invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }
        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod!!.invoke(fragmentMgr)
                return
            }
            var superClass: Class<*> = javaClass
            //向上查找名为 Activity 或 FragmentActivity 的父类
            do {
                // If no superclass has either simple name, the walk reaches null, the cast throws,
                // and the catch below ends the call quietly.
                superClass = superClass.superclass as Class<*>
            } while (activityClassName[0] != superClass.simpleName && activityClassName[1] != superClass.simpleName)
            val fragmentsField = prepareField(superClass, "mFragments") ?: return
            fragmentMgr = fragmentsField.get(this)
            noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr!!, "noteStateNotSaved")
            if (noteStateNotSavedMethod != null) {
                noteStateNotSavedMethod!!.invoke(fragmentMgr)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * JavaScript, DOM storage and wide-viewport overview loading are switched on for the page; the
     * title comes from the "title" extra, empty if absent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitLayout() {
        back(R.drawable.ic_close_black_24dp, HDFinishClickListener(this))
        menu(R.menu.refresh, HDMenuItemListener(this))
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setSupportZoom(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setUseWideViewPort(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.javaScriptEnabled = true
        findViewById<CompatWebView>(ResourceIds.progressWebView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setUseWideViewPort(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setLoadWithOverviewMode(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setAppCacheEnabled(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setDomStorageEnabled(true)
        findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setAllowContentAccess(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode loads http images inside https pages but no http scripts. The
            // setting exists only from Lollipop on.
            findViewById<CompatWebView>(ResourceIds.progressWebView).settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        val titleTv: TextView = findViewById<TextView>(R.id.titleTv)
        titleTv.text = getParams("title", "")
    }

    /**
     * The swipe listener is bound even though onInit disabled swiping, so it fires only if the
     * layout is enabled again.
     */
    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(HDBackClickListener(this))
        findViewById<View>(R.id.refreshIv).setOnClickListener(RefreshIvClickListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(HDCloseClickListener(this))
        findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).setOnRefreshListener(HDRefreshListener(this))
    }

    /**
     * Runs only when the intent supplied a non-empty URL; otherwise nothing loads and no toast
     * appears.
     */
    override fun start() {
        if (!TextUtils.isEmpty(baseUrl)) {
            start(baseUrl)
        }
    }

    /**
     * baseUrl is overwritten before validation, so an empty or badly formed URL still replaces it.
     * An empty URL toasts one message, a URL rejected by UrlUtils toasts another, and only an
     * accepted URL is loaded.
     */
    fun start(url: String?) {
        baseUrl = url
        var msg: String? = null
        if (TextUtils.isEmpty(url)) {
            msg = "链接不能为空"
        } else if (UrlUtils.isHttpUrlFormRight(url!!)) {
            findViewById<CompatWebView>(ResourceIds.progressWebView)?.loadUrl(url)
            return
        } else {
            msg = "链接错误"
        }
        toast(msg)
    }

    /**
     * Steps back through the web view's history while it has any and closes the screen only at the
     * first page; exceptions are printed, not rethrown.
     */
    override fun onBackPressed() {
        try {
            if (findViewById<CompatWebView>(ResourceIds.progressWebView) != null && findViewById<CompatWebView>(ResourceIds.progressWebView).canGoBack()) {
                findViewById<CompatWebView>(ResourceIds.progressWebView)?.goBack()
            } else {
                finish()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        /**
         * The extra keys match those read by onInit ("url") and onInitLayout ("title").
         */
        fun action(context: Context, url: String, title: String) {
            val intent = Intent(context, WebHDActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
