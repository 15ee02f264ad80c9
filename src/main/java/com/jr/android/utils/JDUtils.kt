/*
 * Converts a product link for the JD app and then opens it in the JD client. action reads a stored
 * login flag. If the flag is set, it converts the id and coupon URL through BCUtils.changeLink and
 * passes the result to the caller's listener or to awakeJD. Otherwise it runs login first and
 * converts the link only after a successful authorization. login and awakeJD both check that the
 * JD client package is installed, and both stop with a toast if it is missing. isLogin asks the
 * Kepler web-view service for the login state and reports back on the UI thread.
 */
package com.jr.android.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.log.Logger2
import com.jr.android.BaseActivity
import com.jr.android.model.ChangeLinkModel
import com.kepler.jd.Listener.ActionCallBck
import com.kepler.jd.Listener.LoginListener
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import org.alnotia.async.ActionExecutor
import app.prefs.AppPrefs
import app.prefs.Toaster
import org.json.JSONObject

object JDUtils {
    fun action(activity: BaseActivity, id: String, couponUrl: String, listener: ((ChangeLinkModel) -> Unit)? = null) {
        // The flag defaults to true, so when nothing has been stored yet the conversion path runs
        // without any login prompt.
        val isLogin = AppPrefs.INSTANCE.getValue("jdIsLogin", true)
        if (isLogin) {
            //已授权
            BCUtils.changeLink(activity, "jd", id, couponUrl) { model ->
                if (listener != null) {
                    // When the caller supplies a listener, it receives the converted model and the
                    // JD client is not opened by this method.
                    listener(model)
                } else {
                    awakeJD(activity, model.data.url)
                }
            }
        } else {
            //未授权
            login(activity) { success ->
                AppPrefs.INSTANCE.getValue("jdIsLogin", success)
                // Only a successful authorization goes on to link conversion; a failure or cancel
                // shows a toast and ends the flow.
                if (success) {
                    BCUtils.changeLink(activity, "jd", id, couponUrl) { model ->
                        if (listener != null) {
                            listener(model)
                        } else {
                            awakeJD(activity, model.data.url)
                        }
                    }
                } else {
                    Toaster.show("您取消了授权")
                }
            }
        }
    }


    fun login(activity: Activity, listener: (Boolean) -> Unit) {
        //判断是否安装京东
        val isInstall = PDDUtils.isHasInstallAPP(activity, "com.jingdong.app.mall")
        // Returning here never calls the listener, so the caller gets no callback when the client
        // is missing.
        if (!isInstall) {
            Toaster.show("未安装京东客户端")
            return
        }

        val mLoginListener = object : LoginListener {
            // The error code is not inspected; every failure is reported as false.
            override fun authFailed(errorCode: Int) {
                listener(false)
            }

            override fun authSuccess() {
                listener(true)
            }

        }

        KeplerApiManager.getWebViewService().login(activity, mLoginListener)
    }

    /**
     * 判断是否登录京东
     */
    fun isLogin(listener: (Boolean) -> Unit) {
        KeplerApiManager.getWebViewService().checkLoginState(object : ActionCallBck {
            override fun onErrCall(key: Int, error: String): Boolean {
                return false
            }

            override fun onDateCall(key: Int, info: String): Boolean {
                // The listener is posted to the UI thread so callers can update views from it; it
                // is only ever called with true.
                ActionExecutor.runOnUiThread { listener(true) }
                return true
            }

        })
    }

    /**
     * 唤起京东商品详情
     */
    fun awakeJD(context: Context, url: String) {
        val isInstall = PDDUtils.isHasInstallAPP(context, "com.jingdong.app.mall")
        if (!isInstall) {
            Toaster.show("未安装京东客户端")
            return
        }

        val mOpenAppAction = object : OpenAppAction {
            override fun onStatus(status: Int) {
                Logger2.e("AwakeJD", "返回状态：${status}")
            }
        }

        // The JSON marks the target as a product detail page and carries the URL to open.
        val param = JSONObject()
            .put("type", "-1")
            .put("urlflag", "PRODUCTDETAIL")
            .put("url", url)

        val keplerAttachParameter = KeplerAttachParameter()
        val bundle = Bundle()
        bundle.putSerializable("additive", keplerAttachParameter)
        bundle.putString("params", param.toString())
        bundle.putBoolean("param_isGetTokenAcFinish", false);//设置是否获取到token弹出提示框
        // Status codes from the open attempt reach mOpenAppAction, which only logs them.
        KeplerApiManager.getWebViewService().openJDUrlPage(
            url,
            keplerAttachParameter,
            context,
            mOpenAppAction,
            200000
        )
    }
}
