/*
 * Hosts four IVMainFragment pages in the tvp pager and keeps a row of text tabs styled to match
 * the page on screen. onInit builds the fragments, each given getId() and a position string from
 * "0" to "3", and passes them to tvp. The page-change listener calls change, which moves the
 * highlight from lastView to the new tab. tabTv4 is not a page tab and opens the search popup
 * instead.
 */
package com.jr.android.ui.circle.item3

import android.graphics.Color
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.jr.android.BaseActivity
import com.juzhe.www.R

import app.util.StatusBarUtils

import kotlinx.android.synthetic.main.activity_iv_main_list.*
import app.circle.item.SearchPopupWindow as SearchCir3PW
import app.circle.item.PopupFactory
import app.circle.item.TabZeroClick
import app.circle.item.TabOneClick
import app.circle.item.TabTwoClick
import app.circle.item.TabThreeClick
import app.circle.item.SearchPopupClick

class IVMainListActivity : BaseActivity() {

    lateinit var mainFragment1: IVMainFragment
    lateinit var mainFragment2: IVMainFragment
    lateinit var mainFragment3: IVMainFragment
    lateinit var mainFragment4: IVMainFragment
    /**
     * Built on first access by the PopupFactory initializer, so no popup exists until something
     * reads searchPw.
     */
    val searchPw: SearchCir3PW
            by lazy(PopupFactory(this))

    /**
     * Tab currently drawn as selected; it is lateinit, so change throws if it runs before
     * onInitLayout assigns allTv.
     */
    lateinit var lastView: TextView
    /**
     * Restores the grey plain style on the previous tab before highlighting the new one, so only
     * one tab looks selected; passing the tab that is already selected just applies the highlight
     * again.
     */
    fun change(tab: TextView) {
        lastView.setBackgroundResource(R.drawable.shape_search_bg)
        lastView.setTextColor(Color.parseColor("#9E9E9E"))

        tab.setBackgroundResource(R.drawable.shape_cir3_search_bg)
        tab.setTextColor(Color.parseColor("#CE8B40"))
        lastView = tab
    }

    override fun onBindListener() {
        allTv.setOnClickListener(TabZeroClick(this))
        tabTv1.setOnClickListener(TabOneClick(this))
        tabTv2.setOnClickListener(TabTwoClick(this))
        tabTv3.setOnClickListener(TabThreeClick(this))

        tvp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the highlighted tab in sync with the visible page
            override fun onPageSelected(position: Int) {
                // Positions 0 to 3 map to allTv, tabTv1, tabTv2 and tabTv3 in fragment order; any
                // other position leaves the highlight unchanged.
                when (position) {
                    0 -> {
                        change(allTv)
                    }
                    1 -> {
                        change(tabTv1)
                    }
                    2 -> {
                        change(tabTv2)
                    }
                    3 -> {
                        change(tabTv3)
                    }
                }
            }

        })
        tabTv4.setOnClickListener(SearchPopupClick(this))
    }


    override fun onInitLayout() {
        lastView = allTv
    }


    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, true)
        mainFragment1 = IVMainFragment(getId(), "0")
        mainFragment2 = IVMainFragment(getId(), "1")
        mainFragment3 = IVMainFragment(getId(), "2")
        mainFragment4 = IVMainFragment(getId(), "3")
        // Array order sets page order, which must match the position-to-tab mapping in
        // onPageSelected.
        val list = arrayOf<Any?>(mainFragment1, mainFragment2, mainFragment3, mainFragment4)
        tvp.setupData(supportFragmentManager, list)
    }

    override fun start() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_iv_main_list
    }
}
