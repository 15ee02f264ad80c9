/*
 * Loads a category list from the "goods/category" endpoint and turns it into a row of custom
 * text-view tabs, then animates a tab's label between 1.0 and 1.3 when the selection changes.
 * start() sends the request, and requestDataSuc() rebuilds every tab from a received model. The
 * tab listener registered in onBindListener gets this fragment, whose changeTabSelect and
 * changeTabNormal run the two opposite animations. The child list fragment is looked up once in
 * onInit and kept in byListFragment.
 */
package com.jr.android.ui.common.by

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.net.HttpClientHolder
import app.promo.list.ScaleUpdateListener
import app.promo.list.ScaleUpdateListener2
import app.promo.list.CategoryRequestCallback
import app.promo.list.TabSelectListener
import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.HomeCategoryModel
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_by_99.*
import org.alnotia.core.base.BaseFragment

/**
 * from is sent as the request's "type" parameter, and type is not read in this class.
 */
class BYMainFragment(var from: String = "",var type: String = "1") : BaseFragment() {

    override fun onInitLayout() {
        appContent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onBindListener() {
        // Pull-to-refresh is switched off, so data loads only through start().
        refreshLayout.isEnabled = false
        tabLayoutX.addOnTabSelectedListener(TabSelectListener(this))
    }

    lateinit var byListFragment: BYListFragment
    override fun onInit() {
        // The cast throws if the layout has no fragment with this id or it is not a
        // BYListFragment.
        byListFragment = childFragmentManager.findFragmentById(R.id.byListFragment) as BYListFragment
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_by_99

    override fun start() {
        requestData()
    }

    fun requestData(){
        HttpClientHolder.RequestBuilder("goods/category")
                .addParams("type",from)
                .enqueue(CategoryRequestCallback(this))
    }

    var model: HomeCategoryModel? = null

    fun requestDataSuc(value: HomeCategoryModel) {
        model = value
        tabLayoutX.removeAllTabs()
        // Leading tab with an empty category id
        val bean = HomeCategoryModel.DataBean()
        bean.category_id = ""
        bean.name = "\u7cbe\u9009"
        // Inserting at index 0 changes the stored model's list too; for example, three server
        // categories give four tabs, with the fixed label first.
        value.data.add(0,bean)
        for (item in value.data) {
            val view = TextView(activity)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.text = item.name
            // The tag holds the category id, which is empty for the leading tab, so a tab's
            // category can be read back from its view.
            view.tag = item.category_id
            view.setGravity(Gravity.CENTER)
            view.setTextColor(Color.WHITE)
            tabLayoutX.addTab(
                tabLayoutX.newTab().setCustomView(view)
                    .also { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) it.view.background = ColorDrawable(
                        Color.TRANSPARENT) }
            )
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        // Tabs without a custom view get no animation.
        val textView = tab.customView ?: return
        val animator =
            ObjectAnimator.ofFloat(textView, "", 1.0f, 1.3f).setDuration(200)
        animator.start()
        // The animator produces values from 1.0 to 1.3 over 200 ms, and this listener receives
        // each update.
        animator.addUpdateListener(ScaleUpdateListener2(textView))
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        val textView = tab.customView ?: return
        val animator = ObjectAnimator.ofFloat(textView, "", 1.3f, 1.0f).setDuration(200)
        animator.start()
        // This is the reverse of changeTabSelect: it runs from 1.3 back to 1.0 over 200 ms.
        animator.addUpdateListener(ScaleUpdateListener(textView))
    }
}
