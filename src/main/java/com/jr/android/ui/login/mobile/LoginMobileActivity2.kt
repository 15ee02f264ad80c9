/*
 * Runs the phone sign-in screen, which works in one of two modes. In WeChat binding mode, a user
 * arriving from WeChat enters a phone number and an SMS code to register. Otherwise the screen
 * offers either code login or password login, chosen by showPsd. Click handling and text watching
 * are passed to helper callbacks that call back into the public methods here: sendMsg,
 * requestSendMsgSuc, submitLogin, visible and loginWx. submitLogin validates the fields and then
 * calls requestRegister, whose response callback continues the sign-in. The isSend flag ties the
 * flow together: requestSendMsgSuc must set it before check lets a code-mode submit through.
 */
package com.jr.android.ui.login.mobile

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.cat.travel.share.LoginService
import com.jr.android.BaseActivity
import com.jr.android.ui.login.LoginActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import app.prefs.AppPrefs
import app.event.EventBus
import app.net.HttpClientHolder
import app.router.ActivityRouter.ActivityNavigator
import org.alnotia.async.ActionExecutor
import app.filter.DateUtils
import app.quavavo.util.Md5Utils
import app.util.StatusBarUtils
import app.login.callbacks.LoginClickHandler
import app.login.callbacks.LoginCloseAction
import app.login.callbacks.LoginCountdownObserver
import app.login.callbacks.LoginMobileBindCallback
import app.login.callbacks.LoginMobileRegisterCallback
import app.login.callbacks.LoginMobileUserCallback
import app.login.callbacks.LoginMobileUserInfoCallback
import app.login.callbacks.LoginPasswordTextWatcher
import app.login.callbacks.LoginPhoneTextWatcher
import app.login.callbacks.LoginSendResultHandler
import app.login.callbacks.WechatAuthHandler

import java.util.concurrent.Future

import org.alnotia.core.widgets.EditTextClear

class LoginMobileActivity2 : BaseActivity() {

    companion object {

        /**
         * Builds a plain login launch. It passes -1 for fromWechat, which matches the default in
         * isWechatLogin, so the screen opens in normal login mode.
         */
        fun login(context: Context): ActivityNavigator {
            return ActivityNavigator(context, LoginMobileActivity2::class.java).addParams(
                "fromWechat", -1
            )
        }

        /**
         * Builds a launch for a WeChat user who must bind a phone, carrying the WeChat profile and
         * an invite code. Passing fromWechat 3, or any value other than -1, puts the screen into
         * binding mode.
         */
        fun register(context: Context, uID: String, inviteCode: String, nickname: String, cover: String, sex: String): ActivityNavigator {
            return ActivityNavigator(context, LoginMobileActivity2::class.java).addParams(
                "id", uID
            ).addParams("nickname", nickname).addParams("cover", cover).addParams(
                "inviteCode",
                inviteCode
            ).addParams("sex", sex)
                .addParams("fromWechat", 3)
        }

        /**
         * Same as register but without an invite code and with fromWechat 1. requestRegister then
         * reads inviteCode with its default of "".
         */
        fun register2(context: Context, uID: String, nickname: String, cover: String, sex: String): ActivityNavigator {
            return ActivityNavigator(context, LoginMobileActivity2::class.java).addParams(
                "id", uID
            ).addParams("nickname", nickname).addParams("cover", cover).addParams(
                "sex",
                sex
            )
                .addParams("fromWechat", 1)
        }

    }


    /**
     * Set once a user-info request has been issued after a successful login.
     */
    var isLoginSuc = false
    /**
     * The running countdown started by requestSendMsgSuc. It is kept so onDestroy can cancel it
     * and the observer does not outlive the screen.
     */
    var task: Future<*>? = null
    /**
     * Becomes true after a code has been sent. check refuses to submit in code mode until it is
     * set.
     */
    var isSend = false
    /**
     * Selects password mode (true) or code mode (false) when the user is not binding from WeChat.
     * onInitLayout reads it to pick which input group is shown.
     */
    var showPsd = false
    override val isShowTitle = false
    /**
     * Sent as msg_id with every requestRegister call, and starts empty.
     */
    var msgId = ""

    override fun onDestroy() {
        // Cancels with interrupt before the base class tears down the views the countdown updates.
        task?.cancel(true)
        super.onDestroy()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_login_mobile
    }

    override fun start() {
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // Registers a close action under the LoginActivity tag, so an event posted for that tag
        // also closes this screen.
        EventBus.addListener(this, LoginCloseAction(this), LoginActivity::class.java.simpleName)
    }

