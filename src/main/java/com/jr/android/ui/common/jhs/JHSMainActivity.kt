/*
 * Shows a category tab bar in its own activity, with slide transitions when it opens and closes.
 * onInit sets the entry transition, finds the list fragment and sets the status bar. start() then
 * requests "goods/category" with the type fixed to "index". requestDataSuc() builds black text
 * tabs, adding a leading tab with an empty id. The tab listener then calls changeTabSelect, which
 * turns the chosen label red and scales it up. It also calls changeTabNormal, which turns the old
 * label black again and scales it down.
 */
package com.jr.android.ui.common.jhs

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.net.HttpClientHolder
import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.HomeCategoryModel
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_j_h_s.*
import app.jhs.listeners.BackClickListener
import app.jhs.listeners.JHSTabSelectedListener
import app.jhs.listeners.JhsMainActivityCallback
import app.jhs.listeners.JhsScaleListener
import app.jhs.listeners.JhsPulseListener

class JHSMainActivity : BaseActivity() {

    /**
     * Set in onInit from the layout, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jhsListFragment: JHSListFragment

    override fun onResultLayoutResId(): Int = R.layout.activity_j_h_s
    override fun onResultToolbar(): Toolbar? = toolbarX

    override fun finish() {
        // The exit animation is set after super.finish() so that it replaces the default closing
        // transition.
        super.finish()
        overridePendingTransition(R.anim.in_from_left,R.anim.out_from_right)
    }

    override fun onInitLayout() {
    }

    override fun onBindListener() {
        backIv.setOnClickListener(BackClickListener(this))
        tabLayoutX.addOnTabSelectedListener(JHSTabSelectedListener(this))
    }

    override fun onInit() {
        // This mirrors finish(): the screen enters from the right here and leaves to the right on
        // finish.
        overridePendingTransition(R.anim.in_from_right,R.anim.out_from_left)
        jhsListFragment = supportFragmentManager.findFragmentById(R.id.jhsListFragment) as JHSListFragment
        StatusBarUtils.setLightStatusBar(activity,true)
        backInvalid()
    }

    override fun start() {
        requestData()
    }

    override val isShowTitle: Boolean get() = true

    fun requestData(){
        // Unlike the fragment version, the "type" parameter is the fixed value "index" and not a
        // constructor argument.
        HttpClientHolder.RequestBuilder("goods/category")
                .binder(this)
                .addParams("type","index")
                .enqueue(JhsMainActivityCallback(this))
    }

    var model:HomeCategoryModel? = null

    fun requestDataSuc(value: HomeCategoryModel){
        model = value
        tabLayoutX.removeAllTabs()
        // Leading tab with an empty category id
        val bean = HomeCategoryModel.DataBean()
        bean.category_id = ""
        bean.name = "精选"
        // The leading entry goes into the stored model's list as well; for example, five server
        // categories give six tabs.
        value.data.add(0,bean)
        for (item in value.data) {
            val view = TextView(activity)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.text = item.name
            // The empty id of the leading tab lets a selected tab be matched to "no category".
            view.tag = item.category_id
            view.setGravity(Gravity.CENTER)
            // Unselected tabs start black, changeTabSelect turns the chosen one red, and
            // changeTabNormal sets it back to black.
            view.setTextColor(Color.BLACK)
            tabLayoutX.addTab(
                tabLayoutX.newTab().setCustomView(view)
                    .also { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) it.view.background = ColorDrawable(
                        Color.TRANSPARENT) }
            )
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        (tab.customView as TextView).setTextColor(Color.BLACK)
        val textView = tab.customView ?: return
        // Runs from 1.3 down to 1.0 over 200 ms, the reverse of changeTabSelect.
        val animator = ObjectAnimator.ofFloat(textView, "", 1.3f, 1.0f).setDuration(200)
        animator.start()
        animator.addUpdateListener(JhsScaleListener(textView))
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        (tab.customView as TextView).setTextColor(Color.RED)
        val textView = tab.customView ?: return
        val animator =
            ObjectAnimator.ofFloat(textView, "", 1.0f, 1.3f).setDuration(200)
        animator.start()
        // The listener is attached after start() and receives each value from 1.0 to 1.3.
        animator.addUpdateListener(JhsPulseListener(textView))
    }
}
