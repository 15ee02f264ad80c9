/*
 * Shows one category's goods list: the title comes from the launch params, a four-tab bar sits
 * above the list, and start() refreshes the list through a search callback. Tab selection, back
 * and item clicks go to listener objects that receive this activity, and goDetail opens the
 * details screen for a tapped item. The sort and orderBy fields start empty and nothing in this
 * class assigns them.
 */
package com.jr.android.ui.classfiy

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.classify.ClassifyActivity2BackClickListener
import app.classify.ClassifyGoodsItemClickListener
import app.classify.ClassifyGoodsItemClickListenerAlt
import app.classify.ClassifyTabListener
import app.classify.GoodsSearchCallback
import app.filter.DensityUtils
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.adapter.GoodsHorizontalAdapter
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import app.router.ActivityRouter

import kotlinx.android.synthetic.main.activity_classify2.*

class ClassifyActivity2 : BaseActivity() {
    // Both adapters get click listeners in onBindListener, so either one already handles clicks
    // when attached to rvXX; onInitLayout attaches adapterHor at first.
    val adapterHor = GoodsHorizontalAdapter()
    val adapter = GoodsVerticalAdapter()
    var sort = ""
    var orderBy = ""

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_classify2
    }

    override fun onBindListener() {
        backIv.setOnClickListener(ClassifyActivity2BackClickListener(this))
        tabLayoutX.addOnTabSelectedListener(ClassifyTabListener(this))
        adapter.setOnItemClickListener(ClassifyGoodsItemClickListener(this))
        adapterHor.setOnItemClickListener(ClassifyGoodsItemClickListenerAlt(this))
    }

    // Only site and goodsId are read from the model to open the details screen.
    fun goDetail(model: GoodsList) {
        //查询商品详情
        GoodsDetailsActivity.action(this, model.site, model.goodsId)
    }

    // Each call passes a new GoodsSearchCallback bound to this activity, which rvXX uses to load
    // its goods.
    override fun start() {
        //刷新商品
        rvXX.refresh(GoodsSearchCallback(this@ClassifyActivity2))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this@ClassifyActivity2, true)
    }

    override fun onInitLayout() {
        rvXX.adapter = adapterHor
        rvXX.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        // dip2px returns a Float, so toInt truncates it before it becomes the 10dp spacing for
        // SpaceItemDecoration; getActivity() must be non-null here or the !! throws a
        // NullPointerException.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(getActivity()!!, 10f).toInt(), 0))
        titleTv.text = getParams<String>("title", "")

        // Kept as a Float here and truncated with toInt for each tab that uses it as drawable
        // padding.
        val padding: Float = DensityUtils.dip2px(getActivity(), 5f)

        //综合
        tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(TextView(getActivity()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            text = "综合"
            // The tag 0 is set on the custom TextView, not on the tab object.
            tag = 0
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }))

        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom, so the icon
        // sits to the right of the text, 5dp away.
        tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(TextView(getActivity()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_normal, 0)
            setCompoundDrawablePadding(padding.toInt())
            text = "销量"
            tag = 0
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }))

        //价格
        tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(TextView(getActivity()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_normal, 0)
            setCompoundDrawablePadding(padding.toInt())
            text = "价格"
            tag = 0
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }))

        //切换
        tabLayoutX.addTab(tabLayoutX.newTab().setIcon(R.drawable.ic_item_change_one).apply {
            // This apply block runs on the Tab rather than on a TextView, so tag = false is stored
            // on the tab itself, and this tab shows only an icon with no custom view.
            tag = false
        })
    }

    companion object {
        /**
         * Stores title, site and key under "title", "SITE" and "id" before navigating;
         * onInitLayout reads the "title" entry back for the header.
         */
        fun action(
            context: Context, title: String, site: String, realKey: String
        ) {
            ActivityRouter.Builder(context, ClassifyActivity2::class.java).addParams("title", title)
                .addParams("SITE", site)
                .addParams("id", realKey).navigation()
        }
    }
}
