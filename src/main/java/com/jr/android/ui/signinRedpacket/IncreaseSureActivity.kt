/*
 * Builds and sends an earn_gold_coins/add_increase request that carries the num, price and type
 * extras which action puts in the launch intent, together with the recipient held in userInfo.
 * Tapping exchangeTv schedules requestData through postFastDelay. requestData rejects an empty
 * account with a toast, then enqueues the request with GiftCallback, which is given the same num,
 * type and price.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import app.signin.redpacket.GiftCallback
import app.signin.redpacket.PhoneInputWatcher
import com.jr.android.BaseActivity
import com.jr.android.newModel.UserInfoBean
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_increase_sure.*
import app.filter.ToolbarHelper
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.util.StatusBarUtils

class IncreaseSureActivity : BaseActivity() {
    override val isUsingBaseLayout: Boolean = false

    override fun onInitLayout() {

    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onBindListener() {
        exchangeTv.setOnClickListener {
            postFastDelay(2000) {
                requestData()
            }
        }
        accountEtc.addTextChangedListener(PhoneInputWatcher(this))
    }

    override fun start() {
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_increase_sure

    /**
     * Recipient whose id, nickname and avatar are sent with the request; nothing in this class
     * assigns it, and while it is null requestData sends nothing after the account check.
     */
    @JvmField var userInfo:UserInfoBean?  = null
    fun requestData() {
        val account = accountEtc.text.toString()
        if(StringUtils.isEmpty(account)){
            return toast("账户不能为空")
        }
        // Keys and defaults mirror action: type defaults to 0, and price and num default to an
        // empty string.
        val type =  getParams("type", 0)
        val price =  getParams("price", "")
        val num =  getParams("num", "")
        userInfo?.let {
            HttpClientHolder.RequestBuilder("earn_gold_coins/add_increase")
                .binder(this)
                .addParams("num",num)
                .addParams("type",type)
                .addParams("accept_user_id",it.id)
                .addParams("accept_user_name",it.nickname)
                .addParams("accept_user_head",it.avatar)
                .addParams("unit_price",price)
                .enqueue(GiftCallback(this, num,type,price))
        }
    }

    companion object {
        fun action(context: Context, type:Int, goldPrice:String, goldNum:String) {
            ActivityRouter.ActivityNavigator(context, IncreaseSureActivity::class.java)
                .addParams("type", type)
                .addParams("price", goldPrice)
                .addParams("num", goldNum)
                .navigation()
        }
    }
}
