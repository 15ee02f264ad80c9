/*
 * Shows recommended activities in rvXX, using the same activity_notice layout as the platform
 * notice screen. Each MsgList row adds an activity time line to the time, cover, title and
 * abstract. Loading is handed to RecommendLoader through rvXX.refresh in start, just after the
 * click listener is set on the adapter.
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
import app.notice.RecommendBackListener
import app.notice.RecommendItemClickListener
import app.notice.RecommendLoader

class RecommendActivity : BaseActivity() {
    /**
     * Declared var, but rvXX keeps the instance that onInitLayout attached, so a later
     * reassignment would not reach the list.
     */
    var adapter = Adapter()


    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        backIv.setOnClickListener(RecommendBackListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
        titleIv.text = "推荐活动"
    }

    override fun onInitLayout() {
        rvXX.adapter = adapter
        // The gap is 10 dp in pixels with the fraction truncated, so 27.5 becomes 27.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_notice
    }

    override fun start() {
        adapter.setOnItemClickListener(RecommendItemClickListener(this))
        // The click listener is set first, so items are clickable from the first load.
        rvXX.refresh(RecommendLoader(this))
    }

    class Adapter : BaseAdapter<MsgList>(R.layout.item_recommend_notice) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: MsgList, viewType: Int) {
            holder.apply {
                // A null created_at leaves the time empty instead of being formatted.
                setText(R.id.timeTv, if (itemData.created_at == null) "" else "${AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm:ss")}")
                setImgUrl(R.id.coverIv, itemData.filepath)
                setText(R.id.titleTv, itemData.title)
                setText(R.id.contentTv, itemData.abstract)
                // turn_time goes through a string template, so a null value shows the label
                // followed by the text "null".
                setText(R.id.activityTimeTv, "活动时间：${itemData.turn_time}")
            }
        }
    }

}
