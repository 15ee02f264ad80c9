/*
 * Shows the signed-in user's friend list in a RecyclerView with a header row, and formats each
 * friend's avatar, name, work status and balance. Loading is handed to FriendListLoader and
 * pull-to-refresh to FriendListRefreshListener. One FriendListClickListener handles the two tab
 * containers, the back icon and the invite button. adapter is a lateinit field set in
 * onInitLayout, so reading it before then throws.
 */
package com.jr.android.ui.valnefen.yyyPlus

import android.view.LayoutInflater

import app.valnefen.reward.FriendListClickListener
import app.valnefen.reward.FriendListLoader
import app.valnefen.reward.FriendListRefreshListener

import com.jr.android.BaseActivity
import com.jr.android.newModel.FriendItem
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_friend_list.*

import app.prefs.AppPrefs
import app.filter.DensityUtils
import app.filter.ToolbarHelper

import java.math.BigDecimal

import org.alnotia.core.base.BaseAdapter

class FriendListActivity : BaseActivity() {

    override fun onResultLayoutResId() = R.layout.activity_friend_list
    override val isUsingBaseLayout: Boolean
        get() = false

    lateinit var adapter: Adapter

    override fun start() {
        // Starts with the first tab and its count selected and the second pair cleared, before the
        // list is loaded.
        friendTv.isSelected = true
        friendNumTv.isSelected = true
        friendDoubleTv.isSelected = false
        friendDoubleNumTv.isSelected = false

        //好友列表
        friendRv.refresh(FriendListLoader(this))
    }

    override fun onInit() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity, titleContainer)
    }

    override fun onInitLayout() {
        adapter = Adapter()

        // The header is inflated with no parent and then attached to the adapter as a header view.
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_friend, null, false))
        friendRv.adapter = adapter
    }

    override fun onBindListener() {
        refreshLayout.setupAppBarLayout(indexAppBarLayout)
        refreshLayout.setOnRefreshListener(FriendListRefreshListener(this))
        onClick(FriendListClickListener(this), R.id.friendContainer, R.id.backIv, R.id.friendDoubleContainer, R.id.inviteBtn)
    }

    inner class Adapter : BaseAdapter<FriendItem>(R.layout.item_friend_list) {

        /**
         * Every row gets 20 dp of padding on each side, converted to pixels for the screen's
         * density, whatever its position.
         */
        override fun onResultPaddingLeft(position: Int) = DensityUtils.dip2px(this@FriendListActivity, 20f)
        override fun onResultPaddingRight(position: Int) = DensityUtils.dip2px(this@FriendListActivity, 20f)

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: FriendItem, viewType: Int) {
            // statusTv reads as the self label when the item id equals the stored appUserID. It is
            // enabled only at position 0 or when is_task is 1. The balance is rounded half-up to
            // seven decimals and printed without exponent. For example, 0.123456789 gives
            // 0.1234568, and a value whose string is 1.0E-5 gives 0.0000100. A money string that
            // is not numeric makes toBigDecimal throw.
            holder
                    .setImgUrl(R.id.avatarIv, itemData.avatar)
                    .setText(R.id.statusTv, if (itemData.id == AppPrefs.INSTANCE.getValue("appUserID", "")) {
                        "自己"
                    } else {
                        // For other users, is_task values 0, 1 and 2 map to status labels, and any
                        // other value leaves the label empty.
                        when (itemData.is_task()) {
                            0 -> "休息中"
                            1 -> "工作中"
                            2 -> "待激活"
                            else -> ""
                        }
                    })
                    .setEnabled(R.id.statusTv, position == 0 || itemData.is_task() == 1)
                    .setText(R.id.nameTv, itemData.nickname)
                    .setText(R.id.moneyTv, itemData.money.toString().toBigDecimal().setScale(7, BigDecimal.ROUND_HALF_UP).toPlainString())
        }
    }
}
