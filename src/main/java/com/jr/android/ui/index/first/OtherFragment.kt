/*
 * A home-screen tab shows a horizontal grid of category menu items, a horizontal hourly-ranking
 * goods strip and a two-column goods list beneath a collapsing app bar with four sort tabs. onInit
 * reads the arguments and the parent fragment, onInitLayout builds the layout managers, adapters
 * and tab views, and onBindListener wires the click, refresh, scroll and tab listeners before
 * starting the loads. The loaders and listeners in app.home.category each receive this fragment,
 * and the public paging and filter fields are there for them to read and change. The app-bar
 * offset listener is attached in onResume and removed in onPause.
 */
package com.jr.android.ui.index.first

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.category.BottomGoodsClickListener
import app.home.category.CategoryItemClickListener
import app.home.category.HaodankeCategoryLoader
import app.home.category.HourGoodsClickListener
import app.home.category.HourGoodsLoader
import app.home.category.HourListOpenListener
import app.home.category.OrderTabSelectedListener
import app.home.category.OtherAppBarListener
import app.home.category.OtherFragmentClickListener
import app.home.category.OtherFragmentRefreshListener
import app.home.category.OtherGoodsListCallback
import com.google.android.material.appbar.AppBarLayout
import com.jr.android.App
import com.jr.android.newModel.GoodsModel
import com.jr.android.newModel.SuperCategoryModel
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.jr.android.ui.index.HomeFragment
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import app.filter.DensityUtils
import app.filter.ScreenUtils
import kotlinx.android.synthetic.main.item_fragment_index_other_3.*
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import kotlin.math.abs

