package com.jr.android.ui.order

import android.widget.ImageView
import android.widget.TextView
import app.ResourceIds
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.order.callbacks.OrderSuccessBackListener
import app.order.callbacks.OrderSuccessRefreshListener
import app.order.callbacks.OrderSuccessResponseCallback
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.model.OrderModel
import com.juzhe.www.R

/**
 * The order found by FindOrderActivity (intent extra "data"); confirming claims it for the user.
 */
class OrderResultSucActivity : BaseActivity() {

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_order_result_suc
    }

    /** The found order. */
    fun getModel(): OrderModel.DataBean.ItemsBean? = getSerializable("data") as? OrderModel.DataBean.ItemsBean

    override fun onInitLayout() {
        // Without a usable "data" extra, the views stay as laid out.
        val model = getModel() ?: return
        ImageLoader2.loadImage(this, model.goods_pic, findViewById<ImageView>(ResourceIds.coverIv))
        findViewById<TextView>(ResourceIds.titleTv).text = model.goods_name
        // A null amount or order id shows only the label.
        findViewById<TextView>(ResourceIds.priceTv).text = "付款金额：¥${model.pay_money ?: ""}"
        findViewById<TextView>(ResourceIds.orderTv).text = "订单号：${model.order_id ?: ""}"
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
    }

    override fun onBindListener() {
        findViewById<android.view.View>(ResourceIds.backIv).setOnClickListener(OrderSuccessBackListener(this))
        findViewById<android.view.View>(ResourceIds.confirmBtn).setOnClickListener(OrderSuccessRefreshListener(this))
    }

    override fun start() {
    }

    /** Claims the found order for the current user. */
    fun requestData() {
        // The as? cast gives null for a missing or other-typed extra, so the user gets a toast and
        // nothing is sent.
        val model = getModel()
        if (model == null) {
            toast("订单信息有误")
            return
        }
        // The claim sends both the order_id and the site of the found order.
        HttpClientHolder.RequestBuilder("order/retrieve_order")
            .binder(this)
            .addParams("order_id", model.order_id)
            .addParams("site", model.site)
            .enqueue(OrderSuccessResponseCallback(this))
    }
}
