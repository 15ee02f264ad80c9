/*
 * Shows order history as four tabs, each holding a BTHistoryListFragment with a comma-separated
 * status filter. The tab titles match the fragments by position, so both lists must change
 * together. For example, "Unsettled" (未结算) uses statuses 2 and 4, and "Expired" (已失效) uses 3, 5
 * and 11.
 */
package com.jr.android.ui.user

import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.TabFragmentViewPager

class BTHistoryActivity : BaseActivity() {

    override fun start() {
    }

    override fun onInit() {
    }

    override fun onBindListener() {
    }

    override fun onInitLayout() {

        StatusBarUtils.setLightStatusBar(activity, true)

        findViewById<TabFragmentViewPager>(R.id.tabFvp).setupData(supportFragmentManager, arrayOf(
            BTHistoryListFragment("0"),
            BTHistoryListFragment("2,4"),
            BTHistoryListFragment("6"),
            BTHistoryListFragment("3,5,11")
        ))

        // Titles must stay in the same order as the fragment array above.
        findViewById<TabFragmentViewPager>(R.id.tabFvp).setupTabLayout(findViewById<TabLayout>(R.id.tabLayoutX), 0, "全部", "未结算", "已结算", "已失效")
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_bt_history

}
