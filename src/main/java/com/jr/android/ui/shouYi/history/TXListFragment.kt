package com.jr.android.ui.shouYi.history

import app.filter.DensityUtils
import app.income.shouyi.history.TXIncomeListCallback
import com.jr.android.model.ShouYiHistoryTXModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

/**
 * Lists the user's withdrawals (amount, status and remark, time), newest first as the server
 * pages them; load-more is on and pull-to-refresh off, like the income list beside it.
 */
class TXListFragment : QuickListFragment<ShouYiHistoryTXModel.DataBean.ListBean>() {
    override fun start() {
        refresh(TXIncomeListCallback(this))
    }

    override fun isPullRefreshEnable(): Boolean
        = false

    override fun isLoadMoreEnable(): Boolean
        = true

    override fun onResultItemResId(): Int {
        return R.layout.item_shouyi_history_tx
    }

    override fun onResultMargin(position: Int): Float {
        // 20 dp converted to px. activity!! throws if the fragment is not attached.
        return DensityUtils.dip2px(activity!!, 20f)
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: ShouYiHistoryTXModel.DataBean.ListBean, viewType: Int) {
        // A null money shows just "¥". Without remarks only the status is shown; otherwise it
        // reads like "失败（余额不足）", with full-width brackets.
        holder.setText(R.id.amountTv, "¥${itemData.money ?: ""}")
                .setText(R.id.typeTv, if (itemData.remarks.isNullOrEmpty()) itemData.status else "${itemData.status ?: ""}（${itemData.remarks}）")
                .setText(R.id.dateTv, itemData.created_at)
    }
}
