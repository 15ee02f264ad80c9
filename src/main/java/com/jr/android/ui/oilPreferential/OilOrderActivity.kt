/*
 * Shows an order screen with four tabs, each backed by its own fragment in a paging container. The
 * `action` method launches the screen with a title and a starting tab index. `onInit` places the
 * title bar below the status bar. `onBindListener` pairs the fragments with the tab titles by
 * index, rebuilds every tab with a custom view, and then selects the tab and page for the passed
 * `type`.
 */
package com.jr.android.ui.oilPreferential

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ResourceIds
import app.oil.preferential.OilOrderTabListener
import app.filter.ScreenUtils
import app.router.ActivityRouter
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R

import org.alnotia.core.widgets.TabFragmentViewPager

class OilOrderActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * `type` is the index of the tab and page selected on open, so it should be 0 to 3 to
         * match the four tabs; `title` becomes the text of the back label.
         */
        fun action(context: Context,title:String,type:Int=0){
            ActivityRouter.ActivityNavigator(context,OilOrderActivity::class.java)
                .addParams("type",type)
                .addParams("title",title)
                .navigation()
        }
    }
    override val isUsingBaseLayout = false
    override fun start() {
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity,true)
        val params=findViewById<ConstraintLayout>(ResourceIds.titleContainer).layoutParams as ConstraintLayout.LayoutParams
        // Moves the title container down by the status bar height so the title does not sit under
        // the status bar.
        params.topMargin=ScreenUtils.getStatusHeight(activity)
    }

    override fun onInitLayout() {
        val tr=findViewById<TextView>(ResourceIds.backTv)
        tr.text=getParams("title","")
    }

    override fun onBindListener() {
        findViewById<ImageView>(ResourceIds.backIv).setOnClickListener(this)
        findViewById<TabLayout>(ResourceIds.tabLayout).addOnTabSelectedListener(OilOrderTabListener(this))
        //绑定适配器
        var tabTitle= mutableListOf("话费订单","直充订单","加油订单","卡密订单")
        val fragments=arrayOf(PhoneRechargeFragment(),DirectOilFragment(),AddOilFragment(),CardKeyFragment())
        // Fragments are matched to titles by position, so this array and `tabTitle` must stay in
        // the same order and have the same length.
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setupData(supportFragmentManager,fragments)
        //绑定tablayout
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setupTabLayout(findViewById<TabLayout>(ResourceIds.tabLayout), 0,*tabTitle.toTypedArray())

        //绑定自定义tabnav
        if(findViewById<TabLayout>(ResourceIds.tabLayout).childCount>0){
            // Clears the tabs that `setupTabLayout` created so that the custom-view tabs added
            // below replace them instead of being appended.
            findViewById<TabLayout>(ResourceIds.tabLayout).removeAllTabs()
        }
        tabTitle.forEachIndexed { position, s ->
            val tab = layoutInflater.inflate(R.layout.layout_tab, findViewById<TabLayout>(ResourceIds.tabLayout), false)
            val titleTv=getView<TextView>(R.id.titleTv,tab)
            val indicatorTv=getView<TextView>(R.id.indicatorTv,tab)
            titleTv.setTextColor(Color.parseColor("#000000"))
            titleTv.textSize=15f
            // The title view's tag stores the tab's index in `tabTitle`.
            titleTv.tag=position
            titleTv.text=s
            indicatorTv.setBackgroundResource(R.drawable.shape_indicator_red)
            indicatorTv.visibility= View.GONE
            val tabLayout = findViewById<TabLayout>(ResourceIds.tabLayout)
            val tabItem: TabLayout.Tab = findViewById<TabLayout>(ResourceIds.tabLayout).newTab().setCustomView(tab)
            /* 自定义tab视图使用透明背景 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                /* API 23+ */ (tab as LinearLayout).background= ColorDrawable(0)
            }
            tabLayout.addTab(tabItem)
        }

        var tab=findViewById<TabLayout>(ResourceIds.tabLayout).getTabAt(getParams("type",0))
        // For example, `action(ctx, title, 2)` selects the third tab, "加油订单".
        tab!!.select()

        // Sets the pager to the same index so the visible page matches the selected tab, here page
        // 2 (`AddOilFragment`).
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).currentItem=getParams("type",0)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_oil_order
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Tapping the back icon runs the normal back handling.
            R.id.backIv->onBackPressed()
        }
    }
}
