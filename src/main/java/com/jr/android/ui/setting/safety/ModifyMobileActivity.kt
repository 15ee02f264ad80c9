package com.jr.android.ui.setting.safety

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.filter.ToolbarHelper
import app.net.HttpClientHolder
import app.ui.safety.bind.ModifyMobileCallback
import app.ui.safety.bind.ModifyMobileClickHandler
import app.ui.safety.bind.ModifyMobileCodeCallback
import app.ui.safety.bind.ModifyMobileCountdown
import app.ui.safety.bind.ModifyMobileInputWatcher
import app.ui.safety.bind.ModifyMobileSmsWatcher
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import lib.core.async.listener.Consumer
import org.alnotia.async.ActionExecutor
import org.alnotia.core.widgets.EditTextClear
import org.alnotia.core.widgets.EditTextMobile

/**
 * Changes the account's phone number: an SMS code is sent to the new number and sent back with
 * it; on success the new number is stored and the caller gets RESULT_OK.
 */
class ModifyMobileActivity : BaseActivity() {

    /** Pairs the SMS code with the code the server sent; empty until a send succeeds. */
    var msgId = ""

    // 是否发送成功
    @JvmField
    var isSendSmsCode = false

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_modify_mobile
    }

    override fun onInitLayout() {
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbar = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar)
    }

    override fun onBindListener() {
        findViewById<EditTextMobile>(ResourceIds.inputMobile).addTextChangedListener(ModifyMobileInputWatcher(this))
        findViewById<EditTextClear>(ResourceIds.smsCodeEtc).addTextChangedListener(ModifyMobileSmsWatcher(this))
        onClick(ModifyMobileClickHandler(this), intArrayOf(R.id.confirmBtn, R.id.sendSmsCodeTv))
        onClick({ onBackPressed() }, intArrayOf(R.id.backIv))
    }

    override fun start() {
    }

    private fun newPhone(): String = findViewById<EditTextMobile>(ResourceIds.inputMobile).textStr

    /*
    * 发送短信验证到新号码
    * */
    fun sendSms() {
        // Fewer than 11 characters stops here with a toast and no request. Longer input is sent as
        // typed, because only the length is checked.
        if (newPhone().length < 11) {
            toast("请输入正确的号码")
            return
        }
        HttpRequestUtils.sendCode(this, 3, newPhone(), ModifyMobileCodeCallback(this))
    }

    fun sendSmsSuc() {
        isSendSmsCode = true
        val mSendCodeTv = findViewById<TextView>(ResourceIds.sendSmsCodeTv)
        // The send button stays unclickable after a successful send, so a second code can't be
        // requested while the countdown runs.
        mSendCodeTv.isClickable = false
        mSendCodeTv.setTextColor(Color.parseColor("#999999"))
        // Ticks every 1000 ms for 60000 ms, which is 60 ticks. The cast lets ModifyMobileCountdown
        // be passed where a Consumer<Long> is expected.
        @Suppress("UNCHECKED_CAST")
        ActionExecutor.time(ModifyMobileCountdown(this) as Consumer<Long>, 1000, 60000, true)
    }

    fun modifyMobile() {
        // msgId is sent as it stands, so it is still empty if no code was sent on this screen.
        HttpClientHolder.RequestBuilder("/self_center/update_phone")
            .binder(this)
            .addParams("phone", newPhone())
            .addParams("verification_code", findViewById<EditTextClear>(ResourceIds.smsCodeEtc).textStr)
            .addParams("msg_id", msgId)
            .enqueue(ModifyMobileCallback(this))
    }

    fun onModifySuccess() {
        // The local number changes only after the server accepted it, and is then saved with the
        // rest of the user info.
        App.instance.userInfo().data.phone = newPhone()
        App.instance.saveUserInfo()
        // RESULT_OK tells the caller the number has changed.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
