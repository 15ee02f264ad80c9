/*
 * Turns a goods id into a converted link for its site type and opens it. The Taobao path first
 * requires a Baichuan SDK login and then a server-side authorization, whose rid is cached in the
 * app's user info. action is the entry point: "pdd" and "vph" go through changeLink and then to
 * their platform opener or to the caller's listener, while "jd" is handed whole to JDUtils. Every
 * other type runs the Taobao checks in order: a stored tb_rid, then isLogin, then requestAuth,
 * with login or an authorization web page filling whichever step is missing. auth runs the same
 * checks but ends by broadcasting AUTH_SUC over EventBus instead of opening a link, and each
 * request shows and then dismisses the BaseActivity's loadingDialog around itself.
 */
package com.jr.android.utils

import app.util.AppUtils
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.log.Logger2
import com.ali.auth.third.core.model.Session
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.model.AuthTBModel
import com.jr.android.model.ChangeLinkModel
import com.jr.android.ui.WebActivity
import com.jr.android.ui.auth.TaoBaoAuthWebActivity
import com.juzhe.www.R
import app.prefs.AppPrefs
import app.event.EventBus
import app.prefs.Toaster
import org.alnotia.dialog.QuickDialog
import app.quick.view.ViewHolder
import app.net.HttpClientHolder
import app.upload.listener.ResponseCallback
import app.quavavo.util.StringUtils
import java.util.HashMap

object BCUtils {
    /**
     * EventBus keys for this object; AUTH_SUC is sent with the rid stored under the "taoBaoRid"
     * extra.
     */
    const val AUTH_SUC = "BC:authSuc"
    const val AUTH_FAILED = "BC:authFailed"

    /**
     * 跳转：pdd、jd、vph 各走各的平台，其它类型走淘宝
     */
    fun action(activity: BaseActivity,
               type: String,
               id: String,
               couponUrl: String,
               listener: ((model: ChangeLinkModel) -> Unit)? = null,
               isShow: Boolean = true) {
        // Each platform branch returns, so only types not matched here, including any unknown
        // string, fall through to the Taobao flow below.
        when (type) {
            "pdd" -> {
                changeLink(activity, type, id, couponUrl) {
                    if (listener == null)
                        // Without a listener the converted url is opened right away; when a
                        // listener is given it receives the model and nothing is opened here.
                        PDDUtils.openPDD(activity, it.data.url)
                    else
                        listener(it)
                }
                return
            }
            "jd" -> {
                // jd does not use changeLink in this object; JDUtils receives the same id, coupon
                // url and listener.
                JDUtils.action(activity, id, couponUrl, listener)
                return
            }
            "vph" -> {
                changeLink(activity, type, id, couponUrl) {
                    if (listener == null)
                        // Unlike the pdd branch, the whole data object is passed on rather than
                        // just its url.
                        VPHUtils.INSTANCE.openWph(activity, it.data)
                    else
                        listener(it)
                }
                return
            }
        }
        AppUtils.CopyTxtToClipboard(activity, "")
        // A non-empty tb_rid means authorization already succeeded, so the else branch goes
        // straight to link conversion without touching the SDK.
        if (StringUtils.isEmpty(App.instance.userInfo().data.tb_rid)) {
            if (!isLogin()) {
                // Not logged in to the SDK: the dialog's action button starts login, and the close
                // button only dismisses it.
                QuickDialog.DialogBuilder(activity, R.layout.dialog_auth)
                        .show { dialog: Dialog, holder: ViewHolder ->
                            holder.setOnClick({ view, vh ->
                                dialog.dismiss()
                                if (view.id == R.id.actionBtn) {
                                    login {
                                        QuickDialog.dismiss()
                                        // Re-enters with isShow false, so if the server then
                                        // reports no authorization, the auth web page opens
                                        // directly instead of showing a second dialog.
                                        action(activity, type, id, couponUrl, listener, false)
                                    }
                                }
                            }, R.id.actionBtn, R.id.closeIv)
                        }
            } else {
                requestAuth(activity) {
                    // Code 1 means the account is authorized. The rid is stored and saved before
                    // conversion, so later calls take the tb_rid shortcut at the top.
                    if (it.code == 1) {
                        App.instance.userInfo().data.tb_rid = it.data.rid
                        App.instance.saveUserInfo()
                        changeLink(activity, type, id, couponUrl) {
                            if (listener == null)
                                openTaobaoWithUrl(activity, it.data.url)
                            else
                                listener(it)
                        }
                    } else {
                        // isShow decides between asking first through the dialog and opening the
                        // authorization page at once; either way the page loads the url from this
                        // response.
                        if (isShow)
                            QuickDialog.DialogBuilder(activity, R.layout.dialog_auth)
                                    .show { dialog: Dialog, holder: ViewHolder ->
                                        holder.setOnClick({ view, vh ->
                                            dialog.dismiss()
                                            if (view.id == R.id.actionBtn) {
                                                TaoBaoAuthWebActivity.action(activity, "淘宝授权", it.data.url)
                                            }
                                        }, R.id.actionBtn, R.id.closeIv)
                                    }
                        else
                            TaoBaoAuthWebActivity.action(activity, "淘宝授权", it.data.url)
                    }
                }
            }
        } else {
            changeLink(activity, type, id, couponUrl) {
                if (listener == null)
                    openTaobaoWithUrl(activity, it.data.url)
                else
                    listener(it)
            }
        }
    }

