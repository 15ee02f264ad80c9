/*
 * Shows a paged goods list for the classify model passed in through the "data" extra, with
 * category tabs, sort buttons, pull-to-refresh and load-more. onInit parses that extra into
 * classifyGoodsModel and finishes the screen if it is missing or bad; otherwise start calls
 * refreshData, which resets page to 1 and asks the presenter for search results. Results come back
 * through getSearchSuc, and failures through requestError, both keyed on page. The listener
 * classes are each built with this activity and can reach its public page, cid and listType fields
 * and refreshData.
 */
package com.jr.android.ui.tmcs

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.tmcs.BannerImageListener
import app.ui.tmcs.ClassifyPresenter
import app.ui.tmcs.ClassifyPresenterImpl
import app.ui.tmcs.ClassifyView
import app.ui.tmcs.CommissionSortListener
import app.ui.tmcs.DefaultSortListener
import app.ui.tmcs.LayoutToggleListener
import app.ui.tmcs.LoadMoreListener
import app.ui.tmcs.PicClickListener
import app.ui.tmcs.PriceSortListener
import app.ui.tmcs.RefreshListener
import app.ui.tmcs.SaleSortListener
import app.ui.tmcs.TabSelectListener
import app.ui.tmcs.TmcsGoodsClickHandler
import app.ui.tmcs.TmcsGoodsOpenHandler
import app.net.JsonUtils
import app.image.request.ImageLoader2
import app.util.StatusBarUtils
import app.filter.DensityUtils

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.ClassifyGoodsModel
import com.jr.android.newModel.ClassifyGoodsPicModel
import com.jr.android.newModel.GoodsModel
import com.jr.android.newModel.HomeCategoryModel
import app.util.AppUtils
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class TMCSActivity : BaseActivity(), ClassifyView {

    /**
     * The banner image and its click listener are set up only when the response carries data;
     * otherwise the view is left unchanged.
     */
    override fun getPicSuc(picModel: ClassifyGoodsPicModel) {
        if (picModel.data != null) {
            ImageLoader2.loadImage(getActivity(), picModel.data.path, BannerImageListener(this))
            findViewById<ImageView>(R.id.image).setOnClickListener(PicClickListener(this, picModel))
        }
    }

    /**
     * A page of 1 means a fresh load, so both adapters get their data replaced. Any later page is
     * appended to both adapters, so the two adapters always hold the same items.
     */
    override fun getSearchSuc(searchGoodsModel: GoodsModel) {
        if (page != 1) {
            // Ends the load-more state of the list before new rows are appended.
            findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreComplete()
            goodsAdapter.addData(searchGoodsModel.data)
            goodsHorizontalAdapter.addData(searchGoodsModel.data)
        } else {
            // Stops the pull-to-refresh spinner that a page-1 request may have started.
            findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            goodsAdapter.setNewData(searchGoodsModel.data)
            goodsHorizontalAdapter.setNewData(searchGoodsModel.data)
        }
    }

    override fun hideDialog() {
        getLoadingDialog().dismiss()
    }

    /**
     * Uses goodsAdapter and goodsHorizontalAdapter, which are lateinit and only created in
     * onInitLayout, so this must run after it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    override fun onBindListener() {
        findViewById<TabLayout>(R.id.tabLayoutX).addOnTabSelectedListener(TabSelectListener(this))
        goodsAdapter.onItemClick(TmcsGoodsClickHandler(this))
        goodsHorizontalAdapter.onItemClick(TmcsGoodsOpenHandler(this))
        findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).setupAppBarLayout(findViewById<AppBarLayout>(R.id.indexAppBarLayout))
        findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshListener(this))
        // The list's own refresh listener is given a LoadMoreListener, separate from the swipe
        // layout's RefreshListener on the line above.
        findViewById<RecyclerViewX>(R.id.bottomRv).setOnRefreshListener(LoadMoreListener(this))

        findViewById<TextView>(R.id.common).setOnClickListener(DefaultSortListener(this))
        findViewById<LinearLayout>(R.id.layPrice).setOnClickListener(PriceSortListener(this))
        findViewById<LinearLayout>(R.id.laySale).setOnClickListener(SaleSortListener(this))
        findViewById<LinearLayout>(R.id.layList).setOnClickListener(LayoutToggleListener(this))
        findViewById<LinearLayout>(R.id.layMoney).setOnClickListener(CommissionSortListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // The created presenter object is not stored here; the lateinit presenter field is only
        // filled through setPresenter.
        ClassifyPresenterImpl(this, this)
        // The title falls back to an empty string when no "title" extra is given.
        title = getParams("title", "")
        val listObj = getParams("data", "")
        // An empty "data" extra skips parsing, so classifyGoodsModel stays null and the screen is
        // finished below.
        if (listObj.isNotEmpty()) {
            // A parse failure is logged together with the raw JSON and yields null, which leads to
            // the same finish path as missing data.
            classifyGoodsModel = try {
                JsonUtils.moshi.adapter(ClassifyGoodsModel::class.java).fromJson(listObj)
            } catch (e: Exception) {
                Log.e(JsonUtils::class.java.simpleName,
                    "json or class error , from  " + ClassifyGoodsModel::class.java.simpleName + " \nerror json :" + listObj)
                e.printStackTrace()
                null
            }
        }
        // start checks the same null condition, so no request is made for a screen that is
        // closing.
        if (classifyGoodsModel == null) {
            toast("返回数据格式错误")
            finish()
        } else if (classifyGoodsModel!!.site != "jd") {
            findViewById<LinearLayout>(R.id.searchContainer).visibility = LinearLayout.GONE
        }
    }

    /**
     * Only goodsAdapter is attached to bottomRv, in a 2-column grid; the horizontal adapter is
     * created but not attached here.
     */
    override fun onInitLayout() {
        goodsAdapter = GoodsAdapter()
        findViewById<RecyclerViewX>(R.id.bottomRv).layoutManager = GridLayoutManager(getActivity(), 2)
        findViewById<RecyclerViewX>(R.id.bottomRv).adapter = goodsAdapter
        findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreEnable(true)

        //初始化TAB
        val list = mutableListOf("精选", "女装", "母婴", "美妆", "居家日用", "鞋品", "美食", "文娱车品", "数码家电", "男装", "内衣", "箱包", "配饰", "户外运动", "家装家纺")
        // Each tab's tag is its position in the list, from 0 to 14; for example, "女装" gets tag 1.
        list.forEachIndexed { index, value ->
            findViewById<TabLayout>(R.id.tabLayoutX).addTab(findViewById<TabLayout>(R.id.tabLayoutX).newTab().setText(value).apply {
                this.view.setBackgroundColor(Color.TRANSPARENT)
                tag = index
            })
        }

        goodsHorizontalAdapter = GoodsHorizontalAdapter()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_tmcs
    }

    /**
     * On a later page, page is decremented so it does not count the page that failed; a failure
     * while page is 3 leaves it at 2. On page 1 only the refresh spinner is stopped.
     */
    override fun requestError() {
        if (page != 1) {
            page--
            findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreComplete()
        } else {
            findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    /**
     * The category result is ignored on this screen.
     */
    override fun requestFenleiSuc(model: HomeCategoryModel) {

    }

    override fun setPresenter(presenter: ClassifyPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        getLoadingDialog().show(content)
    }

    override fun start() {
        // onInit has finished the screen when there is no model.
        if (classifyGoodsModel == null) return
        refreshData()
    }

    lateinit var goodsAdapter: GoodsAdapter

    lateinit var goodsHorizontalAdapter: GoodsHorizontalAdapter

    /**
     * The setter is given another JVM name because the property setter would otherwise get the JVM
     * signature setPresenter(ClassifyPresenter), which clashes with the override above.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: ClassifyPresenter

    /**
     * Binds one grid cell. Title is force-unwrapped, so a null title throws. The coupon is shown
     * truncated to whole units, so 5.9 is shown as "5元".
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_multi) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            holder.bindImg(getContext(), itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(getContext(), itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, "${itemData.CouponMoney.toDouble().toInt()}元")
                .setText(R.id.resultMoneyTv, "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元")
            // The earnings text is shown only for a positive commission, and the coupon block only
            // for a positive coupon amount.
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            holder.setVisibility(
                    if (itemData.CouponMoney.toDouble() > 0) {
                        LinearLayout.VISIBLE
                    } else {
                        LinearLayout.GONE
                    }, R.id.couponContainer)
        }

        /**
         * Both the left and top margins are 5dp, converted to pixels for the current screen
         * density.
         */
        override fun onResultMarginLeft(position: Int): Float {
            return DensityUtils.dip2px(getContext(), 5F)
        }

        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(getContext(), 5F)
        }

    }

    /**
     * Binds the same fields with the same visibility rules as GoodsAdapter, but uses the
     * horizontal item layout and a single 10dp margin.
     */
    class GoodsHorizontalAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            holder.bindImg(getContext(), itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(getContext(), itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, "${itemData.CouponMoney.toDouble().toInt()}元")
                .setText(R.id.resultMoneyTv, "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元")
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            holder.setVisibility(
                    if (itemData.CouponMoney.toDouble() > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }, R.id.couponContainer)
        }

        override fun onResultMargin(position: Int): Float {
            return DensityUtils.dip2px(getContext(), 10.0F)
        }
    }

    //当前 => Model
    @JvmField var classifyGoodsModel: ClassifyGoodsModel? = null

    //当前页码
    @JvmField var page: Int = 1
    //列表 or 双例
    @JvmField var listType = 1
    // tab id
    @JvmField var cid = "1"
    //重要，刷新数据 （重置页面为1，当前PAGE:请求搜索数据）
    fun refreshData() {
        // Resetting page to 1 makes getSearchSuc and requestError treat the response as a fresh
        // load. The request takes site, eliteId, order_by and sort from the model, and the
        // category from cid, which starts as "1".
        page = 1
        // Relies on classifyGoodsModel being non-null; onInit calls finish() when parsing fails,
        // and start() then makes no request.
        presenter.requestSearch(classifyGoodsModel!!.site, classifyGoodsModel!!.eliteId, page, classifyGoodsModel!!.order_by, classifyGoodsModel!!.sort, cid)
    }

}
