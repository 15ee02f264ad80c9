/*
 * A goods listing screen reads a JSON-encoded ClassifyGoodsModel from its launch parameters and
 * uses that model's site, eliteId, order_by and sort, plus the current cid and page, to request
 * goods through a ClassifyPresenter. Results come back through the ClassifyView callbacks. Page 1
 * replaces the list and ends the swipe refresh; later pages are appended and end the load-more.
 * Both adapters always receive the same data, so either one can be shown. The base class calls
 * onInitLayout, onInit and onBindListener to build the screen, and start triggers the first load
 * once a model exists.
 */
package com.jr.android.ui.tmgj

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import app.filter.DensityUtils
import app.image.request.ImageLoader2
import app.net.JsonUtils
import app.midario.goods.BannerImageListener
import app.midario.goods.ClassifyPresenter
import app.midario.goods.ClassifyPresenterImpl
import app.midario.goods.ClassifyView
import app.midario.goods.CommissionSortListener
import app.midario.goods.DefaultSortListener
import app.midario.goods.LayoutToggleListener
import app.midario.goods.LoadMoreListener
import app.midario.goods.PicClickListener
import app.midario.goods.PriceSortListener
import app.midario.goods.RefreshListener
import app.midario.goods.SaleSortListener
import app.midario.goods.TabSelectListener
import app.midario.goods.TmgjGoodsClickHandler
import app.midario.goods.TmgjGoodsClickHandlerAlt
import app.util.StatusBarUtils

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

class TMGJActivity : BaseActivity(), ClassifyView {
    /**
     * The JvmName is needed because the property's generated setter would otherwise have the same
     * JVM signature as the setPresenter override below. It is assigned only through setPresenter,
     * and refreshData throws UninitializedPropertyAccessException if it runs before that.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: ClassifyPresenter
    /**
     * Created in onInitLayout and attached to bottomRv as a two-column grid.
     */
    lateinit var goodsAdapter: GoodsAdapter
    /**
     * Created at the end of onInitLayout but not attached to any RecyclerView here; it is fed the
     * same pages as goodsAdapter.
     */
    lateinit var goodsHorizontalAdapter: GoodsHorizontalAdapter
    /**
     * Stays null when the "data" parameter is empty or fails to parse, and in that case onInit
     * finishes the screen.
     */
    @JvmField var classifyGoodsModel: ClassifyGoodsModel? = null
    /**
     * Page 1 means a fresh load. Any other value is a load-more, both in getSearchSuc and in
     * requestError.
     */
    @JvmField var page = 1
    @JvmField var listType = 1
    /**
     * Sent as the last argument of every requestSearch call from refreshData.
     */
    @JvmField var cid = "1"

    /**
     * If data is null, nothing happens: no banner image is loaded and no click listener is
     * attached.
     */
    override fun getPicSuc(picModel: ClassifyGoodsPicModel) {
        if (picModel.data != null) {
            ImageLoader2.loadImage(activity, picModel.data.path, BannerImageListener(this))
            findViewById<ImageView>(R.id.image).setOnClickListener(PicClickListener(this,picModel))
        }
    }

    /**
     * For example, a response for page 3 is appended to both adapters, while a response for page 1
     * replaces their contents.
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
     * loadingDialog comes from BaseActivity and is paired with showDialog.
     */
    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Uses both adapters, so it depends on onInitLayout having created them first.
     */
    override fun onBindListener() {
        findViewById<TabLayout>(R.id.tabLayoutX).addOnTabSelectedListener(TabSelectListener(this))
        goodsAdapter.onItemClick(TmgjGoodsClickHandler(this))
        goodsHorizontalAdapter.onItemClick(TmgjGoodsClickHandlerAlt(this))
        // Links the swipe refresh to the app bar layout, then attaches the pull-to-refresh
        // listener.
        findViewById<org.alnotia.core.widgets.CompatSwipeRefreshLayout>(R.id.swipeRefresh).setupAppBarLayout(findViewById<AppBarLayout>(R.id.indexAppBarLayout))
        findViewById<org.alnotia.core.widgets.CompatSwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(RefreshListener(this))
        // On bottomRv this listener is registered for load-more, which was turned on in
        // onInitLayout.
        findViewById<RecyclerViewX>(R.id.bottomRv).setOnRefreshListener(LoadMoreListener(this))
        findViewById<TextView>(R.id.common).setOnClickListener(DefaultSortListener(this))
        findViewById<LinearLayout>(R.id.layPrice).setOnClickListener(PriceSortListener(this))
        findViewById<LinearLayout>(R.id.laySale).setOnClickListener(SaleSortListener(this))
        findViewById<LinearLayout>(R.id.layList).setOnClickListener(LayoutToggleListener(this))
        findViewById<LinearLayout>(R.id.layMoney).setOnClickListener(CommissionSortListener(this))
    }

