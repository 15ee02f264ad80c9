/*
 * Lists voice items in a QuickListActivity, binding each ItemsBean into an item_voice row with its
 * title, study count, share count and creation date. start sets the divider colour, the item click
 * handler and the refresh callback.
 */
package com.jr.android.ui.circle.item3

import android.graphics.Color

import com.jr.android.model.VoiceListModel
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity
import app.circle.item.VoiceItemClickHandler
import app.circle.item.VoiceListActivityCallback

class VoiceListActivity : QuickListActivity<VoiceListModel.DataBean.ItemsBean>() {
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: VoiceListModel.DataBean.ItemsBean, viewType: Int) {
        holder
                .setText(R.id.titleTv, itemData.title)
                .setText(R.id.lookCountTv, itemData.studycount)
                .setText(R.id.shareTv, "" + itemData.sharecount)
                .setText(R.id.dateTv, itemData.created_at)
    }

    override fun onResultItemResId(): Int {
        return R.layout.item_voice
    }

    override fun start() {
        setupDividerLine(Color.parseColor("#F4F4F4"))
        onItemClick(VoiceItemClickHandler(this))
        refresh(VoiceListActivityCallback(this))
    }
}
