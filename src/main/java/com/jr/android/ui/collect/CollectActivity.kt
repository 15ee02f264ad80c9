/*
 * Shows two fragment pages, a collection list and a footer list, in a TabFragmentViewPager with
 * two text tabs above it. The selected tab is drawn at full text alpha and the other at 220. Both
 * swipes, through the page-change listener, and start(), which picks the first page from the
 * "hasCollect" launch parameter, keep the tabs in step. The back, tab and edit clicks are handled
 * by separate listener classes that each receive this activity.
 */
package com.jr.android.ui.collect

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.jr.android.BaseActivity
import com.juzhe.www.R

import app.router.ActivityRouter
import app.filter.ToolbarHelper

import org.alnotia.core.widgets.TabFragmentViewPager
import app.collect.callbacks.CollectBackClickListener
import app.collect.callbacks.CollectFirstTabClickListener
import app.collect.callbacks.CollectSecondTabClickListener
import app.collect.callbacks.CollectTabToggleClickListener

/**
    收藏、页脚
 */
class CollectActivity: BaseActivity() {

    /**
     * Both fragments are created with the activity and passed to the pager in this order in
     * onInit. Index 0 is therefore the collection list and index 1 the footer list, and
     * onPageSelected and start() both depend on that order.
     */
    var collectFragment = CollectListFragment()
    var footerFragment = FooterListFragment()

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onInitLayout() {
        // The title container is padded for the system bars through the toolbar helper, since this
        // activity does not use the base layout.
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(
                this, findViewById<ConstraintLayout>(R.id.titleContainer))
    }

    override fun onBindListener() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener(CollectBackClickListener(this))
        findViewById<TextView>(R.id.tab1Tv).setOnClickListener(CollectFirstTabClickListener(this))
        findViewById<TextView>(R.id.tab2Tv).setOnClickListener(CollectSecondTabClickListener(this))
        //滑动、点击 两者效果一样
        findViewById<TabFragmentViewPager>(R.id.tabFvp).addOnPageChangeListener(
                object: ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                    }

                    // Only two pages exist, so any position other than 0 is treated as the second
                    // tab.
                    override fun onPageSelected(position: Int) {
                        if (position == 0){
                            tabChange(true, findViewById(R.id.tab1Tv))
                            tabChange(false, findViewById(R.id.tab2Tv))
                        }else{
                            tabChange(true, findViewById(R.id.tab2Tv))
                            tabChange(false, findViewById(R.id.tab1Tv))
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {

                    }

                }
        )
        findViewById<TextView>(R.id.editTv).setOnClickListener(CollectTabToggleClickListener(this))
    }

    override fun onInit() {
        findViewById<TabFragmentViewPager>(R.id.tabFvp).setupData(supportFragmentManager, arrayOf(collectFragment, footerFragment))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_collect
    }

    override fun start() {
        // The parameter defaults to true when missing, so the collection tab opens first.
        // action(context, false) opens the footer tab at index 1 instead.
        if (getParams("hasCollect", true)){
            tabChange(true, findViewById(R.id.tab1Tv))
            tabChange(false, findViewById(R.id.tab2Tv))
            findViewById<TabFragmentViewPager>(R.id.tabFvp).setCurrentItem(0)
        }else{
            tabChange(true, findViewById(R.id.tab2Tv))
            tabChange(false, findViewById(R.id.tab1Tv))
            findViewById<TabFragmentViewPager>(R.id.tabFvp).setCurrentItem(1)
        }
    }

    fun tabChange(isCheck: Boolean, tab: TextView){
        // withAlpha changes only the alpha of the tab's existing color state list. The selected
        // tab gets 255 (opaque) and the unselected one gets 220 (slightly faded), and the base
        // colors come from the layout.
        tab.setTextColor(if (isCheck) tab.textColors.withAlpha(255) else tab.textColors.withAlpha(220))
    }

    companion object {
        /**
         * hasCollect is passed as a launch parameter and read back by start() to choose the
         * initial tab.
         */
        fun action(context: Context, hasCollect: Boolean = true) {
            ActivityRouter.ActivityNavigator(context,CollectActivity::class.java)
                    .addParams("hasCollect", hasCollect)
                    .navigation()
        }
    }
}
