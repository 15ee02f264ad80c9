/*
 * Lets the user trade gold coins for yuanbao. onInitLayout reads the ValueAddCenter passed under
 * "data" and shows the available coin count, with the number coloured, plus the coins-per-yuanbao
 * ratio. Clicks on back and on the two exchange controls go to ExchangeClickHandler, and edits to
 * the amount field go to ExchangeYuanbaoWatcher. requestData checks the typed amount and posts it
 * to the exchange endpoint, and ExchangeCallback receives the response.
 */
package com.jr.android.ui.signinRedpacket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import app.filter.ScreenUtils
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.util.StatusBarUtils
import app.signin.redpacket.ExchangeCallback
import app.signin.redpacket.ExchangeClickHandler
import app.signin.redpacket.ExchangeYuanbaoWatcher
import com.jr.android.BaseActivity
import com.jr.android.newModel.ValueAddCenter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_exchange_yuanbao.*

@SuppressLint("NonConstantResourceId")
class ExchangeYuanbaoActivity : BaseActivity() {
    // Set from the "data" extra at the start of onInitLayout, the first step that reads it.
    var valueAddCenter: ValueAddCenter? = null

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // Moves the back button below the status bar by setting its top margin to the status bar
        // height. The cast requires backTv to sit directly in a ConstraintLayout, or it throws.
        val layoutParams = backTv.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusHeight(getActivity())
    }

    override fun onBindListener() {
        onClick(
                ExchangeClickHandler(this),
                R.id.backIv,
                R.id.exchangeTv,
                R.id.exchangeSureTv
        )

        yuanbaoEtc.addTextChangedListener(ExchangeYuanbaoWatcher(this))
    }

    override fun onInitLayout() {
        valueAddCenter = getSerializable("data") as ValueAddCenter?
        with(goldNumTv) {
            val ss = SpannableStringBuilder()
            ss.append("当前可用金币数")
            ss.append(valueAddCenter?.user_gold_coin)
            // Only the appended coin count is coloured: the span starts at the total length minus
            // the count's length. For example, the seven-character prefix plus "120" gives a span
            // from 7 to 10. The !! throws if valueAddCenter or user_gold_coin is null.
            ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E3AB7D")),
                    ss.length - valueAddCenter?.user_gold_coin!!.length,
                    ss.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = SpannedString(ss)
        }

        with(exchangeHint2Tv) {
            text = StringBuilder().apply {
                append("当前1元宝需要消耗").append(valueAddCenter?.ratio).append("金币")
            }.toString()
        }
    }

    override fun start() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_exchange_yuanbao
    }

    override val isUsingBaseLayout: Boolean = false

    /**
     * 请求数据
     */
    fun requestData() {
        // Empty input, non-numeric input and non-positive input all get the same prompt. For
        // example, "abc" parses to null, becomes 0.0 and is rejected, "-3" is rejected, and "2.5"
        // passes.
        val textStr = yuanbaoEtc.textStr
        if (TextUtils.isEmpty(textStr)) {
            toast("请输入元宝数量")
            return
        }

        val num = textStr.toDoubleOrNull() ?: 0.0
        if (num <= 0) {
            toast("请输入元宝数量")
            return
        }

        // The raw text is sent as "num", not the parsed double, so "2.50" goes out exactly as
        // typed.
        HttpClientHolder.RequestBuilder("earn_gold_coins/exchange_yuanbao")
                .binder(this)
                .addParams("num", textStr)
                .enqueue(ExchangeCallback(this))
    }

    companion object {
        /**
         * The value must be Serializable-compatible with getSerializable, since onInitLayout reads
         * it back under the "data" key.
         */
        fun action(context: Context, value: ValueAddCenter) {
            ActivityRouter.ActivityNavigator(context, ExchangeYuanbaoActivity::class.java).addParams("data", value).navigation()
        }
    }
}
