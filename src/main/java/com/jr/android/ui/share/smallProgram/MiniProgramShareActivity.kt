/*
 * Runs the mini-program sharing screen: start() asks HttpRequestUtils for common share data of
 * type 2 and passes the results to MiniProgramDataCallback. One MiniProgramClickHandler serves the
 * back, mini-program, download, WeChat and Moments buttons. getCode requests xcx/getaccesstoken
 * with the user's invite code and hands the reply to MiniProgramShareCallback.
 */
package com.jr.android.ui.share.smallProgram

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import app.share.listeners.miniprogram.MiniProgramClickHandler
import app.share.listeners.miniprogram.MiniProgramDataCallback
import app.share.listeners.miniprogram.MiniProgramShareCallback

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.CommonShareModel
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import app.net.HttpClientHolder
import app.util.StatusBarUtils
import app.router.ActivityRouter

/**
 * 小程序分享
 */
class MiniProgramShareActivity : BaseActivity() {
    companion object {
        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context, MiniProgramShareActivity::class.java)
                .navigation()
        }
    }

    var item: CommonShareModel? = null
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        val layout = findViewById<ConstraintLayout>(R.id.titleContainer)
        fitSystemWindows(layout)
    }

    override fun onInitLayout() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_small_program_share
    }

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        // A single handler instance receives clicks from all five view ids.
        onClick(MiniProgramClickHandler(this),
            R.id.backIv, R.id.smallProgramTv, R.id.downloadTv, R.id.wechatTv, R.id.wechatMomentsTv)
    }

    override fun start() {
        // Only a successListener is supplied to this request.
        HttpRequestUtils.requestCommonShare(this, 2, successListener = MiniProgramDataCallback(this))
    }

    fun getCode() {
        // Sends the logged-in user's invite code. Unlike start(), this request runs only when
        // getCode is called.
        HttpClientHolder.RequestBuilder("xcx/getaccesstoken")
            .binder(this).addParams("invite_code", App.instance.userInfo().data.invite_code)
            .enqueue(MiniProgramShareCallback(this))
    }

}