    fun requestAuth(activity: BaseActivity, listener: (model: AuthTBModel) -> Unit) {
        // The listener runs only for a non-null model and must check the code itself; a null model
        // only produces a toast.
        HttpClientHolder.RequestBuilder("self_center/taobao_auth").enqueue(object : ResponseCallback<AuthTBModel>() {
            override fun onStart() {
                activity.loadingDialog.show("授权中")
            }

            override fun onEnd() {
                activity.loadingDialog.dismiss()
            }

            override fun onResponse(model: AuthTBModel?) {
                if (model != null) {
                    listener(model)
                } else {
                    Toaster.show("获取授权信息失败")
                }
            }

            override fun onFailure(e: Throwable, isNetworkError: Boolean) {

            }
        })
    }

    /**
     * Same gating as action's Taobao path. With a stored rid, AUTH_SUC fires at once with that
     * rid; otherwise it fires only after requestAuth returns code 1. For any other code no event
     * is sent here, and authorization is left to the web page.
     */
    fun auth(activity: BaseActivity, isShow: Boolean = true) {
        if (StringUtils.isEmpty(App.instance.userInfo().data.tb_rid)) {
            if (!isLogin()) {
                QuickDialog.DialogBuilder(activity, R.layout.dialog_auth)
                        .show { dialog, holder: ViewHolder ->
                            holder.setOnClick({ view, vh ->
                                dialog.dismiss()
                                if (view.id == R.id.actionBtn) {
                                    login {
                                        dialog.dismiss()
                                        // Second pass with isShow false, matching the re-entry in
                                        // action.
                                        auth(activity, false)
                                    }
                                }
                            }, R.id.actionBtn, R.id.closeIv)
                        }
            } else {
                requestAuth(activity) {
                    if (it.code == 1)
                        EventBus.send(Intent().putExtra("taoBaoRid", it.data.rid), AUTH_SUC)
                    else {
                        if (isShow)
                            QuickDialog.DialogBuilder(activity, R.layout.dialog_auth)
                                    .show { dialog, holder: ViewHolder ->
                                        holder.setOnClick({ view, vh ->
                                            dialog.dismiss()
                                            if (view.id == R.id.actionBtn) {
                                                TaoBaoAuthWebActivity.action(activity, "淘宝授权", it.data.url)
                                            }
                                        }, R.id.actionBtn, R.id.closeIv)
                                    }
                        else
                            TaoBaoAuthWebActivity.action(activity, "淘宝授权", it.data.url)
                    }
                }
            }
        } else {
            EventBus.send(Intent().putExtra("taoBaoRid", App.instance.userInfo().data.tb_rid), AUTH_SUC)
        }
    }


