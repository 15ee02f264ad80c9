/*
 * Lists reward log entries. The same class serves two row styles, chosen by the from id, which
 * defaults to 3. In start, the fragment sets up item clicks, a transparent background and 15dp
 * transparent spacing between rows, then loads its data through LogListCallback. onBindData fills
 * each row from a LogListBean. With from id 3, it shows the user's own wins, and gift wins get a
 * claim button. Any other from id shows other users' wins, listing a name and a date.
 */
package com.jr.android.ui.valnefen.yyy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import app.valnefen.yyy.ads.LogListCallback
import app.valnefen.yyy.ads.OpenGoodsOnItem

import com.jr.android.model.YYYModel
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity
import org.alnotia.core.base.fragments.QuickListFragment
import app.filter.DensityUtils
import app.quavavo.util.StringUtils

class WQListFragment(from: Int = 3) :
    QuickListFragment<YYYModel.DataBean.LogListBean>(from) {
    /**
     * The from id picks the row layout; onBindData must then touch only the view ids that this
     * layout provides.
     */
    override fun onResultItemResId(): Int =
        if (fromId == 3) R.layout.item_yyy_wd else R.layout.item_yyy_wq

    override fun start() {
        onClick(OpenGoodsOnItem(this))
        appContent.setBackgroundColor(Color.TRANSPARENT)
        rvXX.addItemDecoration(
            QuickListActivity.DividerItemDecoration(
                ColorDrawable(Color.TRANSPARENT),
                DensityUtils.dip2px(activity!!, 15f),
                DensityUtils.dip2px(activity!!, 15f).toInt()
            )
        )

        refresh(LogListCallback(this))
    }

    /**
     * Because rows are recycled, every view that one item type changes must be reset here for the
     * other types.
     */
    override fun onBindData(
        holder: BaseAdapter.BaseViewHolder,
        position: Int,
        itemData: YYYModel.DataBean.LogListBean,
        viewType: Int
    ) {
        // Types 1 and 2 use bundled icons; every other type loads the goods image from its URL.
        when (itemData.type) {
            1 -> holder.setImg(R.id.coverIv, R.mipmap.ic_jf_yyy)
            2 -> holder.setImg(R.id.coverIv, R.mipmap.ic_hb_yyy)
            else -> holder.setImgUrl(R.id.coverIv, itemData.goods_img)
        }
        // The status button is hidden first so that a recycled row does not keep the button from
        // an earlier type-3 item. Only type 3 shows it again, enabled when is_buy is 0 and greyed
        // out and disabled otherwise. For example, type 2 with times 5 produces the cash text
        // built from "5", and type 1 with times 5 produces the points text.
        if (fromId == 3) {
            holder.addOnClickListener(R.id.statusBtn).setVisible(R.id.statusBtn, false)
            holder.setText(
                    R.id.nameTv, String.format(
                        "恭喜您获得%s", if (itemData.type == 3) {
                            (holder.getView(R.id.statusBtn) as TextView?)?.apply {
                                this.visibility = View.VISIBLE
                                if (itemData.is_buy == 0) {
                                    setBackgroundResource(R.drawable.shape_cir_red_login)
                                    text = "领取"
                                    isClickable = true
                                    isEnabled = true
                                } else {
                                    setBackgroundResource(R.drawable.shape_cir_gray)
                                    text = "已领取"
                                    isClickable = false
                                    isEnabled = false
                                }
                            }
                            "礼品一份：${itemData.goods_title}"
                        } else {
                            "${if (itemData.type == 2) "${itemData.times.toString()}元现金" else "${itemData.times.toString()}积分"}"
                        }
                    )

                )
                .setText(
                    R.id.contentTv,
                    itemData.date
                )
        } else {
            // An empty name falls back to a fixed placeholder label. The content text shows cash
            // with times for type 2, and the goods title for all other types.
            holder.setText(
                R.id.nameTv,
                if (StringUtils.isEmpty(itemData.name)) {
                    "暂无昵称"
                } else {
                    itemData.name
                }
            )
                .setText(
                    R.id.dateTv,
                    itemData.date
                )
                .setText(
                    R.id.contentTv, String.format(
                        "获得%s",
                        if (itemData.type == 2) "现金红包${itemData.times}元" else "礼品${itemData.goods_title}"
                    )
                )
        }
    }
}
