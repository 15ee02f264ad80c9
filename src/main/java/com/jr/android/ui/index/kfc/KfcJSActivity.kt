/*
 * Shows one web page in progressWebView after a kfc/kfcsign request whose response goes to
 * BaseUrlCallback. onInitLayout configures the view and title, onInit posts the request and
 * attaches a KfcWebViewClient, and start(url) checks and loads an address. Back presses walk the
 * page history before finishing, and onDestroy hides the view and hands its teardown to a delayed
 * WebViewDestroyer. After each state save, reflection finds the activity's mFragments object and
 * calls its noteStateNotSaved method, caching both for later saves.
 */
package com.jr.android.ui.index.kfc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import app.filter.UrlUtils
import app.kfc.web.BackClickListener
import app.kfc.web.BaseUrlCallback
import app.kfc.web.CloseClickListener
import app.kfc.web.ExitClickListener
import app.kfc.web.FinishClickListener
import app.kfc.web.KfcWebViewClient
import app.kfc.web.MenuItemListener
import app.kfc.web.WebViewDestroyer
import app.net.HttpClientHolder
import org.alnotia.async.ActionExecutor
import app.util.JumpUtils
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.juzhe.www.R
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_web_kfc.*
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 肯德基
 */
class KfcJSActivity : BaseActivity() {

    companion object {

        /**
         * Starts the activity with the url and title as string extras; onInitLayout shows the
         * title, defaulting to an empty string.
         */
        fun action(context: Context, url: String, title: String) {
            context.startActivity(
                    Intent(context, KfcJSActivity::class.java)
                            .putExtra("title", title)
                            .putExtra("url", url)
            )
        }

    }

    /**
     * Holds the last value given to start(url), stored even when that value is then rejected as
     * empty or malformed.
     */
    var baseUrl: String? = ""

    var webViewClient: WebViewClient? = null

