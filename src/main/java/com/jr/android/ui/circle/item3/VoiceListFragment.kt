package com.jr.android.ui.circle.item3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.circle.item.VoiceListFragmentCallback
import com.jr.android.model.IVMainModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity
import org.alnotia.core.base.fragments.QuickListFragment

/** Audio lessons of the business school's category [cid] and [type] (/college/imagetext). */
class VoiceListFragment(var cid: String = "", var type: String = "") :
    QuickListFragment<IVMainModel.DataBean.ItemsBean>() {

    override fun onResultItemResId(): Int = R.layout.item_voice

    override fun onBindData(
        holder: BaseAdapter.BaseViewHolder,
        position: Int,
        itemData: IVMainModel.DataBean.ItemsBean,
        viewType: Int
    ) {
        holder.setText(R.id.titleTv, itemData.title)
            .setText(R.id.lookCountTv, itemData.studycount)
            .setText(R.id.shareTv, "" + itemData.sharecount)
            .setText(R.id.dateTv, itemData.created_at)
    }

    override fun start() {
        // A thin #F4F4F4 line is drawn between items.
        rvXX.addItemDecoration(QuickListActivity.DividerItemDecoration(ColorDrawable(Color.parseColor("#F4F4F4"))))
        refresh(VoiceListFragmentCallback(this))
    }
}
