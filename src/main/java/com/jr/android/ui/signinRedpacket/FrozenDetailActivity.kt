/*
 * Shows frozen-earnings records in a vertical list, each with goods name, earning time and gold
 * amount. The adapter is created with the activity, attached in onInitLayout, and filled when
 * start calls recyclerView.refresh with a FrozenDetailLoader bound to this activity. Back-icon
 * clicks are routed to FrozenDetailBackClick.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.router.ActivityRouter
import app.util.StatusBarUtils
import app.signin.redpacket.FrozenDetailBackClick as FrozenBackClickListener
import app.signin.redpacket.FrozenDetailLoader
import com.jr.android.BaseActivity
import com.jr.android.newModel.FrozenDetail
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_frozen_detail.*
import org.alnotia.core.base.BaseAdapter

class FrozenDetailActivity : BaseActivity() {
    var adapter = Adapter()

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onBindListener() {
        onClick(FrozenBackClickListener(this), R.id.backIv)
    }

    override fun onInitLayout() {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The item gap is 1dp converted to pixels and truncated to Int; the second decoration
        // argument is 0.
        recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 1f).toInt(), 0))
        recyclerView.adapter = adapter
    }

    override fun start() {
        recyclerView.refresh(FrozenDetailLoader(this))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_frozen_detail
    }

    override val isUsingBaseLayout: Boolean = false

    /**
     * This is an inner class so it keeps a reference to the enclosing activity. Each row inflates
     * item_increase_record.
     */
    inner class Adapter : BaseAdapter<FrozenDetail>(R.layout.item_increase_record) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: FrozenDetail, viewType: Int) {
            holder.setText(R.id.titleTv, itemData.goods_name)
                    .setText(R.id.timeTv, itemData.order_earning_time)
                    .setText(R.id.priceTv, if (itemData.is_day_task_gold) {
                        "${itemData.gold} +${itemData.day_task_gold}"
                    } else itemData.gold.toString())
        }
    }

    companion object {
        /**
         * Launches the screen with no extras; everything shown comes from FrozenDetailLoader.
         */
        fun action(context: Context) {
            ActivityRouter.ActivityNavigator(context, FrozenDetailActivity::class.java).navigation()
        }
    }
}
