/*
 * Runs a withdrawal screen that moves part of an income balance, passed in as the "value" extra,
 * to the user's bound alipay_account. The text watcher checks the typed amount against that
 * balance and records the result in isSuc. The confirm button runs check() and, only if it passes,
 * posts the amount to "my_income/apply_income". A success code stores the reduced balance in the
 * intent, sends the ShouYiActivity and UserFragment class names over EventBus and closes the
 * screen. When no account is bound, tapping the account row opens the bind screen and refreshes
 * the row on RESULT_OK.
 */
package com.jr.android.ui.tiXian

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.safety.BindAliPayActivity
import com.jr.android.ui.shouYi.ShouYiActivity
import com.jr.android.ui.shouYi.history.ShouYiHistoryActivity
import com.jr.android.ui.user.UserFragment
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_ti_xian.*

import app.event.EventBus
import app.upload.listener.ResponseCallback as HttpCallback
import app.net.HttpClientHolder.RequestBuilder as HttpRequest
import app.router.ActivityRouter.ActivityNavigator
import app.util.StatusBarUtils
import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import app.data.model.ResultStatus as BaseModel

class TiXianActivity : BaseActivity() {

    //是否成功
    var isSuc = false

    /**
     * The amount is read again here, so it must still be the text that check() approved. The
     * dialog opens in onStart and closes in onEnd. Any model code other than SUC shows the
     * server's msg, and a null model shows a generic failure toast.
     */
    private fun applyWithAliPay() {
        HttpRequest("my_income/apply_income")
            .addParams("amount", tiXianValue())
            .enqueue(
                object : HttpCallback<BaseModel>() {
                    override fun onStart() {
                        loadingDialog.show("提现中")
                    }

                    override fun onEnd() {
                        loadingDialog.dismiss()
                    }

                    override fun onFailure(e: Throwable, canceled: Boolean) {
                    }

                    override fun onResponse(model: BaseModel?) {
                        if (model != null) {
                            if (model.code == SUC) {
                                applyWithAliPaySuc()
                            } else {
                                toast(model.msg)
                            }
                        } else {
                            toast("提现失败")
                        }
                    }
                }
            )
    }

    private fun check(): Boolean {
        return if (StringUtils.isEmpty(App.instance.userInfo().data.alipay_account)) {
            toast("请绑定收款账号")
            false
        } else if (!(isSuc && tiXianValue() > 0)) {
            toast("请输入正确的金额")
            false
        } else {
            true
        }
    }

    /**
     * Writes the balance minus the withdrawn amount back under "value", e.g. 50.0 - 20.0 stores
     * 30.0, before the event is sent and the activity finishes.
     */
    private fun applyWithAliPaySuc() {
        intent.putExtra("value", value - tiXianValue())
        valueHintTv.text = String.format("可提现金额:%s", DensityUtils.numberSplit(value))

        //send
        EventBus.send(
            ShouYiActivity::class.java.simpleName,
            UserFragment::class.java.simpleName
        )

        finish()
    }

    /**
     * Shows the icon, name and account views when alipay_account is non-empty, and only the bind
     * hint when it is empty.
     */
    private fun bindStatusChange() {
        if (StringUtils.isEmpty(App.instance.userInfo().data.alipay_account)) {
            setVisibility(View.GONE, R.id.coverIv, R.id.nameTv, R.id.accountTv)
            setVisibility(View.VISIBLE, R.id.bindHintTv)
        } else {
            setVisibility(View.VISIBLE, R.id.coverIv, R.id.nameTv, R.id.accountTv)
            setVisibility(View.GONE, R.id.bindHintTv)

            coverIv.setImageResource(R.drawable.ic_ali_pay_blue)
            nameTv.text = App.instance.userInfo().data.real_name
            accountTv.text = App.instance.userInfo().data.alipay_account
        }
    }

    /**
     * Defaults to 0.0 when the extra is absent, which makes every positive amount count as over
     * the balance.
     */
    private val value: Double
        get() = getParams("value", 0.0) as Double

    /**
     * Empty text counts as 0.0, which check() rejects.
     */
    private fun tiXianValue(): Double {
        return if (valueEtc.textStr.isEmpty()) 0.0 else valueEtc.textStr.toDouble()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_ti_xian
    }

    /**
     * The menu item opens the income history screen with a fixed title and id 1.
     */
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)

        //menu
        menu(R.menu.ti_xian_ji_lu) { item: MenuItem ->
            startActivity(ShouYiHistoryActivity::class.java)
                .addParams("title", "收益记录")
                .addParams("id", 1)
                .navigation()
            true
        }
    }

    override fun onInitLayout() {
        bindStatusChange()

        valueHintTv.text = String.format("可提现金额:%s", DensityUtils.numberSplit(value))

        toolbar?.setBackgroundColor(Color.WHITE)
    }

    override fun onBindListener() {
        accountContainer.setOnClickListener {
            // Only reacts when no account is bound; a bound row does nothing when tapped.
            if (StringUtils.isEmpty(App.instance.userInfo().data.alipay_account)) {
                startActivity(BindAliPayActivity::class.java)
                    .addParams("title", "绑定支付宝")
                    .navigation { resultCode: Int, data: Intent? ->
                        if (resultCode == Activity.RESULT_OK) {
                            bindStatusChange()
                        }
                    }
            }
        }

        confirmBtn.setOnClickListener {
            if (check()) {
                applyWithAliPay()
            }
        }

        allInTv.setOnClickListener {
            // toInt() drops the fraction, so a balance of 12.75 fills in "12". The cursor is then
            // moved to the end.
            valueEtc.setText(value.toInt().toString())
            valueEtc.setSelection(valueEtc.length())
        }

        valueEtc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Example with a balance of 50.0: "60" hides the fill-all button and sets isSuc to
                // false. "20" keeps it visible and sets isSuc to true. Text that fails to parse
                // counts as 0.0 here and then sets isSuc to false in the else branch.
                if (!StringUtils.isEmpty("" + editable) && (editable.toString().toDoubleOrNull() ?: 0.0) > value) {
                    valueHintTv.text = "超过可提现金额"
                    allInTv.visibility = View.GONE
                    isSuc = false
                } else {
                    // isSuc only records that the field holds a number within the balance;
                    // check() still requires the amount to be above zero.
                    isSuc = !StringUtils.isEmpty("" + editable) && editable.toString().toDoubleOrNull() != null
                    allInTv.visibility = View.VISIBLE
                    valueHintTv.text = String.format("可提现金额:%s", DensityUtils.numberSplit(value))
                }
            }
        })
    }

    override fun start() {}

    companion object {
        /**
         * Stores the balance under the same "value" key that the value getter reads.
         */
        fun action(context: Context, title: String, value: Double) {
            ActivityNavigator(context, TiXianActivity::class.java)
                .addParams("title", title)
                .addParams("value", value)
                .navigation()
        }
    }
}