    override val isUsingBaseLayout: Boolean
        get() = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitLayout() {
        //监听back键
        back(R.drawable.ic_close_black_24dp, CloseClickListener(this))
        //监听menu键
        menu(R.menu.refresh, MenuItemListener(this))

        progressWebView.settings.setSupportZoom(true)
        progressWebView.settings.setUseWideViewPort(true)
        progressWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // 设置支持JS
        progressWebView.settings.javaScriptEnabled = true

        progressWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        progressWebView.settings.useWideViewPort = true

        progressWebView.settings.loadWithOverviewMode = true

        progressWebView.settings.setAppCacheEnabled(true)

        progressWebView.settings.domStorageEnabled = true

        progressWebView.settings.allowContentAccess = true

        progressWebView.webViewClient = webViewClient

        progressWebView.settings.pluginState = WebSettings.PluginState.ON

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // compatibility mode: insecure scripts are blocked in secure pages
            progressWebView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        findViewById<TextView>(R.id.titleTv).text = getParams("title", "")
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_web_kfc

    /**
     * The sign request is sent before the web client is built, so its callback can only load a
     * page once the view is set up; webViewClient is created here and set on the view, since
     * onInitLayout ran while it was still null.
     */
    override fun onInit() {
        HttpClientHolder
                .RequestBuilder("kfc/kfcsign")
                .post()
                .enqueue(BaseUrlCallback(this))
        StatusBarUtils.setLightStatusBar(this, true)
        webViewClient = KfcWebViewClient(this)
        progressWebView.webViewClient = webViewClient
    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.refreshIv).setOnClickListener(FinishClickListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(ExitClickListener(this))
    }

    override fun start() {
    }

    /**
     * Shows the empty-link toast for null or empty input and the error toast when
     * UrlUtils.isHttpUrlFormRight refuses it, loading only a URL that passes. TextUtils.isEmpty
     * catches null first, so the !! below cannot throw.
     */
    fun start(url: String?) {
        baseUrl = url
        if (TextUtils.isEmpty(url)) {
            toast("链接不能为空")
            return
        }
        if (UrlUtils.isHttpUrlFormRight(url!!)) {
            progressWebView?.loadUrl(url)
            return
        } else {
            toast("链接错误")
            return
        }
    }

    /**
     * Hides the view now and schedules WebViewDestroyer to run after
     * ViewConfiguration.getZoomControlsTimeout() milliseconds instead of destroying the view
     * inline.
     */
    override fun onDestroy() {
        if (progressWebView != null) {
            progressWebView?.visibility = View.GONE
            ActionExecutor.delay(
                    WebViewDestroyer(this),
                    ViewConfiguration.getZoomControlsTimeout().toLong())
        }
        super.onDestroy()
    }

    /**
     * Steps back one history entry, then stops any load in progress; any Throwable, errors
     * included, is printed and swallowed.
     */
    fun stopLoading() {
        try {
            if (progressWebView != null) {
                progressWebView?.goBack()
            }
            if (progressWebView != null) {
                progressWebView?.stopLoading()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Goes back one entry while the history allows it and finishes only at the first page;
     * exceptions are printed and swallowed.
     */
    override fun onBackPressed() {
        try {
            if (progressWebView != null && progressWebView?.canGoBack() == true) {
                progressWebView?.goBack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun parse(url: String): Boolean {
        return JumpUtils.compatJumpOther(this, url)
    }

    private val activityClassName = arrayOf("Activity", "FragmentActivity")
    /**
     * Returns the named field declared on c itself, made accessible; inherited fields are not
     * searched, and a null class or missing field throws NoSuchFieldException.
     */
    @Throws(NoSuchFieldException::class)
    private fun prepareField(c: Class<*>?, fieldName: String): Field? {
        if (c == null) {
            throw NoSuchFieldException()
        }
        try {
            val f = c.getDeclaredField(fieldName)
            f.isAccessible = true
            return f
        } finally {
            c.superclass
        }
    }

    /**
     * Tries the object's class, then each superclass up to but not including Object, returning the
     * first declared method with this name and parameter types whatever its visibility, or null
     * when none matches.
     */
    private fun getDeclaredMethod(`object`: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var clazz: Class<*> = `object`.javaClass
        while (clazz != Any::class.java) {
            try {
                return clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: Exception) {
                // Method不在当前类定义, 继续向上转型
                clazz = clazz.superclass as Class<*>
            }

        }

        return null
    }

    /**
     * Cached by the first successful lookup; once both are set, later saves call the method
     * without searching again.
     */
    private var noteStateNotSavedMethod: Method? = null
    private var fragmentMgr: Any? = null

    /**
     * Does nothing below Honeycomb. Otherwise walks up to the first class named Activity or
     * FragmentActivity; if none exists, cls ends as null, prepareField throws, and the empty catch
     * swallows that along with every other reflection failure.
     */
    private fun invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }
        var cls: Class<*>? = javaClass
        while (cls != null && activityClassName[0] != cls.simpleName && activityClassName[1] != cls.simpleName) {
            cls = cls.superclass
        }
        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod!!.invoke(fragmentMgr)
                return
            }
            val fragmentMgrField = prepareField(cls, "mFragments") ?: return
            fragmentMgr = fragmentMgrField.get(this)

            fragmentMgr?.let {
                // Only the manager's class chain is searched; if noteStateNotSaved is not found
                // the method stays null, so the next save repeats the whole lookup.
                noteStateNotSavedMethod = getDeclaredMethod(it, "noteStateNotSaved")
                noteStateNotSavedMethod?.invoke(fragmentMgr)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 调用系统Activity的onSaveInstanceState, 导致以下异常的处理
     * java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState!
     * 通过反射调用Activity中的  FragmentManager的   noteStateNotSaved();方法
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Order matters: super's save marks fragment state as saved, and the call after it clears
        // that mark so later fragment transactions avoid the exception described above.
        super.onSaveInstanceState(outState)
        invokeFragmentManagerNoteStateNotSaved()
    }
}
