/*
 * Shows platform notices in the list rvXX. The nested Adapter turns each MsgList item into a row
 * with a time, a cover image, a title and an abstract. Loading is handed to PlatformNoticeLoader
 * through rvXX.refresh in start. The adapter is created with the activity and attached in
 * onInitLayout, and start sets its click listener just before the refresh.
 */
package com.jr.android.ui.notice

import app.util.AppUtils
import app.util.StatusBarUtils
import app.filter.DensityUtils
import app.filter.ToolbarHelper

import com.jr.android.BaseActivity
import com.jr.android.newModel.MsgList
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_notice.*

import org.alnotia.core.base.BaseAdapter
import app.notice.PlatformNoticeBackListener
import app.notice.PlatformNoticeItemClickListener
import app.notice.PlatformNoticeLoader

class PlatformNoticeActivity : BaseActivity() {

    /**
     * Built at construction, so the instance already exists when onInitLayout attaches it and when
     * start sets its listener.
     */
    val adapter = Adapter()

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        backIv.setOnClickListener(PlatformNoticeBackListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
        titleIv.text = "平台公告"
    }

    override fun onInitLayout() {
        rvXX.adapter = adapter
        // dip2px converts 10 dp to pixels and toInt drops the fraction, so a result of 27.5
        // becomes a 27 px gap.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_notice
    }

    override fun start() {
        adapter.setOnItemClickListener(PlatformNoticeItemClickListener(this))
        rvXX.refresh(PlatformNoticeLoader(this))
    }

    class Adapter : BaseAdapter<MsgList>(R.layout.item_platform_notice) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: MsgList, viewType: Int) {
            holder.apply {
                // A null created_at shows as an empty string; otherwise formatDisplayTime receives
                // the value together with the fixed pattern.
                setText(R.id.timeTv, if (itemData.created_at == null) "" else "${AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm:ss")}")
                setImgUrl(R.id.coverIv, itemData.filepath)
                setText(R.id.titleTv, itemData.title)
                setText(R.id.contentTv, itemData.abstract)
            }
        }
    }
}
