/*
 * Hosts two tabs in one pager linked to tabLayoutX: the income list (JSListFragment, "收入") and
 * TXListFragment ("提现记录"). The "id" parameter picks the starting tab and defaults to 0, the income
 * list.
 */
package com.jr.android.ui.shouYi.history

import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_shou_yi_history.*

class ShouYiHistoryActivity : BaseActivity() {
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
    }

    override fun onBindListener() {
    }

    override fun onInitLayout() {
        tabFvp.setupData(
                supportFragmentManager,
                JSListFragment(),
                TXListFragment()
        )

        tabFvp.setupTabLayout(
                tabLayoutX,
                0,
                "收入",
                "提现记录"
        )

        // This is set after setupData and setupTabLayout so the page index refers to pages that
        // already exist. 0 is income and 1 is withdrawal records.
        tabFvp.currentItem = getParams("id", 0)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_shou_yi_history
    }

    override fun start() {
    }
}
