/*
 * Runs the SMS-verification step before an Alipay account is bound. The screen shows the user's
 * phone number masked, and hands text and click events to helper objects that call back into the
 * public methods here. sendSms asks for a code of type 3. When that succeeds, sendSmsSuc marks the
 * code as sent, locks the send button and starts a countdown. bindAliPay posts the account and
 * name read through getParams, plus the phone, the typed code and msgId, to
 * self_center/bind_alipay and hands the reply to BindAliPayCallback.
 */
package com.jr.android.ui.setting.safety

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.net.HttpClientHolder
import app.ResourceIds
import org.alnotia.async.ActionExecutor
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.ui.safety.bind.AliPayVerifyClickHandler
import app.ui.safety.bind.AliPayVerifyWatcher
import app.ui.safety.bind.BindAliPayCallback
import app.ui.safety.bind.SmsCodeResponseHandler
import app.ui.safety.bind.SmsCountdownListener
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

class BindAliPayVerifyActivity : BaseActivity() {

    /**
     * Sent unchanged as msg_id in bindAliPay, so it stays empty unless something assigns it before
     * submission.
     */
    var msgId = ""

    // 是否发送成功
    @JvmField var isSendSmsCode = false

    companion object {
        const val BIND_ALIPAY_SUCCESS = "bind_alipay_success"
    }

    /**
     * Returning false means this screen supplies its whole layout through onResultLayoutResId.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_bind_alipay_verify
    }

    override fun start() {
    }

    override fun onBindListener() {
        val editText = findViewById<EditTextClear>(ResourceIds.smsCodeEtc)
        editText.addTextChangedListener(AliPayVerifyWatcher(this))
        // One handler receives clicks from all three views, so it must tell them apart by view id.
        onClick(AliPayVerifyClickHandler(this), intArrayOf(R.id.hintTv, R.id.sendSmsCodeTv, R.id.confirmBtn))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbar = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar)
    }

    override fun onInitLayout() {
        val inputMobile = findViewById<TextView>(ResourceIds.inputMobile)
        val phone = App.instance.userInfo().data.phone
        // The phone number is shown masked and is read again from userInfo when submitting, so the
        // screen never edits the number it sends.
        inputMobile.text = DensityUtils.mobileStar(phone)
    }



    /*
     * 提交
     * */
    fun bindAliPay() {
        // Account and name come from getParams with empty defaults, so a missing value is sent as
        // an empty string rather than failing here.
        HttpClientHolder.RequestBuilder("self_center/bind_alipay").addParams("alipay_account",getParams("account", "")).addParams("real_name", getParams("name", ""))
            .addParams("phone", App.instance.userInfo().data.phone)
            .addParams("verification_code", findViewById<EditTextClear>(ResourceIds.smsCodeEtc).getTextStr()).addParams("msg_id", msgId)
            .enqueue(BindAliPayCallback(this))
    }

    /*
    * 发送短信验证
    * */
    fun sendSms() {
        HttpRequestUtils.sendCode(this, 3, sucListener = SmsCodeResponseHandler(this))
    }

    fun sendSmsSuc() {
        isSendSmsCode = true
        val mSendCodeTv = findViewById<TextView>(ResourceIds.sendSmsCodeTv)
        // The button is made unclickable before the countdown starts, so a second tap cannot
        // request another code while the timer runs.
        mSendCodeTv.isClickable = false
        ActionExecutor.time(SmsCountdownListener(this),1000, 60000, true)
    }
}
