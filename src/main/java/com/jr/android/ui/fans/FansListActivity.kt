/*
 * Shows a fan list screen: a row of four sort tabs above a recycler list whose rows come from a
 * loader built with the category passed in at launch. The companion action starts the screen with
 * an index and a category. onInitLayout reads both back, picks the filter label, builds and
 * selects the tabs, then attaches the adapter, the filter popup and the loader. Clicks, tab
 * changes and item child clicks go to listener objects that each receive this activity, and
 * fansSelect, level_id, type and keyWord are left public on it.
 */
package com.jr.android.ui.fans

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import app.ResourceIds
import com.jr.android.ui.adapter.FansListAdapter
import app.home.widgets.FansFilterPopup
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import org.alnotia.core.widgets.RecyclerViewXX
import app.util.StatusBarUtils
import app.router.ActivityRouter.ActivityNavigator
import app.filter.DensityUtils
import app.fans.listeners.EmptyAction
import app.fans.listeners.FansActivityClickAction
import app.fans.listeners.FansListCallback as FansActivityLoader
import app.fans.listeners.FansItemChildClickListener
import app.fans.listeners.FansSelectAction
import app.fans.listeners.FansListTabListener as FansTabSelectedListener

/**
 * 粉丝管理
 */
class FansListActivity : BaseActivity() {
    var fansSelect: Int = 0
    var level_id: Int = 0
    var type: Int = 0
    lateinit var fansPopWindow: FansFilterPopup
    lateinit var mAdapter: FansListAdapter
    var keyWord: String = ""
    /**
     * Builds the count text from fixed pieces and colours only the two numbers. For total 25 the
     * builder holds 4 characters after the second append, so the span runs from 4 - 2 = 2 to 4 and
     * covers just the digits.
     */
    fun setNum(view: TextView, total: Int, validNum: Int) {
        val ssb = SpannableStringBuilder()
        ssb.append("共有")
        ssb.append(total.toString())
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F50E34")),
            ssb.length - total.toString().length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("人，有效")
        ssb.append(validNum.toString())
        // This span is measured back from the current end in the same way, so it skips the middle
        // text and covers only validNum's digits. SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended
        // after it from taking the colour.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F50E34")),
            ssb.length - validNum.toString().length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("人")
        view.text = SpannedString(ssb)
    }

    companion object {
        /**
         * index is the zero-based tab to select on open, and category chooses both the filter
         * label and the loader's data. Both are passed as extras under the keys that onInitLayout
         * reads back.
         */
        fun action(context: Context, index: Int = 0, category: String = "") {
            ActivityNavigator(context, FansListActivity::class.java)
                .addParams("index", index)
                .addParams("category", category)
                .navigation()
        }
    }

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        onClick(FansActivityClickAction(this), R.id.backIv, R.id.searchBtn, R.id.fansFilterTv, R.id.filterTv)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is created in onInitLayout, and dismissing it here keeps a popup that is still
        // open from outliving the destroyed window.
        if (fansPopWindow.isShowing) {
            fansPopWindow.dismiss()
        }
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
    }

    override fun onInitLayout() {
        fitSystemWindows(findViewById<ConstraintLayout>(ResourceIds.titleContainer))
        val index: Int = getParams("index", 0)
        val category: String = getParams("category", "")
        // Any category other than the two known values, including the empty default, shows the
        // same label as "indirect".
        findViewById<TextView>(ResourceIds.fansFilterTv).text = when (category) {
            "direct" -> "直属粉丝"
            "indirect" -> "非直属粉丝"
            else -> "非直属粉丝"
        }
        val titles = mutableListOf("注册时间", "今日预估", "本月预估", "邀请人数")
        // The listener is registered before the tabs are built, so the select call further down
        // reaches it.
        findViewById<TabLayout>(ResourceIds.tabLayoutX).addOnTabSelectedListener(FansTabSelectedListener(this))
        if (findViewById<TabLayout>(ResourceIds.tabLayoutX).childCount > 0) findViewById<TabLayout>(ResourceIds.tabLayoutX).removeAllTabs()
        for ((index, title) in titles.withIndex()) {
            // Each tab's tag is its position plus one, so the four titles carry tags 1 to 4, while
            // getTabAt below uses the zero-based index.
            findViewById<TabLayout>(ResourceIds.tabLayoutX).addTab(
                findViewById<TabLayout>(ResourceIds.tabLayoutX).newTab().setText(title)
                    .setTag(index + 1)
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.background = ColorDrawable(Color.TRANSPARENT)
                        }
                    })
        }
        // The !! requires an index from 0 to 3. Any other value passed to action makes getTabAt
        // return null, and this line throws.
        findViewById<TabLayout>(ResourceIds.tabLayoutX).getTabAt(index)!!.select()
        mAdapter = FansListAdapter()
        findViewById<RecyclerViewXX>(ResourceIds.recyclerView).adapter = mAdapter
        // The spacing is 10dp converted to pixels for this screen's density.
        findViewById<RecyclerViewXX>(ResourceIds.recyclerView).addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(
                    this, 10F
                ).toInt(), 0
            )
        )

        // The popup starts from the value fansSelect has at this point, which is 0 unless it was
        // changed before layout.
        fansPopWindow = FansFilterPopup(this, fansSelect, FansSelectAction(this), EmptyAction.INSTANCE)
        // Loading starts only after the adapter is attached, using the same category that chose
        // the label.
        findViewById<RecyclerViewXX>(ResourceIds.recyclerView).refresh(FansActivityLoader(this, category))
        mAdapter.setOnItemChildClickListener(FansItemChildClickListener(this))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_fans_list
    }

    override fun start() {

    }
}
