/*
 * Shows two tabbed pages for gold and yuanbao transfers, both built from the ValueAddCenter passed
 * in the "data" extra. The companion's action maps its isFormated flag to a "type" extra, and
 * onBindListener uses that extra to choose the pager's starting page. setupTabLayout first links
 * the tabs to the pager, then replaces the tabs it creates with custom views that start out grey
 * and have their indicators hidden. An IncreaseTabStyleListener is attached for tab selection.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.filter.ScreenUtils
import app.signin.redpacket.IncreaseBackClickListener
import app.signin.redpacket.IncreaseTabStyleListener

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.ValueAddCenter
import com.juzhe.www.R

import app.util.StatusBarUtils
import app.router.ActivityRouter

import kotlinx.android.synthetic.main.activity_increase.*

class IncreaseActivity : BaseActivity() {
    companion object {
        // "type" 0 opens the first tab, 1 the second
        fun action(context: Context, item: ValueAddCenter, isFormated: Boolean = true) {
            // isFormated true, the default, gives type 0; false gives type 1.
            ActivityRouter.ActivityNavigator(context, IncreaseActivity::class.java)
                .addParams("type", if (!isFormated) 1 else 0)
                .addParams("data", item)
                .navigation()
        }
    }

    // Backs isUsingBaseLayout and is false unless changed before the base class reads the
    // property.
    var usingBaseLayout: Boolean = false

    override val isUsingBaseLayout: Boolean get() = usingBaseLayout


    override fun onInit() {
        // The title container's top margin is set to the status bar height, so the title sits
        // below the status bar.
        StatusBarUtils.setLightStatusBar(activity, true)
        (titleContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusHeight(activity)
    }

    override fun onInitLayout() {
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_increase

    override fun start() {
    }
    override fun onBindListener() {
        backIv.setOnClickListener(IncreaseBackClickListener(this))
        tabLayout.addOnTabSelectedListener(IncreaseTabStyleListener(this))
        // Both fragments are given the "data" extra cast to ValueAddCenter, so the screen must be
        // opened with that extra.
        tabFvp.setupData(supportFragmentManager, arrayOf(
                GoldIncreaseFragment(getSerializable("data") as ValueAddCenter),
                YuanbaoIncreaseFragment(getSerializable("data") as ValueAddCenter)))
        // Titles are listed in the same order as the fragments. Passing 0 means no explicit
        // selection is made; the next line picks the page from "type" instead, defaulting to 0.
        setupTabLayout(tabLayout, 0, "金币转赠", "元宝转赠")
        tabFvp.currentItem = getParams("type", 0)
    }
    fun setupTabLayout(tabLayout: TabLayout, selectorPosition: Int, vararg strings: String) {
        // Linking to the pager creates tabs from the pager adapter, so they are removed below and
        // replaced with custom views.
        tabLayout.setupWithViewPager(tabFvp)
        if(tabLayout.childCount > 0) {
            tabLayout.removeAllTabs()
        }
        strings.forEach { title ->
            val v = layoutInflater.inflate(R.layout.layout_tab, tabLayout, false)
            val titleTv = getView<TextView>(R.id.titleTv, v)
            val indicatorTv = getView<TextView>(R.id.indicatorTv, v)
            // The title is stored in the view's tag as well as its text, so it can be read back
            // from the view later.
            titleTv.tag = title
            titleTv.text = title
            titleTv.setTextColor(Color.parseColor("#999999"))
            indicatorTv.visibility = View.GONE
            val tab = tabLayout.newTab().setCustomView(v)
            // From API 23 on, the tab's root view is given a transparent background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                (v as LinearLayout).run { background = ColorDrawable(0) }
            }
            tabLayout.addTab(tab)
        }
        // TabLayout selects the first tab added to an empty layout, so only non-zero positions
        // need an explicit selection. The !! throws if the position is not below the number of
        // titles.
        if (selectorPosition != 0){
             tabLayout.getTabAt(selectorPosition)!!.select()
        }

    }

}
