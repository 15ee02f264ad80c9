/*
 * Fills a share dialog's list with five share targets and registers a tap handler. When invoked,
 * it finds the RecyclerView, attaches a new adapter, and adds one Model per target, each carrying
 * the constructor's type string. It then sets a click handler on that same adapter instance, which
 * branches first on the item's type and then on its from key.
 */
package com.jr.android.utils

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jr.android.utils.ShareDialog.Adapter
import com.jr.android.utils.ShareDialog.Model
import com.juzhe.www.R
import app.quick.view.ViewHolder

/**
 * The type string is copied into every Model, so all five items share one content type.
 */
class ShareDialogActionBlock(private val type: String) : Function2<Dialog, ViewHolder, Unit> {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        var adapter = Adapter()
        holder.getView<RecyclerView>(R.id.recyclerView)!!.apply {
            // There are five spans along a horizontal scroll, so the five items stack in a single
            // column.
            layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.HORIZONTAL)
            // this.adapter is the RecyclerView property; the bare adapter is the local variable,
            // which shadows the member inside apply.
            this.adapter = adapter
            // The adapter's own data list is filled in place and then passed back through
            // setNewData.
            val models = adapter.data
            models.add(Model("wechat", type, R.drawable.ic_wechat_share, "微信"))
            models.add(Model("wechatMoments", type, R.drawable.ic_wechat_moments_share, "朋友圈"))
            models.add(Model("qq", type, R.drawable.ic_qq_share, "QQ"))
            models.add(Model("download", type, R.drawable.ic_download_share_white, "保存"))
            models.add(Model("more", type, R.drawable.ic_more_share, "更多"))
            adapter.setNewData(models)
        }
        // Every share target is matched, but none of them triggers an action
        adapter.onItemClick { _, _, item ->
            when (item.type) {
                "img" -> {
                    when (item.from) {
                        "wechat" -> {}
                        "wechatMoments" -> {}
                        "qq" -> {}
                        "download" -> {}
                        "more" -> {}
                    }
                }
                "url" -> {
                    when (item.from) {
                        "wechat" -> {}
                        "wechatMoments" -> {}
                        "qq" -> {}
                        "download" -> {}
                        "more" -> {}
                    }
                }
                "Video" -> {
                    when (item.from) {
                        "wechat" -> {}
                        "wechatMoments" -> {}
                        "qq" -> {}
                        "download" -> {}
                        "more" -> {}
                    }
                }
            }
        }
    }
}
