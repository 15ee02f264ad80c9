/*
 * Shows a user's ad-earnings history as four tabbed list pages that share one date, with a back
 * button and a date picker for changing that date. Callers open it through navigation, which packs
 * a title, a page index and a date as extras. Once the screen is open, the base activity's hooks
 * use them. onInit builds the date picker, onInitLayout reads the extras to build the pages and
 * tabs, and onBindListener wires the two buttons. The picker reports its result to
 * DateChangedAction, and the search text view shows the current date.
 */
package com.jr.android.ui.valnefen.history

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import app.ResourceIds
import app.valnefen.history.listeners.DateChangedAction
import app.valnefen.history.listeners.HistoryBackListener
import app.valnefen.history.listeners.ShowTimeDialogListener

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R

import app.datepicker.dialog.DatePicker as SelectorTimeDialog
import app.util.StatusBarUtils
import org.alnotia.core.widgets.TabFragmentViewPager
import app.filter.DateUtils
import app.router.ActivityRouter

class ADHistoryActivity : BaseActivity() {
    override val isUsingBaseLayout: Boolean
        get() = false

    /**
     * Assigned only in onInit, so reading it before onInit has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectorTimeDialog: SelectorTimeDialog

    companion object {
        /**
         * Opens this screen; when no date is given it defaults to today's date formatted as
         * DateUtils.YMD.
         */
        fun  navigation(
            context: Context,
            type: Int,
            date: String = DateUtils.toStr(
                DateUtils.timeInMillis(),
                DateUtils.YMD
            )
        ) {
            // Each extra is wrapped in a one-element array, and type is capped at 4, so a type of
            // 7 is sent as 4.
            ActivityRouter.ActivityNavigator(
                context,
                ADHistoryActivity::class.java
            )
                .addParams("title", arrayOf("广告收益"))
                .addParams("type", intArrayOf(if (type > 4) 4 else type))
                .addParams("date", arrayOf(date))
                .navigation()
        }
    }

    override fun onBindListener() {

        findViewById<ImageView>(ResourceIds.backIv).setOnClickListener(HistoryBackListener(this))
        findViewById<TextView>(ResourceIds.searchTv).setOnClickListener(
            ShowTimeDialogListener(
                this
            )
        )

    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, true)
        // The picker works in year-month-day mode, and its earliest selectable time comes from
        // DateUtils.beforeYearToDate(-1).
        selectorTimeDialog = SelectorTimeDialog.Builder(
            this,
            DateChangedAction(this)
        )
            .setMode(SelectorTimeDialog.DateType.YMD)
        .setStartTime(DateUtils.toStr(DateUtils.beforeYearToDate(-1)))
        .build()
    }

    override fun onInitLayout() {
        // When no date extra was passed, this placeholder label is used as the date and is handed
        // to every page.
        val date = getParams("date", "筛选日期")
        // Page order is by fragment id 2, 3, 4, 1, so tab position does not equal fragment id; the
        // tab titles below follow this same order.
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
            .setupData(
                supportFragmentManager, arrayOf(
                    ADHistoryListFragment(2, date),
                    ADHistoryListFragment(3, date),
                    ADHistoryListFragment(4, date),
                    ADHistoryListFragment(1, date)
                )
            )
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
            .setupTabLayout(
                findViewById<TabLayout>(ResourceIds.tabLayoutX),
                0, "积分", "金币", "元宝", "现金"
            )
        // The type extra selects the starting page by position, so type 0 opens the first page,
        // which holds fragment id 2.
        findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setCurrentItem(getParams("type", 0))

        // The search text shows either the chosen date or the placeholder label.
        findViewById<TextView>(ResourceIds.searchTv).setText(date)
    }


    override fun start() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_ad_history
    }


}
