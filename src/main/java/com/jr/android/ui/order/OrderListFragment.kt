package com.jr.android.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import app.event.EventBus
import app.image.request.ImageLoader2
import app.order.callbacks.CopyOrderIdHandler
import app.order.callbacks.OrderListItemClickListener
import app.order.callbacks.OrderListLoader
import app.order.callbacks.OrderRefreshAction
import com.jr.android.model.OrderModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

/**
 * One tab of the order list: orders of commission [type] ("1" own, "2" team) whose status is in
 * [status] ("0" all), filtered further by the site, attribute and date chosen on [parent].
 */
@SuppressLint("ValidFragment")
class OrderListFragment() : QuickListFragment<OrderModel.DataBean.ItemsBean>() {
    /** Kept in the arguments, so a fragment the system restores still has them. */
    constructor(type: String, status: String) : this() {
        arguments = Bundle().apply { putString("type", type); putString("status", status) }
    }

    val type: String get() = arguments?.getString("type") ?: "1"
    val status: String get() = arguments?.getString("status") ?: OrderMainFragment.searchAll

    /** The order screen holding the filters. */
    val parent: OrderMainActivity
        get() = activity as OrderMainActivity

    override fun onResultItemResId(): Int {
        return R.layout.item_order_list
    }

    override fun onBindListener() {
        onItemClick(OrderListItemClickListener(this))
        onClick(CopyOrderIdHandler(this))
        // OrderMainActivity broadcasts this when a filter changes.
        EventBus.addListener(this, OrderRefreshAction(this), "refreshOrder")
    }

    override fun start() {
        refresh(OrderListLoader(this))
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: OrderModel.DataBean.ItemsBean, viewType: Int) {
        ImageLoader2.loadImage(context, itemData.goods_pic, holder.getView<ImageView>(R.id.coverIv))
        holder.setText(R.id.titleTv, itemData.goods_name)
                .setText(R.id.priceTv, "付款金额：¥${itemData.pay_money ?: ""}")
                .setText(R.id.commissionTv, "预估收益：¥${itemData.estimate_money ?: ""}")
                .setText(R.id.statusTv, itemData.order_status)
                .setText(R.id.timeTv, itemData.created_at)
                .setText(R.id.orderTv, "订单号：${itemData.order_id ?: ""}")
                .setText(R.id.copyTv, "复制")
        holder.addOnClickListener(R.id.copyTv)
    }

    override fun onDestroyView() {
        EventBus.removeListener(this)
        super.onDestroyView()
    }
}
