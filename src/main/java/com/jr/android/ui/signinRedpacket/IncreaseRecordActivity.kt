/*
 * Lists the user's increase records in a RecyclerView under two tabs, with each tab's tag holding
 * the type value used for loading. onInitLayout builds the tabs and picks the starting one from
 * the "type" extra. onTabSelected copies the chosen tag into type and calls start, and start
 * refreshes rvXX through IncreaseRecordLoadCallback, which is handed this activity. The refresh
 * button in the empty view calls start again with the current type, and Adapter renders each
 * Record row.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import android.graphics.Color
import android.view.View
import app.signin.redpacket.IncreaseRecordLoadCallback
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.Record
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_increase_record.*
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.router.ActivityRouter
import app.util.StatusBarUtils
import org.alnotia.core.base.BaseAdapter

class IncreaseRecordActivity : BaseActivity() {

    /**
     * Record type used when loading; onInitLayout and onTabSelected keep it equal to the selected
     * tab's tag, which is 1 or 0.
     */
    var type:Int = 0
    override val isUsingBaseLayout: Boolean = false

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onBindListener() {
        backIv.setOnClickListener {
            finish()
        }
        val noMsgContainer: View = getView(R.id.noMsgContainer)
        noMsgContainer.let {
            it.setBackgroundColor(Color.WHITE)
            it.findViewById<View>(R.id.refreshBtn).let { btn->
                btn.visibility = View.VISIBLE
                // Retries with whatever type was last set, because start reads only the field.
                btn.setOnClickListener { start() }
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                type = tab?.tag as Int
                start()
            }
        })
    }

    override fun onInitLayout() {
        // the requested tab index; tab 0 carries type 1 and tab 1 carries type 0
        val selected: Int = getParams("type", 0)
        // Set directly so that type already matches the starting tab's tag before any selection
        // callback runs; for example, selected 1 gives 0, the tag of the second tab, and any value
        // other than 0 also gives 0.
        type = if ( selected == 0 ) 1 else 0
        tabLayout.addTab(tabLayout.newTab().setText("收购记录").setTag(1))
        tabLayout.addTab(tabLayout.newTab().setText("转赠记录").setTag(0))
        tabLayout.getTabAt(selected).let { tabLayout.selectTab(it) }
        rvXX.adapter = adapter
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_increase_record

    override fun start() {
        rvXX.refresh(onBindListener = IncreaseRecordLoadCallback(this))
    }

    var adapter:Adapter = Adapter()
    companion object {
        fun action(context: Context, type:Int = 0) {
            ActivityRouter.ActivityNavigator(context, IncreaseRecordActivity::class.java)
                .addParams("type", type)
                .navigation()
        }
    }

    inner class Adapter : BaseAdapter<Record>(R.layout.item_increase_record) {

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: Record,
            viewType: Int
        ) {
            holder.setText(R.id.titleTv, itemData.title.toString())
                .setText(R.id.timeTv, itemData.created_at)
                .setText(R.id.priceTv, itemData.new_num.toString())
        }

        /**
         * Each row gets a 1dp top margin, converted to pixels for the current screen density.
         */
        override fun onResultMarginTop(position: Int): Float = DensityUtils.dip2px(context, 1f)
    }
}
