/*
 * Two-tab screen that pairs EarnFragment and ObtainFragment in a pager under a custom title bar.
 * onInit fits the title container to the system windows, and onInitLayout builds the pager and its
 * tabs. The tab layout is first bound to the pager, and then its tabs are replaced by custom views
 * built from tabTitles. Tab position i stays tied to fragment i only because the titles are added
 * in the same order as the fragments array.
 */
package com.jr.android.ui.valnefen.yyyPlus

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.valnefen.reward.BackClickListener
import app.valnefen.reward.RulesClickListener
import app.valnefen.reward.TabSelectionListener
import app.filter.ToolbarHelper
import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.TabFragmentViewPager

class YYYPlusActivity:BaseActivity() {

    override fun onResultLayoutResId(): Int = R.layout.activity_yyy_plus
    /**
     * Returns false to opt out of the base layout, which is why onInit fits this screen's own
     * title container to the system windows.
     */
    override val isUsingBaseLayout: Boolean
        get() = false

    override fun start() {

    }

    override fun onBindListener() {
        // The question icon opens the rules and the back icon leaves, both through listeners bound
        // to this activity.
        findViewById<ImageView>(ResourceIds.questionIv).setOnClickListener(RulesClickListener(this))
        findViewById<ImageView>(ResourceIds.backIv).setOnClickListener(BackClickListener(this))
    }

    override fun onInit() {
        val v = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this,v )

    }

    override fun onInitLayout() {
        StatusBarUtils.setLightStatusBar(this,true)
        findViewById<TabLayout>(ResourceIds.tabLayoutX).addOnTabSelectedListener(TabSelectionListener(this))
        val tabFvp = findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
        val fragments = arrayOf(EarnFragment(),ObtainFragment())
        // The pager must get its fragments before setupWithViewPager below binds the tab layout to
        // it.
        tabFvp.setupData(supportFragmentManager,fragments)

        // Order must match the fragments array: "赚钱" labels EarnFragment and "取钱" labels
        // ObtainFragment.
        val tabTitles = arrayListOf<String>("赚钱","取钱")
        // Binding keeps tab selection and pager swipes in sync. It also creates default tabs,
        // which the loop below replaces.
        findViewById<TabLayout>(ResourceIds.tabLayoutX).setupWithViewPager(findViewById<TabFragmentViewPager>(ResourceIds.tabFvp))
        if(findViewById<TabLayout>(ResourceIds.tabLayoutX).childCount>0){
            findViewById<TabLayout>(ResourceIds.tabLayoutX).removeAllTabs()
        }
        // replace the pager's default tabs with custom tab views
        for(i in tabTitles){

            // attachToRoot is false because the view is attached through tab.setCustomView, not
            // added directly to the TabLayout.
            val inflate = layoutInflater.inflate(R.layout.layout_tab2, findViewById<TabLayout>(
                ResourceIds.tabLayoutX
            ), false)
            val titleTv = getView(R.id.titleTv, inflate) as TextView
            val indicatorTv = getView(R.id.indicatorTv, inflate) as TextView
            titleTv.text = i
            // The indicator text is hidden on every tab.
            indicatorTv.visibility = View.GONE
            val tabLayout = findViewById<TabLayout>(ResourceIds.tabLayoutX)
            val tab = findViewById<TabLayout>(ResourceIds.tabLayoutX).newTab().setCustomView(inflate)
            // ColorDrawable(0) is fully transparent, so on API 23 and above the tab's own
            // background is cleared. On older versions it is left as inflated.
            if (Build.VERSION.SDK_INT >= 23)(inflate as LinearLayout).background = ColorDrawable(0)
            tabLayout.addTab(tab)


        }




    }
}