    override fun onInitLayout() {

        // Binding mode shows only the code inputs. It hides the password group, the mode switch,
        // the alternative-login row and the agreement row.
        if (isWechatLogin()) {
            findViewById<TextView>(R.id.dayNumTv).setText("绑定手机号")
            findViewById<Button>(R.id.actionContainer).setText("注册")
            findViewById<Group>(R.id.codeGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.psdGroup).visibility = View.GONE
            findViewById<TextView>(R.id.actionTv).visibility = View.GONE
            findViewById<View>(R.id.dividerView).visibility = View.GONE
            findViewById<TextView>(R.id.loginPayTv).visibility = View.GONE
            findViewById<View>(R.id.dividerView2).visibility = View.GONE
            findViewById<ImageView>(R.id.loginOtherTv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.agreementContainer).visibility = View.GONE

        } else {
            if (!showPsd) {
                findViewById<TextView>(R.id.dayNumTv).setText("验证码登录")
                findViewById<Button>(R.id.actionContainer).setText("登录")
                findViewById<TextView>(R.id.actionTv).setText("密码登录")
                findViewById<Group>(R.id.codeGroup).visibility = View.VISIBLE
                findViewById<Group>(R.id.psdGroup).visibility = View.GONE
            } else if (showPsd) {
                findViewById<TextView>(R.id.dayNumTv).setText("密码登录")
                findViewById<Button>(R.id.actionContainer).setText("登录/注册")
                findViewById<TextView>(R.id.actionTv).setText("验证码登录")
                findViewById<Group>(R.id.codeGroup).visibility = View.GONE
                findViewById<Group>(R.id.psdGroup).visibility = View.VISIBLE
            }
        }
        // The eye icon starts hidden, and visible(true) reveals it later.
        findViewById<ImageView>(R.id.psdVisibleIv).visibility = View.GONE

        // The visible-password variation is the same one that visible() checks. The icon shown
        // here must stay consistent with that check.
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == (findViewById<EditTextClear>(R.id.psdEtb).inputType and InputType.TYPE_MASK_VARIATION)) {
            findViewById<ImageView>(R.id.psdVisibleIv).setImageResource(R.drawable.ic_code_show)
        } else {
            findViewById<ImageView>(R.id.psdVisibleIv).setImageResource(R.drawable.ic_code_hide)
        }
        // Marks the agreement as selected by default.
        findViewById<TextView>(R.id.agreementTv).isSelected = true

    }


    override fun onBindListener() {
        findViewById<EditTextClear>(R.id.mobileEtb).addTextChangedListener(
            LoginPhoneTextWatcher(
                this
            )
        )
        findViewById<EditTextClear>(R.id.msgEtb).addTextChangedListener(LoginMsgCodeTextWatcher())
        findViewById<EditTextClear>(R.id.psdEtb).addTextChangedListener(
            LoginPasswordTextWatcher(
                this
            )
        )
        // One handler serves every clickable view. It tells them apart by id and calls back into
        // methods such as sendMsg, submitLogin and visible.
        onClick(
            LoginClickHandler(this), R.id.msgCodeTv, R.id.backTv, R.id.agreementTv,
            R.id.actionContainer, R.id.psdVisibleIv, R.id.actionTv,
            R.id.loginOtherTv, R.id.privateAgreementTv, R.id.userAgreementTv
        )
    }

    /**
     * Fetches a user's profile with a signed request. The sign is the MD5 of the stored publicKey
     * (default "test"), the timestamp and the userId, all concatenated. For example, 12345678 ms
     * gives a timestamp of "12345", so the hashed text is publicKey + "12345" + userId.
     */
    fun requestUserInfo(isGo: Boolean, userId: String) {
        isLoginSuc = true
        val publicKey = AppPrefs.INSTANCE.getValue("publicKey", "test")
        val timestamp = (DateUtils.timeInMillis() / 1000).toString()
        HttpClientHolder.RequestBuilder("self_center/get_userinfo").get().addParams("user_id", userId).addParams(
            "sign",
            Md5Utils.getMD5String("$publicKey$timestamp$userId")
        ).addParams("timestamp", timestamp).enqueue(LoginMobileBindCallback(this, userId, isGo))
    }

    /**
     * Unlike requestUserInfo, this sends no user_id or sign and binds the request to this screen.
     */
    fun requestSaveUserInfo() {
        isLoginSuc = true
        HttpClientHolder.RequestBuilder("self_center/get_userinfo").binder(this).get().enqueue(
            LoginMobileUserCallback(
                this
            )
        )
    }

    /**
     * Called once a code has been sent. It greys out and disables the send button so it cannot be
     * pressed again, then starts the countdown and stores its Future in task.
     */
    fun requestSendMsgSuc() {
        isSend = true
        findViewById<TextView>(R.id.msgCodeTv).isClickable = false
        findViewById<TextView>(R.id.msgCodeTv).isEnabled = false
        findViewById<TextView>(R.id.msgCodeTv).setTextColor(Color.parseColor("#999999"))
        task = ActionExecutor.time(LoginCountdownObserver(this), 1000, 60000, true)
    }

    fun getMobile(): String {
        return findViewById<EditTextClear>(R.id.mobileEtb).text.toString()
    }

    fun getMsgCode(): String {
        return findViewById<EditTextClear>(R.id.msgEtb).text.toString()
    }

    fun getPsd(): String {
        return findViewById<EditTextClear>(R.id.psdEtb).text.toString()
    }

    /**
     * Code-mode validation, checked in order: an 11-character phone number, a code already sent,
     * then a non-empty code. Only the first failure is toasted. An empty phone fails the length
     * test first.
     */
    fun check(): Boolean {
        if (getMobile().length != 11) {
            toast("请输入正确的手机号")
        } else if (!isSend) {
            toast("请先获取邀请码")
        } else if (getMsgCode().isEmpty()) {
            toast("请输入邀请码")
        } else return true
        return false
    }

    /**
     * The login button: with the inputs checked, signs in (or registers) with the phone and the code,
     * or in password mode with the phone and the password.
     */
    fun submitLogin() {
        // Binding mode always uses code validation, even when showPsd is true. Password mode
        // checks only the phone length and a non-empty password, and does not need isSend.
        if (!showPsd || isWechatLogin()) {
            if (check()) requestRegister()
        } else if (getMobile().length != 11) {
            toast("请输入正确的手机号")
        } else if (getPsd().isEmpty()) {
            toast("请输入密码")
        } else {
            requestRegister()
        }
    }

    fun sendMsg() {
        HttpRequestUtils.sendCode(
            this,
            if (isWechatLogin()) 1 else 2,
            getMobile(),
            LoginSendResultHandler(this)
        )
    }

    override fun searchParse() {

    }

    fun isWechatLogin(): Boolean {
        // Any fromWechat value other than the default -1 counts as WeChat binding, so both 1 and 3
        // qualify.
        return getParams("fromWechat", -1) != -1
    }

    fun loginWx() {
        LoginService.thirdParty("Wechat", WechatAuthHandler(this))
    }

    /**
     * Checks a WeChat union id with the server, then passes the profile fields to the callback so
     * it can carry on from there.
     */
    fun requestCheckWx(uID: String, nickname: String, cover: String, sex: String) {
        HttpClientHolder.RequestBuilder("/login2/loginwx").binder(this).addParams(
            "union_id",
            uID
        ).enqueue(LoginMobileRegisterCallback(this, uID, nickname, cover, sex))
    }

    fun requestRegister() {
        // One request serves both modes and both registration and login. It always sends the
        // phone, the code, the password and the WeChat profile fields. Fields the current mode
        // does not use go out empty, and launch extras that are missing fall back to "".
        val requestBuilder = HttpClientHolder.RequestBuilder("login2/login")
        requestBuilder.addParams("union_id", getId()).addParams(
            "nickname",
            getParams("nickname", "")
        ).addParams("avatar", getParams("cover", "")).addParams(
            "invite_code",
            getParams("inviteCode", "")
        ).addParams("gender", getParams("sex", "")).addParams("phone", getMobile()).addParams("smscode", getMsgCode()).addParams(
            "pwd",
            getPsd()
        ).addParams("msg_id", msgId)
        requestBuilder.enqueue(LoginMobileUserInfoCallback(this))
    }

    /**
     * Shows or hides the eye icon, and each call also flips the password between masked and plain
     * text. The icon is set to match the state after the flip: ic_code_show when plain,
     * ic_code_hide when masked.
     */
    fun visible(visible: Boolean) {
        findViewById<ImageView>(R.id.psdVisibleIv).visibility =
            if (visible) View.VISIBLE else View.GONE
        // The visible-password variation means the password is currently shown
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == (findViewById<EditTextClear>(R.id.psdEtb).inputType and InputType.TYPE_MASK_VARIATION)) {
            findViewById<ImageView>(R.id.psdVisibleIv).setImageResource(R.drawable.ic_code_hide)
            // Setting the class together with the variation replaces all other input-type flags.
            findViewById<EditTextClear>(R.id.psdEtb).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            findViewById<EditTextClear>(R.id.psdEtb).transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            findViewById<ImageView>(R.id.psdVisibleIv).setImageResource(R.drawable.ic_code_show)
            findViewById<EditTextClear>(R.id.psdEtb).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            findViewById<EditTextClear>(R.id.psdEtb).transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end of the text after the input type has changed.
        findViewById<EditTextClear>(R.id.psdEtb).setSelection(findViewById<EditTextClear>(R.id.psdEtb).text.toString().length)

    }

}
