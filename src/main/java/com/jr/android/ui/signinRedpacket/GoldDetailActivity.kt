/*
 * Displays a vertical list of gold records, each row showing an item's remarks, creation time and
 * amount, filled by handing a GoldDetailLoader to the list's refresh call. A single
 * GoldDetailClickHandler receives taps on four views, and a GoldDetailActionHandler is registered
 * on the event bus for two named events. The adapter is created with the activity and attached in
 * onInitLayout, and start's refresh fills that same adapter.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.signin.redpacket.GoldDetailClickHandler
import app.signin.redpacket.GoldDetailActionHandler
import app.signin.redpacket.GoldDetailLoader

import com.jr.android.BaseActivity
import com.jr.android.newModel.GoldDetailItem
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import app.event.EventBus
import app.router.ActivityRouter

import kotlinx.android.synthetic.main.activity_gold_detail.*

import org.alnotia.core.base.BaseAdapter

class GoldDetailActivity : BaseActivity() {
    companion object {
        fun action(context: Context) {
            // Opens this screen without extras, so the screen needs no input data.
            ActivityRouter.ActivityNavigator(context, GoldDetailActivity::class.java).navigation()
        }
    }

    /**
     * Backs isUsingBaseLayout and is false unless changed before the base class reads the
     * property.
     */
    var usingBaseLayout: Boolean = false
    var adapter = Adapter()

    override val isUsingBaseLayout: Boolean get() = usingBaseLayout

    override fun onBindListener() {
        // One handler instance serves all four view ids.
        onClick(GoldDetailClickHandler(this), R.id.freezeNumCard, R.id.backIv, R.id.playRuleTv, R.id.withdrawTv)
    }

    override fun onInit() {
        val parentView = titleContainer
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, parentView)
        // The listener is registered with this activity as its owner, for the
        // "bind_alipay_success" and "withdraw_cash" events only.
        EventBus.addListener(this, GoldDetailActionHandler(this), "bind_alipay_success", "withdraw_cash")
    }

    override fun onInitLayout() {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The 10dp gap is converted to pixels and truncated by toInt, so 27.5px becomes 27.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(this, 10f).toInt(),
                0
            )
        )
        recyclerView.adapter = adapter
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_gold_detail

    override fun start() {
        recyclerView.refresh(GoldDetailLoader(this))
    }

    inner class Adapter : BaseAdapter<GoldDetailItem>(R.layout.item_increase_record) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoldDetailItem, viewType: Int) {
            holder.run {
                setText(R.id.titleTv, itemData.remarks.toString())
                setText(R.id.timeTv, itemData.created_at)
                setText(R.id.priceTv, itemData.num.toString())
            }
        }

        /**
         * Each row gets a 1dp top margin, converted to pixels for the current density.
         */
        override fun onResultMarginTop(position: Int): Float =
            DensityUtils.dip2px(context, 1f)
    }
}
