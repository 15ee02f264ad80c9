package com.jr.android.ui.notice

import app.util.StatusBarUtils
import app.net.HttpClientHolder

import com.jr.android.BaseActivity
import com.jr.android.ui.WebFragment
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_msg_detail.*
import app.notice.MsgDetailBackListener
import app.notice.MsgDetailComingSoonListener
import app.notice.MsgDetailLoadCallback

class MsgDetailActivity : BaseActivity() {

    lateinit var webViewFragment: WebFragment

    override val isUsingBaseLayout: Boolean
        get() = false

    // Let the web page handle back navigation first
    override fun onBackPressed() {
        // The fragment's onBackPressed returns true when the web page consumed the back press.
        // Only when it returns false does the activity itself close.
        if (!webViewFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onBindListener() {
        backIv.setOnClickListener(MsgDetailBackListener(this))
        shareIv.setOnClickListener(MsgDetailComingSoonListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        fitSystemWindows(titleContainer)
    }

    override fun onInitLayout() {
        // This must run before any back press, because webViewFragment is lateinit. The cast
        // throws if R.id.WebFragment is absent or is not a WebFragment.
        webViewFragment = supportFragmentManager.findFragmentById(R.id.WebFragment) as WebFragment
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_msg_detail
    }

    override fun start() {
        // A missing "id" parameter becomes an empty string, and the request is still sent. Opened
        // by a notice's route, the id comes as the route's "data".
        HttpClientHolder.RequestBuilder("message/notice_detail")
                .addParams("id", getParams("id", getParams("data", "")) as String)
                .enqueue(MsgDetailLoadCallback(this))
    }
}
