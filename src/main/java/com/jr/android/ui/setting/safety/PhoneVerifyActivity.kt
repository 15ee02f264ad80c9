package com.jr.android.ui.setting.safety

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.ui.safety.bind.PhoneVerifyClickListener
import app.ui.safety.bind.PhoneVerifyCodeCallback
import app.ui.safety.bind.PhoneVerifyCountdown
import app.ui.safety.bind.PhoneVerifyInputWatcher
import app.ui.safety.bind.VerifyPhoneCallback
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import lib.core.async.listener.Consumer
import org.alnotia.async.ActionExecutor
import org.alnotia.core.widgets.EditTextClear

/**
 * Proves the user owns the current phone number (SMS code) before ModifyMobileActivity may change
 * it.
 */
class PhoneVerifyActivity : BaseActivity() {

    /** Pairs the SMS code with the code the server sent; empty until a send succeeds. */
    var msgId = ""

    // 是否发送成功
    @JvmField
    var isSendSmsCode = false

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_phone_verify
    }

    override fun onInitLayout() {
        // The current number is only shown masked by mobileStar; the user never types it here.
        findViewById<TextView>(ResourceIds.inputMobile).text = DensityUtils.mobileStar(App.instance.userInfo().data.phone)
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbar = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar)
    }

    override fun onBindListener() {
        findViewById<EditTextClear>(ResourceIds.smsCodeEtc).addTextChangedListener(PhoneVerifyInputWatcher(this))
        onClick(PhoneVerifyClickListener(this), intArrayOf(R.id.hintTv, R.id.sendSmsCodeTv, R.id.confirmBtn))
        onClick({ onBackPressed() }, intArrayOf(R.id.backIv))
    }

    override fun start() {
    }

    /*
    * 发送短信验证到当前号码
    * */
    fun sendSms() {
        // There is no length check here because the code goes to the stored number, not to typed
        // input.
        HttpRequestUtils.sendCode(this, 3, App.instance.userInfo().data.phone, PhoneVerifyCodeCallback(this))
    }

    fun sendSmsSuc() {
        isSendSmsCode = true
        val mSendCodeTv = findViewById<TextView>(ResourceIds.sendSmsCodeTv)
        // Sending is disabled once a code went out, until something makes the button clickable
        // again.
        mSendCodeTv.isClickable = false
        mSendCodeTv.setTextColor(Color.parseColor("#999999"))
        // Same countdown as the new-number screen: 60 ticks of 1000 ms.
        @Suppress("UNCHECKED_CAST")
        ActionExecutor.time(PhoneVerifyCountdown(this) as Consumer<Long>, 1000, 60000, true)
    }

    fun submit() {
        // Only the code and msgId go to the server; the phone number is not part of this request.
        HttpRequestUtils.verificationPhone(this,
            verificationCode = findViewById<EditTextClear>(ResourceIds.smsCodeEtc).textStr,
            msgId = msgId,
            sucListener = VerifyPhoneCallback(this))
    }
}
