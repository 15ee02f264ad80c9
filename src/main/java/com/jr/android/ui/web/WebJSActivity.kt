/*
 * Shows a web page in a WebView with a JavaScript bridge, and turns certain page URLs into native
 * screens and actions. onInit builds baseUrl from the "url" extra plus the stored user id and
 * creates the view client. onInitLayout configures the view and installs that client and the
 * bridge. start() then loads the URL. parse() is public so other classes can route a URL through
 * it, and onSaveInstanceState also pokes the fragment controller through reflection.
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
import app.prefs.AppPrefs
import app.event.EventBus
import app.net.HttpClientHolder
import app.net.JsonUtils
import org.alnotia.async.ActionExecutor
import app.filter.ClipboardUtils
import app.filter.UrlUtils
import app.data.model.GoodsQuery
import app.router.NavigatorFactory
import app.util.JumpUtils
import app.util.StatusBarUtils
import app.log.Logger2
import app.ui.permission.SelectAreaAction
import app.ui.permission.ShareCallback
import app.ui.permission.ShowNewDialogAction
import app.ui.permission.JSBackClickListener as WebJsBackClickListener
import app.ui.permission.JSCloseClickListener as WebJsCloseClickListener
import app.ui.permission.WebJsCloseListener
import app.ui.permission.WebJsDestroyAction
import app.ui.permission.WebJsMenuAction
import app.ui.permission.WebJsRefreshListener as WebJsRefreshClickListener
import app.ui.permission.WebJsRefreshListener
import app.ui.permission.WebJsViewClient
import app.ui.permission.WechatPayCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.utils.BCUtils
import com.jr.android.utils.JsBridge
import com.juzhe.www.R
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.android.synthetic.main.activity_web_js.*

class WebJSActivity : BaseActivity() {

    // Cached reflective handle to noteStateNotSaved, looked up together with fragmentMgr on the
    // first save and reused afterwards.
    private var noteStateNotSavedMethod: Method? = null
    // Object read from the mFragments field of this activity; it is the target passed to
    // noteStateNotSavedMethod.
    private var fragmentMgr: Any? = null
    var jsBridge: JsBridge?=null
    // onInit replaces this with the intent URL plus the user id, and start(url) overwrites it with
    // every URL it is asked to load.
    var baseUrl: String? = ""
    // Keys that parse finds with indexOf; each value runs from just after the key to the next '&'
    // or the end of the URL.
    val siteKey = "site="
    val idKey = "goodsId="
    val couponKey = "coupon="

    // simple names of the framework activity classes that hold the mFragments field
    private val activityClassName = arrayOf("Activity", "FragmentActivity")

    override val isUsingBaseLayout: Boolean
        get() = false

    // Walks back through the page history first and closes the screen only when no history is
    // left.
    override fun onBackPressed() {
        try {
            if (progressWebView != null && progressWebView.canGoBack()) {
                progressWebView?.goBack()
                return
            }
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Looks only at fields declared on c itself and makes the match accessible. A null class, or a
    // field not declared there, ends in NoSuchFieldException.
    @Throws(NoSuchFieldException::class)
    private fun prepareField(c: Class<*>?, fieldName: String): Field? {
        var c: Class<*>? = c
        if (c == null) {
            throw NoSuchFieldException()
        }

        var field: Field?

        try {
            field = c.getDeclaredField(fieldName)
            field!!.setAccessible(true)
        } finally {
            c = c!!.getSuperclass()
        }

        return field
    }

    // Starts at the runtime class and climbs superclasses until Object, returning the first
    // declared match, private methods included. It returns null when no class declares the method
    // with these parameter types.
    private fun getDeclaredMethod(obj: Any, methodName: String, vararg parameterTypes: Class<*>): Method? {
        var clazz: Class<*> = obj.javaClass
        while (clazz != Any::class.java) {
            try {
                return clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: Exception) {
                clazz = clazz.getSuperclass() as Class<*>
            }

        }

        return null
    }

    // calls noteStateNotSaved() on the activity's fragment controller via reflection
    private fun invokeFragmentManagerNoteStateNotSaved() {
        // The reflective lookup is skipped entirely below Honeycomb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // The lookup runs only while either cached value is missing, so later saves reuse
                // it.
                if (null == noteStateNotSavedMethod || null == fragmentMgr) {
                    // Starts from the superclass and climbs until a class whose simple name is
                    // "Activity" or "FragmentActivity", so this activity's own class is never
                    // checked.
                    var cls: Class<*> = javaClass
                    do {
                        cls = cls.superclass as Class<*>
                    } while (activityClassName[0] != cls.simpleName && activityClassName[1] != cls.simpleName)

                    val fragmentsField = prepareField(cls, "mFragments")
                    if (null == fragmentsField) {
                        return
                    }

                    fragmentMgr = fragmentsField.get(this)
                    noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr!!, "noteStateNotSaved")
                }

                if (null != noteStateNotSavedMethod) {
                    noteStateNotSavedMethod!!.invoke(fragmentMgr)
                }

            } catch (e: Exception) {
            }

        }
    }

    override
    fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super.onSaveInstanceState, so the fragment controller is notified only after
        // the framework has finished saving state. Reflection errors are swallowed inside the
        // call.
        invokeFragmentManagerNoteStateNotSaved()
    }

    // Back, refresh and close buttons, plus pull-to-refresh, each get a listener holding this
    // activity.
    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(WebJsBackClickListener(this))
        findViewById<View>(R.id.refreshIv).setOnClickListener(WebJsRefreshClickListener(this))
        findViewById<View>(R.id.closeIv).setOnClickListener(WebJsCloseClickListener(this))
        refreshLayout.setOnRefreshListener(WebJsRefreshListener(this))
    }

    override fun onDestroy() {
        // The view is hidden at once, while WebJsDestroyAction is posted to run after the
        // zoom-controls timeout.
        if (progressWebView != null) {
            progressWebView.visibility = View.GONE
            ActionExecutor.delay(WebJsDestroyAction(this), ViewConfiguration.getZoomControlsTimeout())
        }
        super.onDestroy()
    }

    override fun onInit() {
        // Registers WechatPayCallback for events keyed by WECHAT_PAY.
        EventBus.addListener(this,WechatPayCallback(this) , WECHAT_PAY)
        StatusBarUtils.setLightStatusBar(this, true)

        baseUrl = intent.getStringExtra("url")
        baseUrl += if (baseUrl?.contains("?") == true) "&userid=" else "?userid="
        baseUrl += AppPrefs.INSTANCE.getValue("appUserID","")


        // onInitLayout passes this field to setWebViewClient, so it has to be assigned before that
        // runs.
        webViewClient = WebJsViewClient(this)
    }

    var webViewClient: WebViewClient? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitLayout() {
        back(R.drawable.ic_close_black_24dp, WebJsCloseListener(this))
        menu(R.menu.refresh, WebJsMenuAction(this))
        progressWebView.settings.setSupportZoom(true)
        progressWebView.settings.useWideViewPort = true
        progressWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        progressWebView.settings.javaScriptEnabled = true
        progressWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        progressWebView.settings.useWideViewPort = true
        progressWebView.settings.loadWithOverviewMode = true
        progressWebView.settings.setAppCacheEnabled(true)
        progressWebView.settings.domStorageEnabled = true
        progressWebView.settings.allowContentAccess = true
        progressWebView.setWebViewClient(webViewClient)
        progressWebView.settings.setPluginState(WebSettings.PluginState.ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources on Lollipop and
            // later.
            progressWebView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }



        // The title comes from the "title" extra set by action(), with an empty default.
        findViewById<TextView>(R.id.titleTv).text = getParams("title", "")

        jsBridge = JsBridge(activity!!,progressWebView)
        // Page scripts reach the bridge object under the global name "android".
        progressWebView.addJavascriptInterface(jsBridge, "android")


    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_web_js
    }

    // Does nothing when baseUrl is null or empty, so no error toast appears on an empty start.
    override fun start() {
        if (!TextUtils.isEmpty(baseUrl)) {
            Logger2.e("baseUrl:" + baseUrl)
            start(baseUrl)
        }
    }

    // The URL is stored even when it is rejected. An empty URL or one failing UrlUtils gets a
    // toast and is not loaded.
    fun start(url: String?) {
        this.baseUrl = url
        if (TextUtils.isEmpty(url)) {
            toast("链接不能为空")
        } else if (!UrlUtils.isHttpUrlFormRight(url!!)) {
            toast("链接错误")
        } else
            progressWebView?.loadUrl(url)
    }

    // Goes back one page first and then stops any load in progress; failures are only printed.
    fun stopLoading() {
        try {
            progressWebView?.goBack()
            progressWebView?.stopLoading()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    // Returns true when the URL is handled natively. Branches are checked in order and the first
    // match wins, and any other URL is left to JumpUtils.compatJumpOther.
    fun parse(url: String): Boolean {
        var parsed = false

        if (url.contains("http://www.purchase.example")) {
            parsed = true

            //网址
            val startIndex = url.indexOf(siteKey, 0)
            var endIndex = url.indexOf("&", startIndex)
            if (endIndex == -1) {
                endIndex = url.length
            }
            val site = url.substring(startIndex + siteKey.length, endIndex)

            //id
            val startGoodsId = url.indexOf(idKey, 0)
            var endGoodsId = url.indexOf("&", startGoodsId)
            if (endGoodsId == -1) {
                endGoodsId = url.length
            }
            val goodsId = url.substring(startGoodsId + idKey.length, endGoodsId)

            //领券参数
            val startCoupon = url.indexOf(couponKey, 0)
            var endCoupon = url.indexOf("&", startCoupon)
            if (endCoupon == -1) {
                endCoupon = url.length
            }
            var coupon = if (startCoupon == -1) "" else url.substring(startCoupon + couponKey.length, endCoupon)

            BCUtils.action(this, site, goodsId, coupon)
        } else if (url.contains("http://www.invite.example")) {
            parsed = true
            NavigatorFactory.Builder("ShareActivity").navigation(activity)
        } else if (url.contains("http://www.clipboard.example")) {
            parsed = true
            // Splits on every '=' and copies the text between the first and second '='. For
            // example, "…?t=abc" copies "abc", and a missing part is caught and reported by toast.
            val tmp = url.split("=")

            if (!tmp.isEmpty()) {
                try {
                    ClipboardUtils.copyTxt(activity, tmp[1])
                    toast("复制成功")
                } catch (e: Throwable) {
                    toast("参数错误")
                    e.printStackTrace()
                }

            }
        }else if(url.contains("http://www.product.example")){
            parsed = true

            //网址
            val startIndex = url.indexOf(siteKey, 0)
            var endIndex = url.indexOf("&", startIndex)
            if (endIndex == -1) {
                endIndex = url.length
            }
            val site = url.substring(startIndex + siteKey.length, endIndex)

            //id
            val startGoodsId = url.indexOf(idKey, 0)
            var endGoodsId = url.indexOf("&", startGoodsId)
            if (endGoodsId == -1) {
                endGoodsId = url.length
            }
            val goodsId = url.substring(startGoodsId + idKey.length, endGoodsId)

            // Site and goods id are packed into a GoodsQuery and passed as JSON under "data" to
            // the details screen.
            var query = GoodsQuery()
            query.site = site
            query.goodsId = goodsId
            startActivity(GoodsDetailsActivity::class.java)
                    .addParams("data", JsonUtils.parseToJson(query))
                    .navigation()
        }
        else if (url.startsWith("ahttp")) {
            parsed = true
            BCUtils.openTaobaoWithUrl(this, url.substring(1, url.length))
        }else if (url.startsWith("http://www.wechatinvite.example")) {
            parsed = true
            requestShareSuc()
        }else {
            parsed = JumpUtils.compatJumpOther(this, url)
        }

        return parsed
    }

    //分享成功
    private fun requestShareSuc(){
        // Reports a completed share to the server, and ShareCallback handles the response with
        // this activity.
        HttpClientHolder.RequestBuilder("web_view/free_goods_share").enqueue(ShareCallback(this))
    }


    fun showNewPersonDialog() {
        // The dialog cannot be dismissed by Back or an outside tap, and its right button runs
        // SelectAreaAction.
        isOkDialog().setTitle("新人免单礼")
                .setBlockBack(true)
                .setCancelTouchOutSide(false)
                .setContent("您有一份新人免单礼可领取\n选择城市后可领取")
                .setBtnRight("选择城市")
                .showListener(ShowNewDialogAction.INSTANCE)
                .show(SelectAreaAction(this))
    }

    companion object {
        const val WECHAT_PAY = "wechat_pay"

        const val WECHAT_PAY_STATUS = "wechat_pay_status"
        /**
         * Puts the title and url extras that onInitLayout and onInit read, then starts this
         * activity from the given context.
         */
        fun action(context: Context, url: String, title: String) {
            val intent = Intent(context, WebJSActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
