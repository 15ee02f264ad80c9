/*
 * Shows a passed-in amount above a two-tab pager of income and withdrawal-record lists, and wires
 * the back and withdraw buttons to listeners that receive this activity. The pager is looked up by
 * the same id twice: onInitLayout links it to the tab strip, and onInit hands it the two
 * fragments.
 */
package com.jr.android.ui.tiXian

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.ResourceIds
import app.ui.withdraw.NoopClickListener
import app.ui.withdraw.TiXianBackClickListener
import app.ui.withdraw.WithdrawClickListener
import app.filter.ToolbarHelper
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.ui.shouYi.history.JSListFragment
import com.jr.android.ui.shouYi.history.TXListFragment
import com.juzhe.www.R

import org.alnotia.core.widgets.TabFragmentViewPager

class TiXanActivityFirst : BaseActivity() {

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_ti_xian_first
    }

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(
            this,
            findViewById<Toolbar>(ResourceIds.toolbarX)
        )

        // The amount arrives as text in the "value" launch parameter and is shown unchanged; when
        // that parameter is absent the field is left empty.
        findViewById<TextView>(ResourceIds.amountTv).setText(getParams("value", ""))

        val viewPager: TabFragmentViewPager = findViewById(ResourceIds.tvp)
        val tabLayout: TabLayout = findViewById(ResourceIds.tabLayoutX)
        // The titles are listed in the same order as the fragment array in onInit, so reordering
        // one without the other would put labels over the wrong pages.
        viewPager.setupTabLayout(tabLayout, 0, "收入", "提现记录")
    }

    override fun onBindListener() {
        findViewById<ImageView>(ResourceIds.backIv).setOnClickListener(
            TiXianBackClickListener(
                this
            )
        )

        findViewById<TextView>(ResourceIds.dayNumTv).setOnClickListener(NoopClickListener.INSTANCE)
        findViewById<TextView>(ResourceIds.tiXianTv).setOnClickListener(
            WithdrawClickListener(
                this
            )
        )
    }


    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val viewPager: TabFragmentViewPager = findViewById(ResourceIds.tvp)
        viewPager.setupData(
            supportFragmentManager,
            arrayOf<Any>(JSListFragment(), TXListFragment())
        )
    }

    override fun start() = Unit
}
