package com.jr.android.ui.notice

import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiUrls
import app.net.HttpClientHolder
import app.notice.MsgFragmentClickHandler
import app.notice.MsgFragmentItemClickListener
import app.notice.MsgFragmentLoader
import app.notice.MsgFragmentRefreshListener
import app.notice.NoticeRequestCallback

import com.jr.android.newModel.MsgListModel
import com.jr.android.ui.adapter.MsgListAdapter
import com.juzhe.www.R

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

/**
 * 消息（首页第 4 个 tab）：系统消息、平台公告、活动推荐入口及未读数，下方为活动通知列表
 * （message/mess_list），右上角全部标为已读。
 */
class MsgFragment : BaseFragment() {

    /** 列表行：活动分组标题 + 其下的通知 */
    val data: MutableList<MsgListModel> = ArrayList()

    /**
     * Rows come from MsgFragmentLoader.
     */
    val adapter = MsgListAdapter(ArrayList())

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_msg
    }

    override fun onInitLayout() {
        fitSystemWindows(requireView().findViewById(R.id.titleContainer))
        val msgRv = requireView().findViewById<RecyclerViewX>(R.id.msgRv)
        msgRv.layoutManager = LinearLayoutManager(context)
        msgRv.setAdapter(adapter)
        // The list is a single page and never loads more on scroll.
        msgRv.loadMoreEnable(false)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        onClick(MsgFragmentClickHandler(this), R.id.readMsgIv, R.id.systemMsgTv, R.id.platformNoticeTv, R.id.recommendTv)
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(MsgFragmentRefreshListener(this))
        adapter.setOnItemClickListener(MsgFragmentItemClickListener(this))
    }

    override fun start() {
        // 每次（切回、全部已读后）都从第一页重新加载未读数和列表
        val msgRv = requireView().findViewById<RecyclerViewX>(R.id.msgRv)
        // Stores the loader without loading. The call below then loads from the first page.
        msgRv.refresh(MsgFragmentLoader(this), false)
        msgRv.refresh()
    }

    /** 切回本 tab 时刷新未读数和列表 */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The view may be absent before creation or after destruction, and start would throw
        // there.
        if (!hidden && view != null) {
            start()
        }
    }

    /** 全部标为已读，成功后重新加载 */
    fun markAllRead() {
        // The list is not reloaded here. NoticeRequestCallback handles the reply.
        HttpClientHolder.RequestBuilder(ApiUrls.red_all_msg)
            .binder(this)
            .enqueue(NoticeRequestCallback(this))
    }
}
