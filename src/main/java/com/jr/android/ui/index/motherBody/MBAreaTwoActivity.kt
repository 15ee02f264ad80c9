/*
 * Shows one SpecialData2 item as a screen with three sort tabs above a two-column product grid.
 * onInitLayout builds the tabs and the grid. onBindListener hands item clicks, the back icon and
 * tab selection to helper classes, each of which receives this activity. start reads the item
 * passed under "data", puts its name in the title and gives the item and the activity to
 * MBAreaTwoLoader to fill the grid. orderBy and sort are public and mutable, so those helpers can
 * reach them through the activity they hold.
 */
package com.jr.android.ui.index.motherBody

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.mbarea.MBAreaTwoItemClickListener
import app.ui.mbarea.MBAreaTwoLoader
import app.ui.mbarea.MBAreaTwoTabListener
import app.ui.mbarea.MBAreaTwoBackClick
import com.jr.android.BaseActivity
import com.jr.android.newModel.SpecialData2
import com.jr.android.ui.adapter.MBAreaAdapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_mbarea_two.*
import app.router.ActivityRouter
import app.filter.DensityUtils

/**
 * 母婴馆二级页面
 */
class MBAreaTwoActivity : BaseActivity() {
    /**
     * Starts empty, and nothing in this class assigns it again.
     */
    var orderBy = ""
    /**
     * Defaults to descending; like orderBy, it is only initialised here.
     */
    var sort = "desc"
    /**
     * Created with the activity, so onBindListener and onInitLayout attach the click listener and
     * the RecyclerView to the same instance, whichever of them runs first.
     */
    var adapter = MBAreaAdapter()

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        adapter.setOnItemClickListener(MBAreaTwoItemClickListener(this))

        onClick(MBAreaTwoBackClick(this), R.id.backIv)
        // Tab selection goes to MBAreaTwoTabListener, which gets the activity and through it the
        // public sort fields.
        tabLayoutX.addOnTabSelectedListener(MBAreaTwoTabListener(this))
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_mbarea_two

    /**
     * The three tabs use custom TextViews with identical styling, and every tag starts at 0; only
     * the price tab carries a drawable.
     */
    override fun onInitLayout() {
        //取5dp的距离
        val dp5 = DensityUtils.dip2px(activity!!, 5f)
        // The price tab puts its icon on the right (the third drawable slot) with a 5dp gap before
        // the text.
        tabLayoutX.addTab(tabLayoutX.newTab().apply {
            customView = TextView(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                //设置图片资源和drawable四个方向
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_search_normal, 0
                )
                //设置图片和文字的间隔为5dp
                compoundDrawablePadding = dp5.toInt()
                text = "价格"
                tag = 0
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                textSize = 15f
            }
        })
        tabLayoutX.addTab(tabLayoutX.newTab().apply {
            customView = TextView(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                text = "销量"
                tag = 0
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                textSize = 15f
            }
        })
        tabLayoutX.addTab(tabLayoutX.newTab().apply {
            customView = TextView(activity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                text = "最新"
                tag = 0
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                textSize = 15f
            }
        })

        // A vertical grid with two items per row.
        rvXX.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)//网格布局，每行2列
        rvXX.adapter = adapter
        //添加间隔
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 5f).toInt(), 1))
    }

    override fun onInit() {
        fitSystemWindows(titleContainer)
    }

    override fun start() {
        // A missing extra gives null, and the screen then stays blank; an extra of another type
        // makes this cast throw a ClassCastException.
        val item = getSerializable("data") as SpecialData2?
        item?.let {
            backTv.text = it.name
            // The loader gets both the item and the activity, so it can use the item's data and
            // the activity's state.
            rvXX.refresh(MBAreaTwoLoader(it, this))
        }
    }

    companion object {
        /**
         * Stores the item under "data", the key start reads back, and column_id under "column_id".
         */
        fun action(context: Context, item: SpecialData2, column_id: String) {
            ActivityRouter.ActivityNavigator(context, MBAreaTwoActivity::class.java)
                .addParams("data", item)
                .addParams("column_id", column_id)
                .navigation()
        }
    }
}
