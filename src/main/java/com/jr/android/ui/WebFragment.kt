/*
 * Hosts an HTTP page in a web view with pull-to-refresh, and hands other link schemes to outside
 * apps. start() picks the link from the constructor or the arguments. start(url) then sends it to
 * openOtherApp or loads it. onInit registers the JavaScript objects "czb" and "android".
 * onBindListener links refresh, load end and link overriding, and every link the page opens also
 * passes through openOtherApp. Refresh and navigation find their views through requireView(), so
 * they need the fragment's view to exist.
 */
package com.jr.android.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import app.install.AppWaker
import app.data.model.AppConfig
import app.router.NavigatorFactory
import app.util.AppUtils
import app.filter.UrlUtils
import com.jr.android.utils.JsBridge
import com.juzhe.www.R
import com.garnenix.x5webview.CompatWebView
import org.alnotia.core.base.fragments.ThemeFragment
import app.datepicker.dialog.ConfirmDialog as IsOkDialog
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import app.log.Logger2

@SuppressLint("ValidFragment")
class WebFragment(private var baseUrl: String? = "") :ThemeFragment(){
    /**
     * 其他上下文环境的js调用接口
     * */
     class NavigationJsObject(var activity: Activity){
        /**
         * JavaScript calls to setExtraInfoHead write here, and a repeated key overwrites the
         * earlier value.
         */
        val headerParams = HashMap<String,String>()
        @JavascriptInterface
        fun setExtraInfoHead(key:String,value:String){
            headerParams[key]=value
        }
        @JavascriptInterface
        fun startNavigate(startLat:String,startLng:String,endLat:String,endLng:String){
            // If any of the four coordinates is null or empty, a toast is shown and the call
            // returns.
            if (TextUtils.isEmpty(startLat)||TextUtils.isEmpty(startLng)||TextUtils.isEmpty(endLat)||TextUtils.isEmpty(endLng)){
                AppUtils.toast("位置数据异常")
                return
            }
        }




    }

    lateinit var  navigationJsObject: NavigationJsObject
    /***
     * 是否可以刷新
     **/
    private var refreshEnabled: Boolean = true

