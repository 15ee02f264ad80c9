package com.jr.android.ui.order

import app.ResourceIds
import app.order.callbacks.OrderErrorBackListener
import app.order.callbacks.OrderErrorCloseListener
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.juzhe.www.R

/** Shown when FindOrderActivity could not find the order. */
class OrderResultErrorActivity : BaseActivity() {

    /**
     * Own layout with back and close buttons instead of the base layout.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_order_result_error
    }

    override fun onInitLayout() {
    }

    override fun onInit() {
        // Dark status bar icons over the light page.
        StatusBarUtils.setLightStatusBar(activity, true)
    }

    override fun onBindListener() {
        findViewById<android.view.View>(ResourceIds.backIv).setOnClickListener(OrderErrorBackListener(this))
        findViewById<android.view.View>(ResourceIds.closeIv).setOnClickListener(OrderErrorCloseListener(this))
    }

    override fun start() {
    }
}
