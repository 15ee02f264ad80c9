/*
 * Shows one category's goods as a paged two-column grid. onInit parses the category model from the
 * "data" parameter and creates the presenter, which hands itself back through setPresenter. start
 * then requests the first page of results and the cover picture. The page field is shared between
 * refreshData, the presenter callbacks and the refresh and load-more handlers: page 1 replaces
 * both adapters' data, and any later page appends to it. Click, refresh and load-more handling
 * sits in separate listener classes built with this activity.
 */
package com.jr.android.ui.goodsList

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.classify.goodslist.ClassifyGoodsItemClick
import app.classify.goodslist.ClassifyGoodsItemClickAlt
import app.classify.goodslist.ClassifyGoodsPresenter
import app.classify.goodslist.ClassifyGoodsPresenterImpl
import app.classify.goodslist.ClassifyGoodsView
import app.classify.goodslist.CommissionSortClickListener
import app.classify.goodslist.CoverLoadListener
import app.classify.goodslist.ListModeToggleListener
import app.classify.goodslist.LoadMoreListener
import app.classify.goodslist.OrderResetClickListener
import app.classify.goodslist.PicRouteClickListener
import app.classify.goodslist.PriceSortClickListener
import app.classify.goodslist.RefreshListener
import app.classify.goodslist.SaleSortClickListener
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import app.net.JsonUtils
import app.util.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.ClassifyGoodsModel
import com.jr.android.newModel.ClassifyGoodsPicModel
import com.jr.android.newModel.GoodsModel
import app.util.AppUtils
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

/**
 * 分类商品列表
 */
class ClassifyGoodsListActivity : BaseActivity(), ClassifyGoodsView {
    /**
     * Filled by setPresenter during onInit; the renamed JVM setter keeps the property's generated
     * setter from clashing with the interface method setPresenter, which has the same signature.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: ClassifyGoodsPresenter

    lateinit var goodsAdapter: GoodsAdapter
    /**
     * Built in onInitLayout but not attached to any RecyclerView here; getSearchSuc still gives it
     * the same data as goodsAdapter so the two stay in step.
     */
    lateinit var goodsHorizontalAdapter: GoodsHorizontalAdapter

    override fun onInitLayout() {
        goodsAdapter = GoodsAdapter()
        // apply returns the RecyclerViewX itself, so loadMoreEnable is called on the same
        // two-column grid that now holds goodsAdapter.
        findViewById<RecyclerViewX>(R.id.bottomRv).apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = goodsAdapter
        }.loadMoreEnable(true)

