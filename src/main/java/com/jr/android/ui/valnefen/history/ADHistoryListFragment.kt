package com.jr.android.ui.valnefen.history

import android.os.Bundle
import app.event.EventBus
import app.valnefen.history.listeners.HistoryListCallback
import app.valnefen.history.listeners.SearchResultAction
import com.jr.android.model.ADHistoryModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

/**
 * Ad income of one [type] (1 cash, 2 points, 3 gold, 4 yuanbao) on [date] (/ad/adincome_list);
 * the "refresh" event of the date picker reloads it for the picked date.
 */
class ADHistoryListFragment() : QuickListFragment<ADHistoryModel.DataBean>() {
    /** Kept in the arguments, so a fragment the system restores still has them. */
    constructor(type: Int, date: String) : this() {
        arguments = Bundle().apply { putInt("type", type); putString("date", date) }
    }

    val type: Int get() = arguments?.getInt("type", 2) ?: 2
    var date: String
        get() = arguments?.getString("date") ?: ""
        set(value) { arguments?.putString("date", value) }

    override fun onResultItemResId(): Int = R.layout.item_ad_history

    override fun onBindData(
        holder: BaseAdapter.BaseViewHolder,
        position: Int,
        itemData: ADHistoryModel.DataBean,
        viewType: Int
    ) {
        val unit = when (type) {
            1 -> "元"
            2 -> "积分"
            3 -> "金币"
            else -> "元宝"
        }
        holder.setText(R.id.titleTv, itemData.title)
            .setText(R.id.dateTv, itemData.created_at)
            .setText(R.id.amountTv, "+${itemData.num}$unit")
    }

    override fun start() {
        @Suppress("UNCHECKED_CAST")
        EventBus.addListener(this, SearchResultAction(this) as (String, android.content.Intent) -> Any?, "refresh")
        refresh(HistoryListCallback(this))
    }
}
