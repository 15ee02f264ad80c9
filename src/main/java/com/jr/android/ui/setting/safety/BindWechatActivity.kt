package com.jr.android.ui.setting.safety

import android.app.Activity
import app.ResourceIds
import app.net.HttpClientHolder
import app.ui.safety.bind.BindWechatCallback
import app.ui.safety.bind.WechatBindClickListener
import app.ui.safety.bind.WechatInputWatcher
import com.jr.android.App
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

/**
 * Fills in the user's WeChat number (shown to fans and referrers); on success the caller gets
 * RESULT_OK.
 */
class BindWechatActivity : BaseActivity() {

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_bind_wechat
    }

    override fun onInitLayout() {
        // A null stored number shows an empty field.
        findViewById<EditTextClear>(ResourceIds.inputWechatEtc).setText(App.instance.userInfo().data.weixin_no ?: "")
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        findViewById<EditTextClear>(ResourceIds.inputWechatEtc).addTextChangedListener(WechatInputWatcher(this))
        findViewById<android.view.View>(ResourceIds.modifyBtn).setOnClickListener(WechatBindClickListener(this))
    }

    override fun start() {
    }

    /**
     * The number is sent as given, and BindWechatCallback also receives it.
     */
    fun bindWechat(wechatNo: String) {
        HttpClientHolder.RequestBuilder("self_center/bind_weixin")
            .binder(this)
            .addParams("weixin_no", wechatNo)
            .enqueue(BindWechatCallback(this, wechatNo))
    }

    fun onBindSuccess() {
        // The result must be set before finish() for it to reach the caller.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