    /**
     * Posts goods_id, site and couponurl to the conversion endpoint. Because of the string
     * template, a null couponurl is sent as the text "null", not as an empty value.
     */
    fun changeLink(activity: BaseActivity,
                   type: String,
                   id: String,
                   couponurl: String?,
                   listener: (model: ChangeLinkModel) -> Unit) {
        HttpClientHolder.RequestBuilder("turn/goods_turn")
                .binder(activity)
                .addParams("goods_id", id)
                .addParams("site", type)
                .addParams("couponurl", "$couponurl")
                .enqueue(object : ResponseCallback<ChangeLinkModel>() {
            override fun onStart() {
                activity.loadingDialog.show("转换中")
            }

            override fun onEnd() {
                activity.loadingDialog.dismiss()
            }

            override fun onResponse(model: ChangeLinkModel?) {
                if (model != null) {
                    // The listener is called only when code equals BaseActivity.SUC. Other codes
                    // show the server's msg, or a fixed fallback toast when msg is empty, so
                    // callers never see a failed model.
                    when (model.code) {
                        BaseActivity.SUC -> {
                            listener(model)
                        }
                        else -> if (!StringUtils.isEmpty(model.msg))
                            Toaster.show(model.msg)
                        else
                            Toaster.show("转链失败，请联系管理员")
                    }
                } else
                    Toaster.show("服务器异常")
            }

            override fun onFailure(e: Throwable, isNetworkError: Boolean) {

            }
        })
    }

    fun isLogin(): Boolean {
        // A session without a non-empty openId counts as logged out, not just a missing session.
        return AlibcLogin.getInstance().session != null && !StringUtils.isEmpty(AlibcLogin.getInstance().session.openId)
    }

    fun logout() {
        AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
            override fun onFailure(code: Int, msg: String) {

            }

            override fun onSuccess(loginResult: Int, openId: String, userNick: String) {

            }
        })
    }

    /**
     * On success the listener runs first, and only then are the avatar and nick written to
     * AppPrefs under "tbCover" and "tbNickname". On failure the listener is never called; a toast
     * shows the code and msg instead.
     */
    fun login(listener: (session: Session) -> Unit) {
        //开始授权
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(loginResult: Int, openId: String, userNick: String) {
                Logger2.i("baichuan", "获取淘宝用户信息: " + AlibcLogin.getInstance().session)
                listener(AlibcLogin.getInstance().session)
                AppPrefs.INSTANCE.putValue("tbCover", AlibcLogin.getInstance().session.avatarUrl)
                        .putValue("tbNickname", AlibcLogin.getInstance().session.nick)
            }

            override fun onFailure(code: Int, msg: String) {
                Logger2.d("baichuan", msg)
                Toaster.show("授权失败:code:$code msg:$msg")
            }
        })
    }

    /**
     * An empty url stops here with a toast.
     */
    fun openTaobaoWithUrl(activity: Activity, url: String) {
        if (StringUtils.isEmpty(url)) {
            Toaster.show("打开淘宝链接失败")
            return
        }
        // Without the Taobao app package installed, the link opens in the in-app WebActivity and
        // the SDK is not used.
        if (!PDDUtils.isHasInstallAPP(activity, "com.taobao.taobao")) {
            WebActivity.startAction(activity, "淘宝", url)
            return
        }
        val alibcShowParams = AlibcShowParams()
        // Auto open type lets the SDK choose native or web. The native-fail mode set below asks it
        // to fall back to an H5 page if the native open fails.
        alibcShowParams.openType = OpenType.Auto
        alibcShowParams.clientType = "taobao"
        alibcShowParams.backUrl = "alisdk://"
        alibcShowParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpH5
        val alibcTaokeParams = AlibcTaokeParams("", "", "")
        val exParams = HashMap<String, String>()

        // The third argument is the url to open, built either by changeLink or supplied by the
        // caller.
        AlibcTrade.openByUrl(
                activity,
                "shop",
                url,
                null,
                WebViewClient(),
                WebChromeClient(),
                alibcShowParams,
                alibcTaokeParams,
                exParams,
                object : AlibcTradeCallback {
                    override fun onFailure(code: Int, msg: String) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg)
                        Toaster.show("打开淘宝链接失败")
                        // For code -1 the SDK's own msg is shown as a second toast after the
                        // generic failure toast.
                        if (code == -1)
                            Toaster.show(msg)
                    }

                    override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                        AlibcLogger.i("MainActivity", "request success")
                    }
                })
    }
}