    /**
     * ClassifyPresenterImpl receives this activity as its view, and the presenter reaches the
     * field only through setPresenter.
     */
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity,true)
        ClassifyPresenterImpl(this, this)
        setTitle(getParams("title", ""))
        val jsonStr = getParams("data", "")
        if (jsonStr.isNotEmpty()) {
            classifyGoodsModel = try {
                // fromJson can throw on malformed JSON, and any exception is logged with the raw
                // string and turned into null.
                JsonUtils.moshi.adapter(ClassifyGoodsModel::class.java).fromJson(jsonStr)
            } catch (e: Exception) {
                Log.e(
                    JsonUtils::class.java.simpleName,
                    "json or class error , from  " + ClassifyGoodsModel::class.java.simpleName + " \nerror json :" + jsonStr
                )
                e.printStackTrace()
                null
            }
        }
        // A null model, from empty input or a parse failure, shows a toast and finishes the
        // screen.
        if (classifyGoodsModel == null) {
            toast("返回数据格式错误")
            finish()
        } else {
            // The search container stays visible only when site equals "jd".
            if (classifyGoodsModel!!.site != "jd") {
                findViewById<LinearLayout>(R.id.searchContainer).visibility = View.GONE
            }
        }
    }

    /**
     * Builds the grid and the category tabs. onBindListener later reads these views and adapters.
     */
    override fun onInitLayout() {
        goodsAdapter = GoodsAdapter()
        findViewById<RecyclerViewX>(R.id.bottomRv).layoutManager =
            GridLayoutManager(activity, 2)
        findViewById<RecyclerViewX>(R.id.bottomRv).adapter = goodsAdapter
        findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreEnable(true)
        // Each tab's tag is its position in the array, from 0 for the first label to 14 for the
        // fifteenth.
        var i = 0
        arrayOf(
            "精选",
            "女装",
            "母婴",
            "美妆",
            "居家日用",
            "鞋品",
            "美食",
            "文娱车品",
            "数码家电",
            "男装",
            "内衣",
            "箱包",
            "配饰",
            "户外运动",
            "家装家纺"
        ).forEach {
            val tab =
                findViewById<TabLayout>(R.id.tabLayoutX).newTab().setText(it)
            // Clears the default background colour of each tab view.
            tab.view.setBackgroundColor(Color.TRANSPARENT)
            tab.tag = i

            findViewById<TabLayout>(R.id.tabLayoutX).addTab(tab)
            i++
        }
        goodsHorizontalAdapter = GoodsHorizontalAdapter()
    }

    /**
     * The content view comes from the activity_tmcs layout.
     */
    override fun onResultLayoutResId() = R.layout.activity_tmcs

    /**
     * Resets page to 1 so that the response replaces the lists. The !! assertions require a
     * non-null model, which start checks before calling.
     */
    fun refreshData() {
        page = 1
        presenter.requestSearch(
            classifyGoodsModel!!.site,
            classifyGoodsModel!!.eliteId,
            page,
            classifyGoodsModel!!.order_by,
            classifyGoodsModel!!.sort,
            cid
        )
    }

    /**
     * On a load-more failure the page number is rolled back, so a failure while page was 3 leaves
     * it at 2 and the next load-more asks for 3 again. A failure on page 1 only stops the refresh
     * spinner.
     */
    override fun requestError() {
        if (page != 1) {
            page--
            findViewById<RecyclerViewX>(R.id.bottomRv).loadMoreComplete()
        } else {
            findViewById<CompatSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    override fun requestFenleiSuc(model: HomeCategoryModel) {

    }

    override fun setPresenter(presenter: ClassifyPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    /**
     * Called by ThemeActivity after onBindListener to start loading; it begins with page 1.
     */
    override fun start() {
        // onInit has finished the screen when there is no model.
        if (classifyGoodsModel == null) return
        refreshData()
    }

    /**
     * Grid item adapter with 5dp left and top margins converted to pixels.
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_multi) {
        override fun onResultMarginLeft(position: Int): Float {
            return DensityUtils.dip2px(context, 5f)
        }

        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(context, 5f)
        }

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: GoodsModel.DataBean,
            viewType: Int
        ) {
            // Title must be non-null, because !! throws otherwise. The coupon text truncates the
            // fraction, so 5.9 shows as "5" followed by the suffix, while price and commission go
            // through numberSplit.
            holder.bindImg(context, itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(
                    R.id.goodsTitle, AppUtils.setupLogoToTextView(
                        context,
                        itemData.ShopType,
                        itemData.Title!!
                    )
                )
                .setText(
                    R.id.goodsPrice,
                    "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble())
                )
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(
                    R.id.couponTv,
                    itemData.CouponMoney.toDouble().toInt().toString() + "元"
                )
                .setText(
                    R.id.resultMoneyTv,
                    "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元"
                )
            // The commission label is shown only when the commission is above zero, so a value of
            // 0 hides it.
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            // The coupon block is removed from the layout (GONE) when the coupon is 0 or less.
            holder.setVisibility(
                if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE,
                R.id.couponContainer
            )
        }
    }

    /**
     * Row-style adapter whose binding matches GoodsAdapter, with a single 10dp margin value.
     */
    class GoodsHorizontalAdapter :
        BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal) {
        override fun onResultMargin(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: GoodsModel.DataBean,
            viewType: Int
        ) {
            // The same !! rule on Title and the same coupon truncation apply here as in
            // GoodsAdapter.
            holder.bindImg(context, itemData.PicLogo, holder.getImageView(R.id.goodsImage))
                .setText(
                    R.id.goodsTitle,
                    AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!)
                )
                .setText(
                    R.id.goodsPrice,
                    "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble())
                )
                .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                .setText(
                    R.id.couponTv,
                    itemData.CouponMoney.toDouble().toInt().toString() + "元"
                )
                .setText(
                    R.id.resultMoneyTv,
                    "赚" + DensityUtils.numberSplit(itemData.Commission.toDouble()) + "元"
                )
            // Hidden when the commission is not above zero.
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            // GONE removes the coupon block whenever CouponMoney is 0 or less.
            holder.setVisibility(
                if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE,
                R.id.couponContainer
            )
        }

    }
}