    /**
     * activity!! runs on first access, which throws if the fragment is not attached at that
     * moment.
     */
    private val isOkDialog by lazy { IsOkDialog(activity!!) }




    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitLayout() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.app_fragment_web
    }

    override fun start() {
        // SparseArray.put replaces the value under an existing key, so calling start() again
        // leaves six entries.
        jumpUrls.put(1, "taobao")
        jumpUrls.put(2, "tbopen")
        jumpUrls.put(3, "dianping")
        jumpUrls.put(4, "alipay")
        jumpUrls.put(5, "weixin")
        jumpUrls.put(6, "pinduoduo")
        // A fragment the system restores gets its link back from the arguments.
        if (TextUtils.isEmpty(baseUrl)) baseUrl = arguments?.getString("url")
        if (!TextUtils.isEmpty(baseUrl))
            start(baseUrl)
    }
    fun start(url:String?){
        baseUrl = url
        // baseUrl is stored before this check, so an empty link still overwrites it.
        if (url.isNullOrEmpty()) {
           toast("链接不能为空")
            return
        }
        // openOtherApp returns true for every link that is not a well-formed HTTP link. Such links
        // stop here and are never loaded.
        if (openOtherApp(url!!)) return
        if (!UrlUtils.isHttpUrlFormRight(url)) {
            toast("链接错误")
            return
        }
         requireView().findViewById<CompatWebView?>(R.id.progressWebView)
                 ?.loadUrl(url)
    }
    /**
     * 刷新可用
     * */
    fun refreshEnable(isEnable:Boolean){
        // Stored so that onBindListener applies the same value when it runs later.
        refreshEnabled = isEnable
        requireView().findViewById<CompatSwipeRefreshLayout?>(R.id.refreshLayout)?.setEnabled(isEnable)

    }


    override fun onInit() {
        // Throws if the fragment has no activity, so this needs an attached fragment.
        navigationJsObject = NavigationJsObject(activity ?: throw NullPointerException())
        requireView().findViewById<CompatWebView>(R.id.progressWebView).settings.setUserAgentString("juZheAndroid")
         requireView().findViewById<CompatWebView>(R.id.progressWebView)
             .addJavascriptInterface(navigationJsObject,"czb")
        requireView().findViewById<CompatWebView>(R.id.progressWebView).addJavascriptInterface(
                JsBridge(activity ?: throw NullPointerException(), requireView().findViewById(R.id.progressWebView)), "android")
    }

    override fun onBindListener() {
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout)
                .setOnRefreshListener { requireView().findViewById<CompatWebView?>(R.id.progressWebView)?.reload() }
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout)
                .setEnabled(refreshEnabled)
        requireView().findViewById<CompatWebView>(R.id.progressWebView)
                .loadEndListener = { requireView().findViewById<CompatSwipeRefreshLayout?>(R.id.refreshLayout)?.isRefreshing = false }
        requireView().findViewById<CompatWebView>(R.id.progressWebView)
                .shouldOverrideUrlLoadingListener = { _, url -> openOtherApp(url) }
    }

    /**
     * 拦截返回如果可以
     * @return 是否拦截
     * */

    fun onBackPressed(): Boolean {
       // Returns true only if the web view exists and has history to go back to. Any exception,
       // such as requireView() with no view, returns false.
       return try {
            if (requireView().findViewById<CompatWebView?>(R.id.progressWebView)!= null&&
                requireView().findViewById<CompatWebView>(R.id.progressWebView)
                            .canGoBack()
            ) {
                requireView().findViewById<CompatWebView>(R.id.progressWebView)
                                .goBack()
                        true
                } else false
        } catch (e: Exception) {
           false
        }
    }

    /**
     * 第三方
     * */
    private val jumpUrls = SparseArray<String>()

    private fun isJumpScheme(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        for (i in 0 until jumpUrls.size()) {
            if (jumpUrls.valueAt(i).equals(scheme, ignoreCase = true)) return true
        }
        return false
    }
    /**
     * 是否是跳转其他app
     */
     fun openOtherApp(url: String): Boolean {
        // HTTP links stay in the web view. Every other path below ends in stopLoading() and
        // returns true.
        if (UrlUtils.isHttpUrlFormRight(url)) {
            return false
        }
        val activity = activity
        if (activity != null) {
            // This prefix check is case-sensitive and runs before isJumpScheme, so "taobao" links
            // go to the waker and never reach the intent path.
            if (url.startsWith("taobao")) {

                val appConfig = AppConfig()
                appConfig.is_tb_atuh = 1
                appConfig.type = "3"
                appConfig.path = "AwakeTbApp"
                appConfig.url = url.replaceFirst("taobao", "https")
                val appWaker = NavigatorFactory.Builder("AwakeTbApp").navigationObj() as AppWaker
                appWaker.aWake(activity, appConfig)




            } else if (isJumpScheme(url)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                // Starts the activity only if some activity can handle the intent. If none can,
                // nothing is shown.
                val activities = activity.packageManager.queryIntentActivities(intent, 0)
                val isValid = !activities.isEmpty()
                if (isValid) {
                    try {
                        Logger2.e("正在赶往其他APP")
                        activity.startActivity(intent)
                        Logger2.e("已成功到达")
                    } catch (e: Exception) {
                        Logger2.e("道路中断，失去目标：" + e.message)
                        toast("未安装相关的APP")
                    }

                }
            }
        }
        stopLoading()
        return true
    }

    fun stopLoading() {
        try {
            requireView().findViewById<CompatWebView?>(R.id.progressWebView)?.stopLoading()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        fun getInstance():WebFragment{
            return getInstance("")
        }

         fun getInstance(baseUrl:String):WebFragment{
            // The link is also put in the arguments so that start() can recover it after the
            // system recreates the fragment.
            return WebFragment(baseUrl).apply { arguments = Bundle().apply { putString("url", baseUrl) } }

        }


    }


    // The view is gone by onDestroy, so the web view is released with it.
    override fun onDestroyView() {
        val webView = requireView().findViewById<CompatWebView?>(R.id.progressWebView)
        if (webView!=null){
            // Hidden now. The no-argument Handler posts destroy() to the current thread's looper,
            // after the zoom-controls timeout.
            webView.visibility = View.GONE
            Handler().postDelayed({ webView.destroy() },ViewConfiguration.getZoomControlsTimeout())
        }
        super.onDestroyView()
    }


}
