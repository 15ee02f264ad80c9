/*
 * Lists orders that match one status filter and binds each order to a row. The filter is kept in
 * the fragment arguments. start adds row spacing and registers a click handler and a refresh
 * callback, each given this fragment. onBindData turns each order's status code into label text
 * and into which views are visible.
 */
package com.jr.android.ui.user

import android.os.Bundle
import android.view.View
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.user.agent.BTHistoryContactClick
import app.user.agent.BTHistoryListCallback
import com.jr.android.model.BTModel
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

class BTHistoryListFragment() : QuickListFragment<BTModel.DataBean>() {
    /** Kept in the arguments, so a fragment the system restores still has it. */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /** The comma-separated order status filter passed from the activity's tabs. */
    val type: String get() = arguments?.getString("type") ?: ""

    /**
     * Always returns an empty string.
     */
    fun getSearchKey() : String {
        return ""
    }


    override fun onResultItemResId(): Int {
        return R.layout.item_bt_history;
    }

    override fun start() {


        // Adds 10dp of spacing converted to pixels. This throws if the fragment is not attached,
        // because context is asserted non-null.
        getRvXX().addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(), 0))

        onClick(BTHistoryContactClick(this))

        refresh(BTHistoryListCallback(this))
    }


    /**
     * Status codes map to labels: 1 pending payment, 2 paid, 3 refunded, 4 completed, 5 expired, 6
     * settled, 11 cancelled. Any other code shows an error label.
     */
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: BTModel.DataBean, viewType: Int) {
        holder.setImgUrlRoundRect(R.id.coverIv, itemData.goods_pic, DensityUtils.dip2px(context!!, 5f))
            .setText(
                R.id.statusTv, when(itemData.order_status) {
                    1 -> "待支付"
                    2 -> "已付款"
                    3 -> "已退款"
                    4 -> "已完成"
                    5 -> "已失效"
                    6 -> "已结算"
                    11 -> "已取消"
                    else -> "状态异常"
                }
            )
            .setText(R.id.dateTv, "付款日 " + itemData.order_paid_time)
            .setText(R.id.titleTv, itemData.goods_name)
            .setText(R.id.putAmountTv, String.format("付款￥%s", itemData.pay_money))
            .setText(R.id.orderCodeTv, String.format("订单号 %s 复制", itemData.order_id))
            .setText(R.id.resultAmountTv, itemData.area_money)
            .setText(R.id.recommendTv, "拉新人：" + itemData.parent_name)
            .setText(R.id.realUserTv, "付款人：" + itemData.buyer_name)
            .setVisibility(if (itemData.order_status == 5 || itemData.order_status == 1 || itemData.order_status == 3 || itemData.order_status == 11) View.GONE else {
                // The settlement date is only filled in when it is shown
                holder.setText(R.id.dateTvJs, "结算日 " + (if (StringUtils.isEmpty(itemData.order_earning_time)) "请尽快确认收货，结算收益" else itemData.order_earning_time))
                // The settlement date is hidden for statuses 1, 3, 5 and 11. For example, status 6
                // with an empty order_earning_time shows a prompt to confirm receipt instead of a
                // date.
                View.VISIBLE
            }, R.id.dateTvJs)
        // Both branches set visibility explicitly because holders are reused. Otherwise a row
        // rebound after a status-5 order would keep its amounts hidden.
        if (itemData.order_status == 5) {
            holder
                .setVisibility(View.GONE, R.id.putAmountTv, R.id.amountTipTv, R.id.resultAmountTv)
                .setVisibility(View.VISIBLE, R.id.tipTv)
        } else {
            holder
                .setVisibility(View.VISIBLE, R.id.putAmountTv, R.id.amountTipTv, R.id.resultAmountTv)
                .setVisibility(View.GONE, R.id.tipTv)
        }
        // Registers child clicks for the call and WeChat buttons on every bound row.
        holder.addOnClickListener(R.id.callTv, R.id.wechatTv)
    }
}
