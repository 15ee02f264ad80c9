/*
 * Lets the user withdraw from one of two balances, picked by a launch type. start() requests the
 * balance, check() validates the typed amount, and withdrawSuc() closes the screen after a
 * withdrawal. The listener and handler objects wired in onBindListener, onInit and start all
 * receive this activity. The public balance and isSuc fields hold the state that getMoney, check
 * and withdrawSuc read. A null balance counts as nothing loaded: getMoney returns "0.0", check
 * asks for an account, and withdrawSuc does nothing.
 */
package com.jr.android.ui.tiXian

import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import app.ResourceIds
import app.ui.withdraw.AllAmountClickListener
import app.ui.withdraw.AmountTextWatcher
import app.ui.withdraw.BalanceLoadedHandler
import app.ui.withdraw.RefreshStopHandler
import app.ui.withdraw.WithdrawBackClickListener
import app.ui.withdraw.WithdrawMenuClickHandler
import app.ui.withdraw.WithdrawRefreshListener
import app.ui.withdraw.WithdrawSubmitListener
import app.event.EventBus
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.router.ActivityRouter
import app.util.StatusBarUtils

import com.jr.android.BaseActivity
import com.jr.android.newModel.GoldBalance
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.EditTextClear

class WithdrawActivity : BaseActivity() {
    companion object {
        /**
         * Message that withdrawSuc sends on EventBus just before the screen finishes.
         */
        const val WITHDRAW_CASH = "withdraw_cash"

        /**
         * Opens this screen with the type stored under "type", which getType reads back with a
         * default of 0 when absent.
         */
        fun action(
            context: Context,
            type: Int
        ) {
            context.let { it1 ->
                ActivityRouter
                    .ActivityNavigator(it1, WithdrawActivity::class.java)
                    .addParams("type", type)
                    .navigation()
            }
        }
    }

    @JvmField var balance: GoldBalance? = null
    var isSuc = false

    //按类型获取可提现余额
    fun getMoney(): String {
        if (balance == null) return "0.0"
        val t = getType()
        // Type 0 and any unknown type read amount, and type 1 reads gold_money; for example, type
        // 1 with gold_money "12.5" yields "12.5".
        if (t == 0) {
            return balance!!.amount
        } else if (t == 1) {
            return balance!!.gold_money
        }
        return balance!!.amount
    }

    fun getType(): Int = getParams("type", 0)

    //输入为空时按0处理
    fun tiXianValue(): String {
        return if (findViewById<EditTextClear>(ResourceIds.valueEtc).textStr.isEmpty()) {
            "0"
        } else findViewById<EditTextClear>(ResourceIds.valueEtc).textStr
    }


    //获取提现后剩余金额
    fun withdrawSuc() {
        if (balance == null)
            return

        // Stores the remainder as a Double extra on this activity's own intent; for example,
        // balance "100.0" minus input "30" gives 70.0. The hint set below still shows the
        // unchanged getMoney value.
        intent.putExtra("value", getMoney().toDouble() - tiXianValue().toDouble())
        val valueHint: TextView = findViewById<TextView>(ResourceIds.valueHintTv)
        valueHint.text = String.format("可提现金额:%s", DensityUtils.numberSplit(getMoney().toDouble()))
        findViewById<TextView>(ResourceIds.valueHintTv).setTextColor(Color.parseColor("#999999"))
        EventBus.send(WITHDRAW_CASH)
        finish()
    }

    fun check(): Boolean {
        // Through balance?., a missing balance counts as no bound account, so this toast comes
        // before the amount check; both failing branches fall through to return false.
        if (StringUtils.isEmpty(balance?.alipay_account))
            toast( "请绑定收款账号")
        else if (isSuc && tiXianValue().toDouble() > 0)
            return true
        else toast( "请输入正确的金额")
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_ti_xian
    }

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onInitLayout() = Unit

    /** The screen draws its own title bar, so its menu goes on the layout's toolbar. */
    override fun onResultToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onBindListener() {
        findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).setOnRefreshListener(WithdrawRefreshListener(this))
        findViewById<ImageView>(ResourceIds.backIv).setOnClickListener(WithdrawBackClickListener(this))
        findViewById<Button>(ResourceIds.confirmBtn).setOnClickListener(WithdrawSubmitListener(this))
        findViewById<TextView>(ResourceIds.allInTv).setOnClickListener(AllAmountClickListener(this))
        findViewById<EditTextClear>(ResourceIds.valueEtc).addTextChangedListener(AmountTextWatcher(this))

    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        fitSystemWindows(findViewById<ConstraintLayout>(ResourceIds.titleContainer))
        // toolbar may be null, in which case the white background is skipped.
        toolbar?.setBackgroundColor(Color.WHITE)
        menu(R.menu.ti_xian_ji_lu, WithdrawMenuClickHandler(this))
    }

    override fun start() {
        HttpRequestUtils.getBalance(this, BalanceLoadedHandler(this), onEnd = RefreshStopHandler(this))
    }
}