@SuppressLint("RestrictedApi")
class OtherFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    /**
     * Set in onInit from parentFragment. Reading it earlier throws
     * UninitializedPropertyAccessException, and a parent of any other type makes the cast in
     * onInit throw.
     */
    lateinit var parent: HomeFragment
    val menuAdapter = MenuAdapter()
    val hourRvAdapter = HourAdapter()
    val bottomAdapter = GoodsVerticalAdapter()

    var nextPage = 1
    var searchKey = ""
    var commission = ""
    var orderBy = ""
    /**
     * This default survives only when the fragment has no arguments. With arguments present,
     * onInit replaces it with the "site" value, or an empty string if that key is absent.
     */
    var site = "haodanku"
    var sort = "desc"

    /**
     * AppBarLayout偏移的监听
     */
    private val offsetListener = OtherAppBarListener(this)

    /**
     * 滚动顶部
     */
    fun scrollTop() {
        // Scrolls the list to its first item and sets the app bar behavior's offset to 0 so the
        // bar shows fully expanded. The offset reset is skipped when the bar's CoordinatorLayout
        // params carry some other behavior.
        bottomRv.scrollToPosition(0)
        val layoutParams = indexAppBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = 0
        }
    }

    override fun onBindListener() {
        //小时榜more类型点击
        moreTv.setOnClickListener(HourListOpenListener(this))
        fab.setOnClickListener(OtherFragmentClickListener(this))
        refreshLayout.setOnRefreshListener(OtherFragmentRefreshListener(this))

        //菜单item点击
        menuAdapter.setOnItemClickListener(CategoryItemClickListener(this))
        hourRvAdapter.setOnItemClickListener(HourGoodsClickListener(this))
        bottomAdapter.setOnItemClickListener(BottomGoodsClickListener(this))

        //底部滚动监测
        bottomRv.addOnScrollListener((object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The FAB is toggled only after a Boolean has been stored in its tag. Moves of 10
                // px or less are ignored, so small jitters don't flip it. Scrolling down hides it
                // and scrolling up shows it.
                if (fab.tag is Boolean && abs(dy) > 10) {
                    //向下滚动
                    if (dy > 0) {
                        if (fab.visibility == View.VISIBLE) {
                            fab.visibility = View.GONE
                        }
                    }
                    //向上滚动
                    else {
                        if (fab.visibility == View.GONE) {
                            fab.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }))

        //切换排序方式
        tabLayoutX.addOnTabSelectedListener(OrderTabSelectedListener(this))

        //请求数据
        menuRv.refresh(HaodankeCategoryLoader(this))
        lastHourRv.refresh(HourGoodsLoader(this))
        bottomRv.refresh(OtherGoodsListCallback(this))
    }

    override fun onInit() {
        // A missing "key" leaves searchKey empty. With no arguments at all, both fields keep their
        // declared defaults.
        arguments?.let {
            searchKey = it.getString("key", "")
            site = it.getString("site", "")

        }

        //父类fragment
        parent = parentFragment as HomeFragment

    }

    override fun onInitLayout() {
        // Each hourly item is a third of App.instance.width minus 13dp. For example, a 1080 px
        // width where 13dp converts to 39 px gives 360 − 39 = 321 px.
        val itemWidth = App.instance.width / 3
        hourRvAdapter.width = (itemWidth.toFloat() - DensityUtils.dip2px(activity!!, 13f)).toInt()

        lastHourRv.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        lastHourRv.adapter = hourRvAdapter
        lastHourRv.loadMoreEnable(false)
        // Two rows scroll sideways, so items fill column by column.
        menuRv.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
        menuRv.adapter = menuAdapter
        menuRv.loadMoreEnable(false)
        bottomRv.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        bottomRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(activity!!, 10f).toInt(), 1))
        bottomRv.adapter = bottomAdapter
        //设置tab
        val drawableWidth = DensityUtils.dip2px(activity!!, 2f)
        // Only the fourth tab gets the down-arrow drawable with 2dp padding. Every title starts
        // with tag 0 and, like its container, unselected.
        mutableListOf("精选", "销量", "最新", "价格").forEachIndexed { index, s ->
            val customView = layoutInflater.inflate(R.layout.layout_filter, tabLayoutX, false)
            val constraintLayout = getView<LinearLayout>(R.id.constraintLayout, customView)
            val textView = getView<TextView>(R.id.titleTv, customView)
            if (index == 3) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0)
                textView.compoundDrawablePadding = drawableWidth.toInt()
            }
            textView.text = s
            textView.tag = 0
            textView.isSelected = false
            constraintLayout.isSelected = false
            tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(customView))
        }
    }


    override fun onPause() {
        // Pairs with the add in onResume, so the offset listener fires only while the fragment is
        // resumed.
        indexAppBarLayout.removeOnOffsetChangedListener(offsetListener)
        super.onPause()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.item_fragment_index_other_3
    }

    override fun onResume() {
        indexAppBarLayout.addOnOffsetChangedListener(offsetListener)
        super.onResume()
    }

    //懒加载回调，无需处理
    override fun start() {}

    /**
     * 主界面下面的menu
     */
    class MenuAdapter : BaseAdapter<SuperCategoryModel.DataBean.ChildBean>(R.layout.item_fragment_other_class_categ) {

        override fun onBindData(
            holder: BaseViewHolder, position: Int, itemData: SuperCategoryModel.DataBean.ChildBean, viewType: Int
        ) {
            // Five cells span the screen less 20dp. For example, a 1080 px screen where 20dp is 60
            // px gives (1080 − 60) / 5 = 204 px per cell.
            holder.itemView.layoutParams.width =
                (ScreenUtils.getScreenWidth(context) - 2 * DensityUtils.dip2px(context!!, 10f).toInt()) / 5
            holder.setText(R.id.nameTv, itemData.name)
            holder.setImgUrl(R.id.coverIv, itemData.image)
        }

        /**
         * Each menu item gets a 10dp top margin.
         */
        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(mContext, 10f)
        }
    }

    /**
     * 小时榜的适配器
     */
    class HourAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_tm_index) {
        /**
         * Assigned by the fragment in onInitLayout. Until then it is 0, so rows bound earlier
         * would get zero width.
         */
        var width = 0
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            holder.itemView.layoutParams.width = width
            holder.setText(R.id.titleTv, itemData.Title)
                .setText(R.id.priceTv, itemData.EndPrice)
                .setImgUrl(R.id.coverIv, itemData.PicLogo)
                .setText(R.id.endPriceTv, itemData.Price)
            // endPriceTv holds itemData.Price, struck through and gray, while priceTv shows
            // EndPrice. Assigning paintFlags replaces any other paint flags the TextView had.
            holder.getTextView(R.id.endPriceTv)!!.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getTextView(R.id.endPriceTv)!!.setTextColor(Color.GRAY)
        }
    }
}
