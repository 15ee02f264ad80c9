/*
 * Shows the value-add center screen: start requests "earn_gold_coins/value_added_center" and
 * passes the reply to ValueAddCenterCallback, while pull-to-refresh goes to
 * ValueAddRefreshListener. Every button click goes through the single onClick below. Three buttons
 * open screens that need valueAddCenter, and they do nothing while it is null; nothing in this
 * class assigns it.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import android.view.View
import app.signin.redpacket.ValueAddCenterCallback
import app.signin.redpacket.ValueAddRefreshListener
import com.jr.android.BaseActivity
import com.jr.android.newModel.ValueAddCenter
import com.jr.android.ui.WebActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_value_add_center.*
import app.net.HttpClientHolder
import app.router.ActivityRouter.ActivityNavigator
import app.api.ApiUrls

class ValueAddCenterActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun action(context: Context) {
            ActivityNavigator(context, ValueAddCenterActivity::class.java).navigation()
        }
    }

    override val isUsingBaseLayout: Boolean = false

    /**
     * Stays null until assigned from outside this class. While it is null, the increase, yuanbao
     * and exchange buttons are ignored.
     */
    var valueAddCenter: ValueAddCenter? = null

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_value_add_center
    }

    override fun onBindListener() {
        backIv.setOnClickListener(this)
        increaseTv.setOnClickListener(this)
        increaseDetailTv.setOnClickListener(this)
        playRuleTv.setOnClickListener(this)
        yuanbaoIncreaseTv.setOnClickListener(this)
        exchangeTv.setOnClickListener(this)
        refreshLayout.setOnRefreshListener(ValueAddRefreshListener(this))
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                onBackPressed()
            }
            R.id.increaseTv -> {
                // let passes the current value, so the screen that opens gets a non-null
                // ValueAddCenter.
                valueAddCenter?.let {
                    IncreaseActivity.action(this, it)
                }
            }
            R.id.increaseDetailTv -> {
                IncreaseRecordActivity.action(this, 1)
            }
            R.id.playRuleTv -> {
                // The rules page URL is the API base URL with "webapp/growthrule" appended.
                WebActivity.startAction(
                    this, "增值规则",
                    "${ApiUrls.INSTANCE.baseUrl}webapp/growthrule"
                )
            }
            R.id.yuanbaoIncreaseTv -> {
                valueAddCenter?.let {
                    IncreaseCenterActivity.action(this, it)
                }
            }
            R.id.exchangeTv -> {
                valueAddCenter?.let {
                    ExchangeYuanbaoActivity.action(this, it)
                }
            }
        }
    }

    override fun onInit() {
        fitSystemWindows(titleContainer)
    }

    override fun onInitLayout() {
    }

    override fun start() {
        requestData()
    }

    /**
     * binder(this) ties the request to this activity; the callback receives the activity to apply
     * the result.
     */
    fun requestData() {
        HttpClientHolder.RequestBuilder("earn_gold_coins/value_added_center")
            .binder(this)
            .enqueue(ValueAddCenterCallback(this))
    }
}
