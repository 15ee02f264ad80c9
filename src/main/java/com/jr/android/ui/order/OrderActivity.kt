package com.jr.android.ui.order

import android.view.View
import app.ResourceIds
import app.order.callbacks.OrderActivityClickListener
import com.jr.android.BaseActivity
import com.juzhe.www.R

/** Order entry: the user's order lists, or finding a missing order. */
class OrderActivity : BaseActivity() {

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_order
    }

    /**
     * No isUsingBaseLayout override here, so the base layout and its title are used.
     */
    override fun onInitLayout() {
        setTitle("我的订单")
        findViewById<android.widget.TextView>(ResourceIds.orderTv).text = "查看订单"
        findViewById<android.widget.TextView>(ResourceIds.searchTv).text = "找回订单"
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        findViewById<View>(ResourceIds.orderTv).setOnClickListener(OrderActivityClickListener(this))
        // Opens the find-order screen directly, while the order list goes through
        // OrderActivityClickListener.
        findViewById<View>(ResourceIds.searchTv).setOnClickListener { startActivity(FindOrderActivity::class.java).navigation() }
    }

    override fun start() {
    }
}
