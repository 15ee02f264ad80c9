/*
 * Shows monthly income history as a list that pages with load-more and has pull-to-refresh turned
 * off. Loading begins in start, which hands this fragment to the imported month-income list
 * callback. Each row adds six income categories into one total, shows each category on its own,
 * and gives an expected payout date worked out from the row's month.
 */
package com.jr.android.ui.shouYi.history

import android.annotation.SuppressLint
import app.filter.DateUtils
import app.filter.DensityUtils
import app.income.shouyi.history.MonthIncomeListCallback as RefreshListener
import com.jr.android.model.ShouYiHistoryModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

class JSListFragment : QuickListFragment<ShouYiHistoryModel.DataBean>() {
    override fun start() {
        refresh(RefreshListener(this))
    }

    override fun isPullRefreshEnable(): Boolean
        = false

    override fun isLoadMoreEnable(): Boolean
        = true

    override fun onResultItemResId(): Int {
        return R.layout.item_shouyi_history_sr
    }

    override fun onResultMargin(position: Int): Float {
        return DensityUtils.dip2px(activity!!, 20f)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: ShouYiHistoryModel.DataBean, viewType: Int) {
        // The headline total is the sum of commission, ad, red, market, area and new_people,
        // formatted with the two-argument numberSplit. The detail fields use the one-argument
        // form. Their order differs from the sum: detailTv4 shows new_people, and detailTv5 and
        // detailTv6 show market and area.
        holder.setText(R.id.amountTv, DensityUtils.numberSplit(
                itemData.commission
                        + itemData.ad
                        + itemData.red
                        + itemData.market
                        + itemData.area
                        + itemData.new_people,
                2
        ))
                .setText(R.id.typeTv, "${itemData.month}订单佣金")
                .setText(R.id.detailTv1, DensityUtils.numberSplit(itemData.commission))
                .setText(R.id.detailTv2, DensityUtils.numberSplit(itemData.ad))
                .setText(R.id.detailTv3, DensityUtils.numberSplit(itemData.red))
                .setText(R.id.detailTv4, DensityUtils.numberSplit(itemData.new_people))
                .setText(R.id.detailTv5, DensityUtils.numberSplit(itemData.market))
                .setText(R.id.detailTv6, DensityUtils.numberSplit(itemData.area))

        val month = itemData.month
        // The month string is parsed as "yyyy-MM" and shifted one month with beforeMonthToDate. It
        // is then formatted as "yyyy年MM月" and placed inside "预计…25到账", so the payout day is always
        // the 25th.
        holder.setText(R.id.dateTv, "预计" + DateUtils.toStr(
                DateUtils.beforeMonthToDate(
                        DateUtils.toDate(
                                month,
                                "yyyy-MM"
                        ), 1
                ), "yyyy年MM月"
        ) + "25到账")
    }
}
