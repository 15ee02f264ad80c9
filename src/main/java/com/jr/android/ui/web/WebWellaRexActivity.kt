/*
 * Shows one web page in a full-screen WebView whose settings, JavaScript bridge and clients are
 * set up in onInitLayout, and loads the "url" launch parameter from start. When the bridge has a
 * key, its key and value go with the first load as a request header. Results from the file chooser
 * and the code scanner come back through onActivityResult and are handed to the page. parse sends
 * some URL schemes to outside activities instead of the page. onInitLayout attaches whatever
 * client onInit stored, so onInit has to run first for that client to be non-null.
 */
package com.jr.android.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import app.log.Logger2
import app.ui.permission.CameraPermissionDialogHandler
import app.ui.permission.FastScanPermissionCallback
import app.ui.permission.FastFinishClickListener
import app.ui.permission.WellaRexBackListener
import app.ui.permission.WellaRexCloseListener
import app.ui.permission.WellaRexFinishListener
import app.ui.permission.FastActivityAction
import app.ui.permission.FastStartMenuListener
import app.ui.permission.WellaRexRefreshListener
import app.ui.permission.WellaRexViewClient
import app.ui.permission.FastChromeClient
import app.ui.permission.ScanResultCallback

import com.jr.android.BaseActivity
import com.jr.android.utils.WellaRexJSBridge
import com.jr.android.utils.FileUtils
import com.juzhe.www.R
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.yanzhenjie.permission.AndPermission

import kotlinx.android.synthetic.main.activity_web_js.*

import org.alnotia.async.ActionExecutor
import app.event.EventBus
import app.router.ActivityRouter
import app.filter.UrlUtils
import app.quavavo.util.StringUtils
import app.util.JumpUtils
import app.util.StatusBarUtils

import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

class WebWellaRexActivity : BaseActivity() {


    /**
     * This screen uses its own layout from onResultLayoutResId instead of the base layout.
     */
    override val isUsingBaseLayout: Boolean
        get() = false


    var webViewClient: WebViewClient? = null
    /**
     * The file-chooser callback still waiting for an answer on the pre-Lollipop path; the array
     * version below is used from Lollipop on.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadMsgForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * The two request codes let onActivityResult tell a file pick from a scan result.
     */
    val FILE_CHOOSER_RESULT_CODE = 1
    val SCANNER_CODE = 2

    /**
     * Holds the URL last passed to start, even when that URL is empty or rejected.
     */
    var baseUrl: String? = ""

