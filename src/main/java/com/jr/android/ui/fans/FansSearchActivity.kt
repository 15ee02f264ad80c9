/*
 * An activity for searching fans that builds three tabs and binds a FansListAdapter to a recycler
 * view. It passes data loading, tab changes, item clicks, back and search clicks to listener
 * objects, and each one receives this activity. Through it they can reach the public type field,
 * getInputContent and mAdapter. onInitLayout assigns mAdapter before the callback and click
 * listener that are handed this activity are attached.
 */
package com.jr.android.ui.fans

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.LinearLayout

import app.fans.listeners.FansSearchBackListener
import app.fans.listeners.FansSearchClickListener
import app.fans.listeners.FansSearchItemClickListener
import app.fans.listeners.FansSearchCallback
import app.fans.listeners.FansSearchTabListener
import app.filter.DensityUtils
import app.router.ActivityRouter.ActivityNavigator
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.ui.adapter.FansListAdapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_fans_search.*

class FansSearchActivity : BaseActivity() {
    companion object {
        /**
         * The category string travels as the "category" parameter and is read back in
         * onInitLayout.
         */
        fun action(context: Context, category: String) {
            ActivityNavigator(context, FansSearchActivity::class.java)
                .addParams("category", category)
                .navigation()
        }
    }

    var type = 0
    fun getInputContent() = inputFansTv.textStr

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun start() {}

    override fun onResultLayoutResId() = R.layout.activity_fans_search

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
    }

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        val list = mutableListOf("直邀", "团队", "潜在")
        // The listener is registered before tabs are added, so selecting the first tab reaches it.
        tabLayoutX.addOnTabSelectedListener(FansSearchTabListener(this))
        // Clears any earlier tabs so the three labels below are added only once.
        if (tabLayoutX.childCount > 0) {
            tabLayoutX.removeAllTabs()
        }
        // With indices 0 to 2, the three tabs carry tags 5, 6 and 7.
        list.forEachIndexed { index, s ->
            // each tab is tagged with its index offset by 5
            tabLayoutX.addTab(tabLayoutX.newTab().setText(s)
                .setTag(index + 5)
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 and up, the tab view is cast to LinearLayout so its background
                        // can be made transparent.
                        val linearLayout = view as LinearLayout
                        linearLayout.background = ColorDrawable(Color.TRANSPARENT)
                    }
                })
        }
        (tabLayoutX.getTabAt(0) ?: throw NullPointerException()).select()

        // The adapter is set here, before refresh and the item listener below use it.
        mAdapter = FansListAdapter()
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(this, 10f).toInt(),
                0
            )
        )
        // Without a passed category, an empty string is given to the callback.
        val category = getParams("category", "")
        recyclerView.refresh(FansSearchCallback(this, category), false)
        mAdapter.setOnItemChildClickListener(FansSearchItemClickListener(this))
    }

    override fun onBindListener() {
        backIv.setOnClickListener(FansSearchBackListener(this))
        searchBtn.setOnClickListener(FansSearchClickListener(this))
    }

    lateinit var mAdapter: FansListAdapter
}
