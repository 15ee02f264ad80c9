package com.jr.android.ui.setting.safety

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.filter.ToolbarHelper
import app.quavavo.util.StringUtils
import app.router.ActivityRouter
import app.ui.safety.bind.AliPayAccountWatcher
import app.ui.safety.bind.AliPayNameWatcher
import app.ui.safety.bind.BindAliPayClick
import app.util.StatusBarUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear
import java.lang.ref.WeakReference

/**
 * First step of binding Alipay: the real name and the Alipay account are entered here, then
 * BindAliPayVerifyActivity confirms them with an SMS code and finishes this screen too.
 */
class BindAliPayActivity : BaseActivity() {

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_bind_alipay
    }

    override fun onInitLayout() {
        // An already bound account is shown so it can be changed.
        val data = App.instance.userInfo().data
        // Null stored values show as empty fields.
        findViewById<EditTextClear>(ResourceIds.nameEtc).setText(data.real_name ?: "")
        findViewById<EditTextClear>(ResourceIds.accountEtc).setText(data.alipay_account ?: "")
    }

    override fun onInit() {
        // Set here so the SMS step can reach this screen through getInstance() and finish it.
        current = WeakReference(this)
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbar = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar)
    }

    override fun onBindListener() {
        findViewById<EditTextClear>(ResourceIds.nameEtc).addTextChangedListener(AliPayAccountWatcher(this))
        findViewById<EditTextClear>(ResourceIds.accountEtc).addTextChangedListener(AliPayNameWatcher(this))
        onClick(BindAliPayClick(this), intArrayOf(R.id.backIv, R.id.confirmBtn))
    }

    override fun start() {
    }

    /** Both fields must be filled before moving on to the SMS step. */
    fun check(): Boolean {
        // The name is checked first, so at most one toast shows per tap.
        if (StringUtils.isEmpty(findViewById<EditTextClear>(ResourceIds.nameEtc).textStr)) {
            toast("请输入真实姓名")
            return false
        }
        if (StringUtils.isEmpty(findViewById<EditTextClear>(ResourceIds.accountEtc).textStr)) {
            toast("请输入支付宝账号")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so a newer instance opened before this one is
        // destroyed keeps its reference.
        if (current?.get() === this) current = null
        super.onDestroy()
    }

    companion object {
        /**
         * Weak, so the static field does not keep a finished activity alive.
         */
        private var current: WeakReference<BindAliPayActivity>? = null

        /** The open binding screen, if any (the verify step finishes it on success). */
        fun getInstance(): BindAliPayActivity? = current?.get()

        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context, BindAliPayActivity::class.java).navigation()
        }
    }
}