    var webJsBridge: WellaRexJSBridge? = null
    private val webChromeClient = FastChromeClient(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A result that arrives when no chooser callback is waiting is ignored.
            if (null == mUploadMessage && null == mUploadMsgForAndroid5) return
            // A cancelled pick, or one with no intent, leaves result as null.
            var result = if (data == null || resultCode != RESULT_OK) null else data.data
            if (result != null) {
                // The picked content Uri is turned into a file Uri through its path; an empty path
                // counts as no file.
                val path = FileUtils.getPath(this, result)
                result = if (TextUtils.isEmpty(path)) null else Uri.fromFile(File(path))
            }
            // Without a usable file, both callbacks get null and are cleared, so the next chooser
            // starts with nothing pending.
            if (result == null) {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                mUploadMsgForAndroid5?.onReceiveValue(null)
                mUploadMsgForAndroid5 = null

                return
            }
            // Only the callback that matches the running API level gets the Uri, but both are
            // cleared afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadMsgForAndroid5?.onReceiveValue(arrayOf(result))
            } else {
                mUploadMessage?.onReceiveValue(result)
            }
            mUploadMessage = null
            mUploadMsgForAndroid5 = null
        }

        // 接受扫码结果
        if (requestCode == SCANNER_CODE && resultCode == RESULT_OK && data != null) {
            // The scanned text is wrapped as {"result": text} and passed as a literal argument, so
            // a scan of abc runs showCodeResult({"result":"abc"}) in the page.
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject()
                jsonObject.put("result", data.getStringExtra("SCAN_RESULT"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Logger2.e("jsonObject:" + jsonObject)
            progressWebView.loadUrl("javascript: showCodeResult(" + jsonObject!!.toString() + ")")
        }

    }

    /**
     * Asks for the camera permission at runtime; the two handler objects get the grant and the
     * denial.
     */
    @SuppressLint("MissingPermission")
    fun requestCameraPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(FastScanPermissionCallback<List<String>>(this))
                .onDenied(CameraPermissionDialogHandler<List<String>>(this))
                .start()
    }


    /**
     * Back moves through the WebView history first, and the activity finishes only when there is
     * nothing to go back to.
     */
    override fun onBackPressed() {
        try {
            if (progressWebView != null && progressWebView!!.canGoBack()) {
                if (progressWebView != null) {
                    progressWebView!!.goBack()
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(WellaRexBackListener(this))
        findViewById<View>(R.id.refreshIv).setOnClickListener(WellaRexFinishListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(WellaRexCloseListener(this))

        // Pull-to-refresh gets its own listener object bound to this activity, apart from the
        // toolbar icons above.
        refreshLayout.setOnRefreshListener(WellaRexRefreshListener(this@WebWellaRexActivity))
    }

    override fun onDestroy() {

        if (progressWebView != null) {
            progressWebView!!.visibility = View.GONE

            // The view is hidden at once, but loading is stopped only after the zoom-controls
            // timeout, run by ActionExecutor after super.onDestroy has been called.
            ActionExecutor.delay({ progressWebView.stopLoading() },
                    ViewConfiguration.getZoomControlsTimeout().toLong())
        }


        super.onDestroy()
    }

    override fun onInit() {
        // Registers a scan-result handler for the SCANNER_SUCCESS event under this activity.
        EventBus.addListener(this@WebWellaRexActivity, ScanResultCallback(this@WebWellaRexActivity), SCANNER_SUCCESS)
        StatusBarUtils.setLightStatusBar(this, true)
        this.webViewClient = WellaRexViewClient(this@WebWellaRexActivity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitLayout() {

        back(R.drawable.ic_close_black_24dp, FastFinishClickListener(this))

        menu(R.menu.refresh, FastStartMenuListener(this))

        // A non-empty seq is appended to the user agent with one space, so "UA" and "42" become
        // "UA 42".
        if (!StringUtils.isEmpty(getParams("seq", ""))) {
            progressWebView.settings
                    .userAgentString = (progressWebView.settings.userAgentString + " " + getParams("seq", ""))

        }

        progressWebView.settings.setGeolocationEnabled(true)
        progressWebView.settings.setSupportZoom(true)
        progressWebView.settings.useWideViewPort = true
        progressWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        progressWebView.settings.javaScriptEnabled = true
        progressWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        progressWebView.settings.useWideViewPort = true
        progressWebView.settings.loadWithOverviewMode = true
        progressWebView.settings
                .setAppCacheEnabled(true)
        progressWebView.settings.domStorageEnabled = true
        progressWebView.settings.allowContentAccess = true
        progressWebView.setWebViewClient(webViewClient)
        progressWebView.setWebChromeClient(webChromeClient)
        progressWebView.settings.pluginState = WebSettings.PluginState.ON

        // Mixed content is set to compatibility mode only from Lollipop on, using the
        // android.webkit constant on these settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressWebView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        findViewById<TextView>(R.id.titleTv).text = getParams("title", "")

        // The bridge cannot be built without the activity, so a null one throws here before any
        // setup of the bridge.
        val activity = activity ?: throw NullPointerException()
        webJsBridge = WellaRexJSBridge(activity, FastActivityAction(this@WebWellaRexActivity))
        // Page scripts reach the bridge under the name dadaInfo.
        progressWebView.addJavascriptInterface(webJsBridge, "dadaInfo")
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_web_js
    }

    // 通过反射调用 FragmentManager 的 noteStateNotSaved，在 super.onSaveInstanceState(outState) 之后调用
    private var noteStateNotSavedMethod: Method? = null
    /**
     * Cached together with noteStateNotSavedMethod so the reflective search runs only until both
     * are found.
     */
    private var fragmentMgr: Any? = null
    /**
     * Simple class names where the climb up this class's hierarchy stops to look for the fragments
     * field.
     */
    private val activityClassName = arrayOf("Activity", "FragmentActivity")

    /**
     * Throws NoSuchFieldException when no class matched the names; otherwise returns the field
     * made accessible, or lets getDeclaredField throw when it is absent.
     */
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
     * Looks for the method on the object's class and then on each superclass until Any, ignoring
     * lookup failures, and returns null when none declares it.
     */
    @SuppressWarnings("unchecked")
    private fun getDeclaredMethod(`object`: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var c : Class<*>? = `object`.javaClass
        while (c != Any::class.java) {
            try {
                return c!!.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: Exception) {
            }

            c = c!!.superclass
        }
        return null
    }

    /**
     * The first successful call finds the matching class, reads its mFragments value, looks up
     * noteStateNotSaved on it and invokes it; later calls reuse both cached values, and any
     * reflection failure is swallowed.
     */
    private fun invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return
        }
        try {
            if (noteStateNotSavedMethod == null || fragmentMgr == null) {
                var cls: Class<*>? = javaClass
                while (cls != null) {
                    if (activityClassName.get(0) == cls.simpleName || activityClassName.get(1) == cls.simpleName) {
                        break
                    }
                    cls = cls.superclass
                }

                val field = prepareField(cls, "mFragments") ?: return
                fragmentMgr = field.get(this)

                fragmentMgr?.let {
                    noteStateNotSavedMethod = getDeclaredMethod(it, "noteStateNotSaved")
                    noteStateNotSavedMethod?.invoke(fragmentMgr)
                }
            } else {
                noteStateNotSavedMethod?.invoke(fragmentMgr)
            }
        } catch (ex: Exception) {

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Running this after super lets the state be written first and then clears the fragment
        // manager's state-saved mark.
        invokeFragmentManagerNoteStateNotSaved()
    }

    /**
     * Steps back one page and then stops loading; any throwable is only printed.
     */
    fun stopLoading() {
        try {
            progressWebView
                    ?.goBack()
            progressWebView
                    ?.stopLoading()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

    }

    /**
     * Returns true when the URL is handled away from this page, so the caller can skip loading it.
     */
    fun parse(url: String): Boolean {

        // 微信H5支付处理
        var result = false
        // For these app schemes the WebView steps back and an ACTION_VIEW intent is started; if no
        // app can take it a toast is shown, and the result is still true.
        if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
            progressWebView?.goBack()
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: Exception) {
                toast("未安装相应的客户端")
            }
            result = true

        }
        // 打开地图
        else if (url.startsWith("androidamap://route")) {
            progressWebView?.goBack()

            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: Exception) {
                toast("未安装相应的客户端")
            }
            result = true

        } else if (url.startsWith("https://ditu.amap.com") || url.startsWith("http://ditu.amap.com") || JumpUtils.compatJumpOther(this, url)) {
            result = true
        }


        return result
    }

    /**
     * An empty url parameter loads nothing and, unlike start(url), shows no toast.
     */
    override fun start() {
        baseUrl = getParams("url", "")
        if (!TextUtils.isEmpty(baseUrl)) {
            Logger2.e("baseUrl:" + baseUrl)
            start(baseUrl)
        }
    }

    fun start(url: String?) {
        baseUrl = url
        if (TextUtils.isEmpty(url)) {
            toast("链接不能为空")
            return
        }

        // Only URLs that pass UrlUtils' format check are loaded; others get an error toast.
        if (UrlUtils.isHttpUrlFormRight(url!!)) {
            // With a bridge key, the load carries one header, key to value, so key "k" and value
            // "v" send k: v.
            if (webJsBridge != null && webJsBridge?.key != null) {
                val header = HashMap<String, String>()
                header.put(webJsBridge?.key!!, webJsBridge?.value!!)
                progressWebView!!.loadUrl(url, header)
            } else {
                progressWebView!!.loadUrl(url)
            }
        } else {
            toast("链接错误")
        }
    }

    companion object {

        /**
         * Puts the three parameters that onInitLayout and start read (title, url, seq) on the
         * navigator and opens this screen.
         */
        fun action(context: Context, title: String, url: String, seq: String) {

            ActivityRouter.ActivityNavigator(context, WebWellaRexActivity::class.java)
                    .addParams("title", title)
                    .addParams("url", url)
                    .addParams("seq", seq)
                    .navigation()
        }

        /**
         * The event name under which onInit registers the scan-result handler.
         */
        const val SCANNER_SUCCESS = "scanner_success"
    }

}
