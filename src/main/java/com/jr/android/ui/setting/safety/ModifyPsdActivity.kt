/*
 * Lets a logged-in user set a new password after confirming an SMS code sent to their phone. Text
 * watchers on the code and password fields and one click listener drive the screen through the
 * public methods. sendSms requests a code of type 3, and sendSmsSuc then disables and greys the
 * send button while ModifyPsdCountdown runs. modifyPsd posts the phone, code, new password and
 * msgId to self_center/set_password, bound to this activity. modifySuc then signs the user out and
 * sends them to the login screen. visible flips the password field between masked and plain text
 * and keeps its eye icon in step.
 */
package com.jr.android.ui.setting.safety

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.CmGameSdk
import app.net.HttpClientHolder
import app.ResourceIds
import org.alnotia.async.ActionExecutor
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.router.ActivityRouter
import app.prefs.AppPrefs
import app.filter.ClipboardUtils
import app.ui.safety.bind.ModifyPsdClickListener
import app.ui.safety.bind.ModifyPsdCodeCallback
import app.ui.safety.bind.ModifyPsdCountdown
import app.ui.safety.bind.ModifyPsdInputWatcher
import app.ui.safety.bind.ModifyPsdResponseCallback
import app.ui.safety.bind.ModifyPsdVisibilityWatcher
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.login.LoginActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

class ModifyPsdActivity : BaseActivity() {

    /**
     * Sent unchanged as msg_id in modifyPsd and starts empty, so any value must be stored before
     * the password is submitted.
     */
    var msgId = ""
    // 是否发送成功
    @JvmField var isSendSmsCode = false

    override val isUsingBaseLayout: Boolean get() {
        return false
    }


    override fun onResultLayoutResId(): Int {
        return R.layout.activity_modify_psd
    }

    override fun start() {
    }

    override fun onBindListener() {
        val editText = findViewById<EditTextClear>(ResourceIds.smsCodeEtc)
        editText.addTextChangedListener(ModifyPsdInputWatcher(this))
        val psdEt = findViewById<EditTextClear>(ResourceIds.newPsdEt)
        // The password field has its own watcher, separate from the code field's, and that watcher
        // is the likely caller of visible.
        psdEt.addTextChangedListener(ModifyPsdVisibilityWatcher(this))
        // A single listener handles back, the eye icon, confirm and send-code, so any new
        // clickable view must be added to this id array.
        onClick(ModifyPsdClickListener(this),intArrayOf(R.id.backIv, R.id.psdVisibleIv, R.id.confirmBtn, R.id.sendSmsCodeTv))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbar = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar)
    }

    override fun onInitLayout() {
        // 初始化密码可见
        findViewById<ImageView>(ResourceIds.psdVisibleIv).visibility = View.GONE
        // The starting icon comes from the field's current variation bits. For example, a field
        // declared as textPassword masks to TYPE_TEXT_VARIATION_PASSWORD (0x80), not
        // VISIBLE_PASSWORD (0x90), so ic_code_hide is shown.
        findViewById<ImageView>(ResourceIds.psdVisibleIv).setImageResource(if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == (findViewById<EditTextClear>(ResourceIds.newPsdEt)!!.inputType and InputType.TYPE_MASK_VARIATION)) R.drawable.ic_code_show else R.drawable.ic_code_hide)
        // 获取手机号
        val inputMobile = findViewById<TextView>(ResourceIds.inputMobile)
        val phone = App.instance.userInfo().data.phone
        inputMobile.text = DensityUtils.mobileStar(phone)
    }

    /*
    * 修改密码
    * */
    fun modifyPsd() {
        // binder(this) ties the request to this activity, which the bind-Alipay request does not
        // do.
        HttpClientHolder.RequestBuilder("self_center/set_password").binder(this).addParams("phone", App.instance.userInfo().data.phone)
            .addParams("smscode", findViewById<EditTextClear>(ResourceIds.smsCodeEtc).getTextStr()).addParams("pwd", findViewById<EditTextClear>(ResourceIds.newPsdEt).getTextStr())
            .addParams("msg_id", msgId)
            .enqueue(ModifyPsdResponseCallback(this))
    }


    /*
    * 密码可见
    * */
    fun visible(isSelected: Boolean) {
        // Whether the eye icon is shown depends on isSelected, but the masked or plain state below
        // flips on every call whatever isSelected is.
        findViewById<ImageView>(ResourceIds.psdVisibleIv).visibility = if (isSelected) View.VISIBLE else View.GONE
        // The visible-password variation is what this toggle writes for visible passwords; any
        // other value is treated as hidden, so a hidden field becomes visible.
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == (findViewById<EditTextClear>(ResourceIds.newPsdEt)!!.inputType and InputType.TYPE_MASK_VARIATION)) {
            findViewById<ImageView>(ResourceIds.psdVisibleIv).setImageResource(R.drawable.ic_code_hide)
            findViewById<EditTextClear>(ResourceIds.newPsdEt).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            findViewById<EditTextClear>(ResourceIds.newPsdEt).setTransformationMethod(PasswordTransformationMethod.getInstance())
        } else {
            findViewById<ImageView>(ResourceIds.psdVisibleIv).setImageResource(R.drawable.ic_code_show)
            findViewById<EditTextClear>(ResourceIds.newPsdEt).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            findViewById<EditTextClear>(ResourceIds.newPsdEt).setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        }
        // The cursor is put back at the end of the text, because changing the input type and
        // transformation can move the selection.
        findViewById<EditTextClear>(ResourceIds.newPsdEt).setSelection(findViewById<EditTextClear>(ResourceIds.newPsdEt).text.toString().length)
    }


    // 跳转
    fun modifySuc() {
        // The order matters: the game account and open activities are cleared and the session is
        // ended before the login screen is started.
        CmGameSdk.clearCmGameAccount()
        App.instance.clearAllActivity(LoginActivity::class.java.simpleName)
        App.instance.logout()
        // If reading the clipboard throws, an empty string is stored instead, so signing out still
        // finishes.
        val clipboardText = try {
            ClipboardUtils.parseTxt(this)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        // The clipboard text is saved under otherSearchWord before the login screen opens.
        AppPrefs.INSTANCE.putValue("otherSearchWord", clipboardText)
        startActivity(LoginActivity::class.java).navigation()
        // finish removes this screen, so pressing back from login cannot return to the password
        // form.
        finish()
    }


    /*
   * 发送短信验证
   * */
    fun sendSms() {
        HttpRequestUtils.sendCode(this, 3, sucListener = ModifyPsdCodeCallback(this))
    }

    /**
     * Unlike the bind-Alipay screen, this one also disables the button and greys its text while
     * the countdown runs.
     */
    fun sendSmsSuc() {
        isSendSmsCode = true
        val mSendCodeTv = findViewById<TextView>(ResourceIds.sendSmsCodeTv)
        mSendCodeTv.isClickable = false
        mSendCodeTv.isEnabled = false
        findViewById<TextView>(ResourceIds.sendSmsCodeTv).setTextColor(Color.parseColor("#999999"))
        ActionExecutor.time(ModifyPsdCountdown(this), 1000, 60000,  true)
    }
    companion object{
        /**
         * Gives callers one entry point that opens this screen through ActivityRouter instead of
         * building the intent themselves.
         */
        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context, ModifyPsdActivity::class.java).navigation()
        }
    }
}
