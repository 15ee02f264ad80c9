package com.jr.android.ui.circle

import android.graphics.Typeface
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import app.circle.FirstTabClickListener
import app.circle.SecondTabClickListener

import com.jr.android.ui.circle.item3.CircleItemFragment3
import com.juzhe.www.R

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.TabFragmentViewPager

/**
 * 圈子（首页第 3 个 tab）：发圈素材、商学院两页，顶部两个标签与左右滑动切换。
 */
class CircleMainFragment : BaseFragment() {

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_circle_main
    }

    override fun onInitLayout() {
        fitSystemWindows(requireView().findViewById(R.id.titleContainer))
    }

    override fun onInit() {
        requireView().findViewById<TabFragmentViewPager>(R.id.tvp)
            .setupData(childFragmentManager, CircleFragment(), CircleItemFragment3())
    }

    override fun onBindListener() {
        requireView().findViewById<TextView>(R.id.tab1Tv).setOnClickListener(FirstTabClickListener(this))
        requireView().findViewById<TextView>(R.id.tab2Tv).setOnClickListener(SecondTabClickListener(this))
        // 点击标签与滑动效果一样
        requireView().findViewById<TabFragmentViewPager>(R.id.tvp)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    tabChange(position)
                }
            })
    }

    override fun start() {
        // Styles the tabs for the page shown at start, since onPageSelected does not fire for the
        // page already selected.
        tabChange(requireView().findViewById<TabFragmentViewPager>(R.id.tvp).currentItem)
    }

    private fun tabChange(position: Int) {
        // Order must match the pager's pages.
        val tabs = arrayOf(R.id.tab1Tv, R.id.tab2Tv)
        for (index in tabs.indices) {
            val tab = requireView().findViewById<TextView>(tabs[index])
            val checked = index == position
            tab.setTextColor(resources.getColor(if (checked) R.color.black else R.color.gray))
            tab.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.textSize = if (checked) 18f else 16f
        }
    }
}
