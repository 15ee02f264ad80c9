/*
 * Lists system messages in rvXX as text-only rows with a time, a title and an abstract, with no
 * cover image and no spacing decoration. Loading is handed to SystemNoticeLoader through
 * rvXX.refresh in start. Item clicks go to the shared NoOpItemClickListener.INSTANCE, which is set
 * in onBindListener rather than in start.
 */
package com.jr.android.ui.notice

import app.util.AppUtils
import app.util.StatusBarUtils
import app.filter.ToolbarHelper

import com.jr.android.BaseActivity
import com.jr.android.newModel.MsgList
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_notice.*

import org.alnotia.core.base.BaseAdapter
import app.notice.NoOpItemClickListener
import app.notice.SystemNoticeBackListener
import app.notice.SystemNoticeLoader

class SystemNoticeActivity : BaseActivity() {

    val adapter = Adapter()

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        backIv.setOnClickListener(SystemNoticeBackListener(this))
        // Taps on a message reach the shared NoOpItemClickListener.INSTANCE instead of a listener
        // that holds this activity.
        adapter.setOnItemClickListener(NoOpItemClickListener.INSTANCE)
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
        titleIv.text = "系统消息"
    }

    override fun onInitLayout() {
        // Only the adapter is attached; no item decoration is added.
        rvXX.adapter = adapter
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_notice
    }

    override fun start() {
        rvXX.refresh(SystemNoticeLoader(this))
    }

    class Adapter : BaseAdapter<MsgList>(R.layout.item_system_notice) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: MsgList, viewType: Int) {
            holder.apply {
                // A null created_at shows as an empty string.
                setText(R.id.timeTv, if (itemData.created_at == null) "" else "${AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm:ss")}")
                // The string templates turn a null title or abstract into the text "null".
                setText(R.id.msgTitleTv, "${itemData.title}")
                setText(R.id.msgContentTv, "${itemData.abstract}")
            }
        }
    }
}