        goodsHorizontalAdapter = GoodsHorizontalAdapter()
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)

        // the presenter registers itself through setPresenter
        ClassifyGoodsPresenterImpl(this, this)

        val title = getParams("title", "")
        setTitle(title)

        // If "data" is empty, the parse below is skipped and classifyGoodsModel stays null.
        val json = getParams("data", "")
        if (json.isNotEmpty()) {
            // Any parse exception is logged with the bad JSON and turned into null, so bad input
            // lands in the same branch as missing input.
            classifyGoodsModel = try {
                JsonUtils.moshi.adapter(ClassifyGoodsModel::class.java).fromJson(json)
            } catch (e: Exception) {
                Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + ClassifyGoodsModel::class.java.simpleName + " \nerror json :" + json)
                e.printStackTrace()
                null
            }
        }
        // A null model means there are no search parameters, so the user sees a format-error toast
        // and the screen closes.
        if (classifyGoodsModel == null) {
            toast("返回数据格式错误")
            finish()
        } else {
            // The search container stays visible only when site is exactly "jd"; any other site,
            // including an empty one, hides it.
            if (classifyGoodsModel!!.site != "jd") {
                findViewById<LinearLayout>(R.id.searchContainer).visibility = View.GONE
            }
        }
    }

    override fun start() {
        // Requests go out only while StringUtils.checkActivityIsRunning reports the activity as
        // running; the model is then dereferenced with !!.
        if (StringUtils.checkActivityIsRunning(activity)) {
            refreshData()
            presenter.requestPic(classifyGoodsModel!!.children_id)
        }
    }

    override fun onBindListener() {
        goodsAdapter.onItemClick(ClassifyGoodsItemClick(this))

        goodsHorizontalAdapter.onItemClick(ClassifyGoodsItemClickAlt(this))

        findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).apply {
            setupAppBarLayout(this@ClassifyGoodsListActivity.findViewById<AppBarLayout>(R.id.indexAppBarLayout))
            setOnRefreshListener(RefreshListener(this@ClassifyGoodsListActivity))
        }
        findViewById<RecyclerViewX>(R.id.bottomRv).setOnRefreshListener(LoadMoreListener(this@ClassifyGoodsListActivity))

        findViewById<TextView>(R.id.common).setOnClickListener(OrderResetClickListener(this@ClassifyGoodsListActivity))
        findViewById<LinearLayout>(R.id.layPrice).setOnClickListener(PriceSortClickListener(this@ClassifyGoodsListActivity))
        findViewById<LinearLayout>(R.id.laySale).setOnClickListener(SaleSortClickListener(this@ClassifyGoodsListActivity))
        findViewById<LinearLayout>(R.id.layList).setOnClickListener(ListModeToggleListener(this@ClassifyGoodsListActivity))
        findViewById<LinearLayout>(R.id.layMoney).setOnClickListener(CommissionSortClickListener(this@ClassifyGoodsListActivity))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_classify_goods_list
    }

    /**
     * Holds the site, eliteId, order_by, sort and children_id values that every search and picture
     * request reads.
     */
    @JvmField var classifyGoodsModel: ClassifyGoodsModel? = null

    /**
     * Current result page; 1 means a fresh load. getSearchSuc and requestError use it to tell a
     * refresh from a load-more.
     */
    @JvmField var page = 1
    @JvmField var listType = 1

    override fun setPresenter(presenter: ClassifyGoodsPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Undoes a failed load-more by stepping page back. For example, if page 3 fails, page goes
     * back to 2, so the next load-more asks for 3 again. A failure on page 1 only stops the
     * refresh spinner.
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
     * Does nothing when the response has no data. Otherwise it loads the cover through
     * CoverLoadListener and makes the image open the picture's route.
     */
    override fun getPicSuc(picModel: ClassifyGoodsPicModel) {
        if (picModel.data != null) {
            ImageLoader2.loadImage(activity, picModel.data.path, CoverLoadListener(this))
            findViewById<ImageView>(R.id.image).setOnClickListener(PicRouteClickListener(this@ClassifyGoodsListActivity, picModel))
        }
    }

    /**
     * For page 1 both adapters get their data replaced and the refresh spinner stops. For a later
     * page the load-more footer ends and the rows are appended to both adapters.
     */
    override fun getSearchSuc(searchGoodsModel: GoodsModel) {
        if (page != 1) {
            findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreComplete()
            goodsAdapter.addData(searchGoodsModel.data)
            goodsHorizontalAdapter.addData(searchGoodsModel.data)
        } else {
            findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            goodsAdapter.setNewData(searchGoodsModel.data)
            goodsHorizontalAdapter.setNewData(searchGoodsModel.data)
        }
    }

    /**
     * 数据刷新
     */
    fun refreshData() {
        // Resetting page before the request makes getSearchSuc treat the result as a replacement
        // rather than an append.
        page = 1
        presenter.requestSearch(classifyGoodsModel!!.site, classifyGoodsModel!!.eliteId, page, classifyGoodsModel!!.order_by, classifyGoodsModel!!.sort)
    }

    /**
     * Grid cell adapter with 5dp left and top margins around each item.
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_multi) {
        override fun onResultMarginLeft(position: Int): Float {
            return DensityUtils.dip2px(context, 5f)
        }

        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(context, 5f)
        }

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            // Title is forced non-null with !!. The coupon is shown as whole yuan by truncation,
            // so a CouponMoney of "5.9" appears as "5元".
            holder.bindImg(context, itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, (itemData.CouponMoney.toDouble().toInt()).toString() + "元")
                .setText(R.id.resultMoneyTv, "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元")

            // The earnings label shows only for a positive commission, so a value of 0 or less
            // hides it.
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)

            // The whole coupon block is removed from layout when the coupon is zero or less,
            // instead of showing "0元".
            holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
        }
    }

    /**
     * List-row adapter with a 10dp margin. It binds the same fields as GoodsAdapter onto the
     * horizontal item layout.
     */
    class GoodsHorizontalAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal) {
        override fun onResultMargin(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            holder.bindImg(context, itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, (itemData.CouponMoney.toDouble().toInt()).toString() + "元")
                .setText(R.id.resultMoneyTv, "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元")

            // Same visibility rules as the grid: earnings shown only above zero, and the coupon
            // block gone unless the coupon is positive.
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
        }
    }
}
