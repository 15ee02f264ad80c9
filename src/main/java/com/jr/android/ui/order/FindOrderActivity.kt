package com.jr.android.ui.order

import android.widget.EditText
import app.ResourceIds
import app.net.HttpClientHolder
import app.order.callbacks.FindOrderBackListener
import app.order.callbacks.FindOrderCallback
import app.order.callbacks.FindOrderSearchListener
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.juzhe.www.R

/**
 * Finds a missing order by its number; the result screen for a found or an unknown order follows.
 */
class FindOrderActivity : BaseActivity() {

    /**
     * No base layout: this screen's own layout carries the back button, input field and search
     * button.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_find_order
    }

    override fun onInitLayout() {
    }

    override fun onInit() {
        // Dark status bar icons over the light page, as on the other order screens.
        StatusBarUtils.setLightStatusBar(activity, true)
    }

    override fun onBindListener() {
        findViewById<android.view.View>(ResourceIds.backIv).setOnClickListener(FindOrderBackListener(this))
        findViewById<android.view.View>(ResourceIds.searchBtn).setOnClickListener(FindOrderSearchListener(this))
    }

    override fun start() {
    }

    /**
     * The typed number is trimmed before sending, so " 123 " goes out as "123".
     */
    fun requestData() {
        HttpClientHolder.RequestBuilder("order/find_order")
            .binder(this)
            .addParams("order_id", findViewById<EditText>(ResourceIds.inputEt).text.toString().trim())
            .enqueue(FindOrderCallback(this))
    }
}
