/*
 * Login screen that starts WeChat authorization, trades the result for a session and loads the
 * user's profile. loginWx hands off to LoginService, and the callback objects built here receive
 * this activity so they can continue with loginWithToken, loginWithWechat or one of the two
 * user-info requests. The screen finishes on any "appLoginSuc" event and, until the "has_first"
 * preference is true, opens a privacy dialog on start.
 */
package com.jr.android.ui.login

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener

import com.cat.travel.share.LoginService
import com.jr.android.BaseActivity
import com.juzhe.www.R

import app.login.invite.HeaderImageLayout
import app.login.invite.LoginViewClickHandler
import app.login.invite.MobileLoginCallback
import app.login.invite.PrivacyDialogInit
import app.login.invite.UserInfoCallback
import app.login.invite.UserLoginCallback
import app.login.invite.WechatAuthCallback
import app.login.invite.WechatLoginCallback

import app.prefs.AppPrefs
import app.event.EventBus
import org.alnotia.dialog.QuickDialog
import app.filter.DateUtils
import app.quavavo.util.Md5Utils
import app.net.HttpClientHolder
import app.router.ActivityRouter

class LoginActivity : BaseActivity() {
    var isLoginSuc = false
    override val isShowTitle: Boolean = false
    override fun onResultLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun onInit() {
        // Closes this screen when any other component signals a completed login.
        EventBus.addListener(this, { text -> finish() }, "appLoginSuc")
        val agreementTv = findViewById<TextView>(R.id.agreementTv)
        // The agreement view starts out in the selected state.
        agreementTv.setSelected(true)
    }

    override fun onInitLayout() {
        // HeaderImageLayout runs once, just before the header image first draws and its size is
        // known, and then the listener removes itself.
        val headerIv = findViewById<ImageView>(R.id.headerIv)
        //头部布局
        OneShotPreDrawListener.add(headerIv, HeaderImageLayout(headerIv, this))
    }

    /**
     * 用户登录接口
     */
    fun requestUserInfo(
        isGo: Boolean,
        userId: String
    ) {
        // Marked true before the request is sent, whatever the request's result.
        isLoginSuc = true
        // The signing key comes from preferences, and the literal default is used when none is
        // stored.
        val data: String = AppPrefs.INSTANCE.getValue("publicKey", "test")
        // Seconds, not milliseconds: for example, 1234567 ms becomes "1234".
        val time: String = (DateUtils.timeInMillis() / 1000).toString()
        // sign is the MD5 of key, timestamp and userId joined as strings; for example, key "k",
        // time "1234" and user "42" hash "k123442". The timestamp is also sent as its own
        // parameter.
        HttpClientHolder.RequestBuilder("self_center/get_userinfo").binder(this).get()
            .addParams("user_id", userId).addParams(
                "sign", Md5Utils.getMD5String(data + time + userId)
            ).addParams("timestamp", time).enqueue(UserLoginCallback(this, userId, isGo))
    }

    /**
     * 开始登录
     */
    fun loginWithToken(token: String) {
        // Sends the token as a parameter; WechatLoginCallback handles the reply with this
        // activity.
        HttpClientHolder.RequestBuilder("login2/login").binder(this).addParams(
            "token", token
        ).enqueue(WechatLoginCallback(this))
    }

    /**
     * 登录
     */
    fun loginWithWechat(
        uID: String,
        nickname: String,
        cover: String,
        sex: String
    ) {
        // Only union_id is sent; nickname, cover and sex are held by the callback, not sent in
        // this request.
        HttpClientHolder.RequestBuilder("/login2/loginwx").binder(this).addParams(
            "union_id", uID
        ).enqueue(MobileLoginCallback(this, uID, nickname, cover, sex))
    }

    /**
     * 有用获取用户信息
     */
    fun fetchUserInfo() {
        // Unlike requestUserInfo, this call sends no user id, timestamp or signature.
        isLoginSuc = true
        HttpClientHolder.RequestBuilder("self_center/get_userinfo").binder(this).get()
            .enqueue(UserInfoCallback(this))
    }

    override fun searchParse() {}
    override fun start() {
        // A missing preference counts as false, so a fresh install sees the dialog.
        if (!AppPrefs.INSTANCE.getValue("has_first", false)) {
            //判断条款是否同意
            showPrivacyDialog()
        }
    }

    fun showPrivacyDialog() {
        // The back key and outside taps are disabled, so the dialog can only be closed from
        // controls in its own layout.
        QuickDialog.DialogBuilder(this, R.layout.dialog_privacy1).blockBackKey(true)
            .canceledOnTouchOutside(false)
            .onInit(PrivacyDialogInit(this))
            .show()
    }

    /**
     * 用户登录事件
     */
    fun loginWx() {
        // "Wechat" is the platform name passed to LoginService, and the result arrives in
        // WechatAuthCallback.
        LoginService.thirdParty("Wechat", WechatAuthCallback(this))
    }

    override fun onBindListener() {
        // A single handler instance is passed together with all six view ids.
        onClick(
            LoginViewClickHandler(this),
            R.id.closeIv,
            R.id.agreementTv,
            R.id.wechatLogin,
            R.id.privateAgreementTv,
            R.id.userAgreementTv,
            R.id.loginOtherTv
        )
    }

    companion object {
        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context, LoginActivity::class.java)
                .navigation()
        }
    }
}
