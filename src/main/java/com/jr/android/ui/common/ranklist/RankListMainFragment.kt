/*
 * Hosts a category tab strip above a RankListListFragment child, which onInit finds by id. start
 * calls requestData, which sends goods/category with type set to from and hands the reply to
 * RankListMainCallback. populateTabs rebuilds the strip from a HomeCategoryModel and puts a "精选"
 * tab first. Tab selection goes to RankCategoryTabListener, and changeTabSelect and
 * changeTabNormal animate a tab's custom view between 1.0 and 1.3 over 200 ms. onBindListener
 * turns off the refresh layout.
 */
package com.jr.android.ui.common.ranklist

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.ResourceIds
import app.net.HttpClientHolder
import app.ranklist.listeners.RankCategoryTabListener
import app.ranklist.listeners.RankListMainCallback
import app.ranklist.listeners.RankListPulseListener
import app.ranklist.listeners.RankListScaleListener

import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.HomeCategoryModel
import com.juzhe.www.R

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout

class RankListMainFragment(
        var from: String = "",
        var type: String = "1"
) : BaseFragment() {

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_rank_list
    }

    /**
     * Reading this before onInit throws, and the cast in onInit throws if the fragment at
     * R.id.rankListListFragment is missing or of another type.
     */
    lateinit var rankListListFragment: RankListListFragment
    /**
     * Holds the last model given to populateTabs, including the "精选" entry inserted there.
     */
    var model: HomeCategoryModel? = null

    override fun onInitLayout() {
        getAppContent().setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onInit() {
        rankListListFragment = childFragmentManager.findFragmentById(R.id.rankListListFragment) as RankListListFragment
    }

    override fun onBindListener() {
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isEnabled = false
        requireView().findViewById<TabLayout>(ResourceIds.tabLayoutX).addOnTabSelectedListener(RankCategoryTabListener(this))
    }

    override fun start() {
        requestData()
    }

    fun requestData() {
        HttpClientHolder.RequestBuilder("goods/category").binder(activity).addParams("type", from).enqueue(RankListMainCallback(this))
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        val customView = tab.getCustomView()
        if (customView != null) {
            ////放大图标
            val objectAnimator = ObjectAnimator.ofFloat(customView, "", *floatArrayOf(1.0f, 1.3f)).setDuration(200)
            objectAnimator.start()
            objectAnimator.addUpdateListener(RankListPulseListener(customView))
        }
    }

    fun populateTabs(model: HomeCategoryModel) {
        this.model = model
        val tabLayout = requireView().findViewById<TabLayout>(ResourceIds.tabLayoutX)
        tabLayout.removeAllTabs()
        val e = HomeCategoryModel.DataBean()
        e.category_id = ""
        e.name = "精选"
        // Inserts at index 0 of the model's own list, so passing the same model twice leaves two
        // "精选" entries.
        model.data.add(0, e)
        for (dataBean in model.data) {
            val tabItemView = TextView(activity)
            // -1 is MATCH_PARENT for both width and height.
            tabItemView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            tabItemView.setText(dataBean.name)
            // The tag carries category_id, which is "" for the 精选 tab.
            tabItemView.setTag(dataBean.category_id)
            tabItemView.gravity = Gravity.CENTER
            tabItemView.setTextColor(Color.WHITE)
            requireView().findViewById<TabLayout>(ResourceIds.tabLayoutX).addTab(requireView().findViewById<TabLayout>(ResourceIds.tabLayoutX).newTab().setCustomView(tabItemView).also {
                // On API 23 and up, the tab's own view gets a transparent background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) (it.view as LinearLayout).background = ColorDrawable(Color.TRANSPARENT)
            })
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        val customView = tab.getCustomView()
        if (customView != null) {
            // Runs the reverse of changeTabSelect, from 1.3 back to 1.0 over 200 ms, and passes
            // the values to RankListScaleListener.
            val objectAnimator = ObjectAnimator.ofFloat(customView, "", *floatArrayOf(1.3f, 1.0f)).setDuration(200)
            objectAnimator.start()
            objectAnimator.addUpdateListener(RankListScaleListener(customView))
        }
    }
}
