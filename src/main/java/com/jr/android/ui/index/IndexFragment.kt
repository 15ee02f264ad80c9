/*
 * Runs the home screen: a colour-tinted banner header, a two-row horizontal menu with a seek bar
 * that follows its scroll, an advert group, a horizontal video-goods list, category tabs and a
 * two-column goods grid. onInitLayout creates the adapters and advert group, and onBindListener
 * then hooks listeners onto them, so it needs onInitLayout to have run first. start asks the
 * presenter for home, video and category data, and each request*Suc callback fills its views and
 * stops the refresh spinner. The banner's page changes share carousels, alpha and titleColor with
 * the toolbar tint, while page tracks goods paging.
 */
package com.jr.android.ui.index

import android.graphics.Color
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import app.home.AppBarOffsetListener
import app.home.AppBarStateListener
import app.home.BannerClickListener
import app.home.BannerImageLoader
import app.home.BitmapTarget
import app.home.HomeMenuClickListener
import app.home.HomePresenter
import app.home.HomePresenterApi
import app.home.IndexClassifyClick
import app.home.IndexDouyinItemClick
import app.home.IndexGoodsItemClick
import app.home.IndexHotClick
import app.home.IndexSearchClick
import app.home.IndexView
import app.home.LoadMoreListener
import app.home.MenuItemClickListener
import app.home.RefreshListener
import app.home.RetryClickListener
import app.home.SearchBarClickListener
import app.home.TabSelectListener
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.filter.ToolbarHelper
import app.image.request.ImageLoader2

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jr.android.model.HomeModel
import com.jr.android.newModel.GoodsModel
import com.jr.android.newModel.HaodankuModel
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.adapter.HomeMenuAdapter
import com.jr.android.ui.adapter.HomeVideoGoodsAdapter
import app.util.AppUtils
import app.util.AppUtils as Utils
import com.jr.android.widget.AdvertViewGroup
import com.jr.android.widget.popwindow.HomeMenuPopWindow
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_index.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment

class IndexFragment : BaseFragment(), IndexView {

    lateinit var advertViewGroup: AdvertViewGroup

    lateinit var adapter: GoodsAdapter

    lateinit var carousels: MutableList<HomeModel.DataBean.CarouselBean>

    lateinit var homeMenuPopWindow: HomeMenuPopWindow

    private lateinit var menuAdapter: HomeMenuAdapter

    private lateinit var videoGoodsAdapter: HomeVideoGoodsAdapter

    @set:JvmName("assignPresenter") lateinit var presenter: HomePresenterApi

    var images = mutableListOf<String>()

    /**
     * Read as a 0–255 toolbar alpha; while it is below 255, banner page changes recolour the
     * header and toolbar.
     */
    var alpha = 0f

    private lateinit var menuBeans: MutableList<HomeModel.DataBean.MenuBean>

    lateinit var searchBarBean: HomeModel.DataBean.SearchBarBean

    /**
     * Page 1 means the next goods result replaces the grid; any other value appends to it.
     */
    var page = 1

    private lateinit var adBeans: MutableList<HomeModel.DataBean.AdBean>

    var cId = "0"

    /**
     * The start colour of the carousel currently shown in the header, used for the toolbar tint.
     */
    var titleColor = "#225198"

    /**
     * Kept as a field so the same instance is added in onBindListener; a separate
     * AppBarStateListener is added to the app bar as well.
     */
    var offsetChangedListener: AppBarLayout.OnOffsetChangedListener = AppBarOffsetListener(this)

    /**
     * Scrolls the goods grid to its first item and sets the app bar behaviour's offset to 0, which
     * brings the collapsed header back fully open.
     */
    fun scrollListToTop() {
        bottomRv.scrollToPosition(0)
        val layout = indexAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (layout.behavior as? AppBarLayout.Behavior).apply {
            if (this != null) {
                setTopAndBottomOffset(0)
            }
        }
    }

    override fun hideDialog() {
        // Also ends bottomRv's load-more state, so its loading footer stops together with the
        // dialog.
        loadingDialog.dismiss()
        bottomRv.loadMoreComplete()
    }

    override fun onBindListener() {
        fab.setOnClickListener(RetryClickListener(this))
        indexAppBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        homeAdd.setOnClickListener(HomeMenuClickListener(this))
        menuAdapter.onItemClick(MenuItemClickListener(this))
        menuList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeHorizontalScrollExtent = menuList.computeHorizontalScrollExtent()//当前屏幕显示的区域
                val computeHorizontalScrollRange = menuList.computeHorizontalScrollRange()//整个的宽度
                val computeHorizontalScrollOffset = menuList.computeHorizontalScrollOffset()//已经滑出去的宽度
                // Example: a range of 1500 px with an extent of 1080 px gives a max of 420; after
                // a 200 px scroll the offset is 200, so progress is 200.
                seekBar.max = computeHorizontalScrollRange - computeHorizontalScrollExtent//可滑动的最大宽度
                // A dx of 0 puts the bar back at the start; any real horizontal move copies the
                // scrolled-out width into it.
                if (dx == 0) {
                    seekBar.progress = 0
                } else if (dx > 0 || dx < 0) {
                    seekBar.progress = computeHorizontalScrollOffset//已经滑出去的宽度
                }
            }
        })
        videoGoodsAdapter.onItemClick(IndexDouyinItemClick(this))
        indexAppBarLayout.addOnOffsetChangedListener(AppBarStateListener(this))
        swipeRefresh.setOnRefreshListener(RefreshListener(this))
        bottomRv.setOnRefreshListener(LoadMoreListener(this), 5)
        explosiveMore.setOnClickListener(IndexHotClick(this))
        searchText.setOnClickListener(IndexSearchClick(this))
        tabLayout.addOnTabSelectedListener(TabSelectListener(this))
        adapter.onItemClick(IndexGoodsItemClick(this))
        classify.setOnClickListener(IndexClassifyClick(this))
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageSelected(position: Int) {
                // Once alpha reaches 255 the toolbar is opaque, and page changes no longer touch
                // the header or titleColor.
                if (alpha < 255) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string, so each carousel must carry valid start and end colours.
                    topBg.setBgColors(Color.parseColor(carousels[position].start_color), Color.parseColor(carousels[position].end_color))
                    titleColor = carousels[position].start_color!!
                    val integers = AppUtils.toRGB(titleColor)
                    // Keeps the current alpha, so the toolbar stays as translucent as the scroll
                    // made it while taking the new slide's colour.
                    topToolbar.setBackgroundColor(Color.argb(alpha.toInt(), integers[0]!!, integers[1]!!, integers[2]!!))
                }
            }
        })
        banner.setOnBannerListener(BannerClickListener(this))
        homeRed.setOnClickListener(SearchBarClickListener(this))
    }

    override fun onInit() {
        HomePresenter(this, this)
    }

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity!!, topToolbar!!)
        // The top padding is the action bar height plus the status bar height, so content starts
        // below the toolbar that overlays it.
        contentContainer.setPadding(0, (ToolbarHelper.getSystemAttrValue(activity!!, android.R.attr.actionBarSize) + ScreenUtils.getStatusHeight(activity!!)).toInt(), 0, 0)

        banner.setImageLoader(BannerImageLoader(this))
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(6)

        // Each menu cell is a fifth of the screen wide, e.g. 216 px on a 1080 px screen, so five
        // columns fit across.
        menuAdapter = HomeMenuAdapter(ScreenUtils.getScreenWidth(context!!) / 5)
        menuList.adapter = menuAdapter
        // Two spans in a horizontal staggered grid lay the menu out as two rows that scroll
        // sideways.
        menuList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        seekBar.setPadding(0, 0, 0, 0)
        // With no padding and no thumb offset, the bar's track spans the full width of the seek
        // bar.
        seekBar.setThumbOffset(0)


        advertViewGroup = AdvertViewGroup(context!!)
        adContainer2.addView(advertViewGroup)

        videoGoodsAdapter = HomeVideoGoodsAdapter()
        explosiveList.adapter = videoGoodsAdapter
        explosiveList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)

        adapter = GoodsAdapter()
        bottomRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bottomRv.adapter = adapter
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_index

    override fun onStart() {
        super.onStart()
        // Autoplay runs only between onStart and onStop, so the banner and adverts do not cycle
        // while the fragment is not visible.
        banner.startAutoPlay()
        advertViewGroup.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        banner.stopAutoPlay()
        advertViewGroup.stopAutoPlay()
    }

    override fun requestCategorySuc(categoryModel: HomeCategoryModel) {
        // Null data returns early, so the tabs and the refresh spinner are left as they were.
        if (categoryModel.data == null) {
            return
        }
        // Tabs are rebuilt on every result, so a refresh leaves no duplicates.
        tabLayout.removeAllTabs()
        var newTab = tabLayout.newTab()
        // The tag -1 marks the fixed first tab apart from the real category ids stored on the
        // other tabs.
        newTab.tag = -1
        newTab.text = "热销"
        tabLayout.addTab(newTab)
        categoryModel.data.forEach {
            newTab = tabLayout.newTab()
            newTab.tag = it.category_id
            newTab.text = it.name
            tabLayout.addTab(newTab)
        }
        swipeRefresh.setRefreshing(false)
    }

    override fun requestDouyinSuc(dyPlayModel: HaodankuModel) {
        swipeRefresh.setRefreshing(false)
        // If either level of data is null, the video list keeps its old contents.
        if (dyPlayModel.data != null) {
            if (dyPlayModel.data!!.data != null) {
                videoGoodsAdapter.setNewData(dyPlayModel.data!!.data!!)
            }
        }
    }

    override fun requestError() {
        swipeRefresh.setRefreshing(false)
    }

    override fun requestGoodsSuc(goodsModel: HaodankuModel) {
        // Code -201 marks the list as fully loaded and shows the server message; codes other than
        // -201 and SUC change nothing here.
        if (goodsModel.code == -201) {
            bottomRv.loadMoreEnd(true)
            toast(goodsModel.msg)
        } else if (goodsModel.code == SUC) {
            // A successful response clears any earlier end-of-list state, so load-more can fire
            // again after a refresh.
            bottomRv.isMoreEnd = false
            if (goodsModel.data != null) {
                if (page != 1) {
                    adapter.addData(goodsModel.data.data)
                } else {
                    adapter.setNewData(goodsModel.data.data)
                }
                // Example: page 1 with next_page 2 replaces the grid and sets page to 2, so the
                // next result is appended.
                page = goodsModel.data.next_page
            } else {
                toast("数据异常")
                // A missing payload turns load-more off, so the grid stops asking for pages.
                adapter.setEnableLoadMore(false)
            }
        }
    }

    override fun requestHomeSuc(homeModel: HomeModel) {
        // Each !! throws if the home response lacks that part, and then none of the views below
        // are filled.
        searchBarBean = homeModel.getData()!!.getSearch_bar()!!
        ImageLoader2.loadImage(activity!!, searchBarBean.add_icon!!, homeAdd)
        ImageLoader2.loadImage(activity!!, searchBarBean.right.path!!, homeRed)
        Glide.with(activity!!).asBitmap().load(searchBarBean.left_icon!!).into(BitmapTarget())

        searchText.text = searchBarBean.search_words
        homeMenuPopWindow = HomeMenuPopWindow(activity!!, searchBarBean.list!!)

        carousels = homeModel.getData()!!.getCarousel()!!
        // Cleared first so a refresh rebuilds the banner list instead of adding to it.
        images.clear()
        carousels.forEach {
            images.add(it.path!!)
        }

        // The banner only starts, and the header takes the first carousel's colours, when there are
        // images; an empty carousel keeps the previous ones.
        if (images.size > 0) {
            banner.setImages(images)
            banner.start()
            topBg.setBgColors(Color.parseColor(carousels[0].start_color), Color.parseColor(carousels[0].end_color))
            titleColor = carousels[0].start_color!!
        }

        menuBeans = homeModel.getData()!!.getMenu()!!
        menuAdapter.setNewData(menuBeans)
        // Fresh menu data resets the seek bar and scroll position together so they stay in step.
        seekBar.progress = 0
        menuList.smoothScrollToPosition(0)

        adBeans = homeModel.getData()!!.getAd()!!
        advertViewGroup.init(adBeans)

        swipeRefresh.setRefreshing(false)
    }

    override fun setPresenter(presenter: HomePresenterApi) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        // Goods are not requested here; the grid fills through the listeners bound in
        // onBindListener.
        presenter.requestHome()
        presenter.requestDouyin()
        presenter.requestCategory()
    }

    /**
     * Binds one goods item per cell of the two-column grid and gives each cell a 10 dp left and
     * top margin.
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_multi) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            itemData.run {
                holder.bindImg(context, PicLogo!!, holder.getImageView(R.id.goodsImage))
                        .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, ShopType, Title!!))
                        .setText(R.id.goodsPrice, "¥${DensityUtils.numberSplit(EndPrice.toDouble())}")
                        .setText(R.id.goodsSale, "月销${Utils.formatSale(MonthSale)}")
                        .setText(R.id.couponTv, "${CouponMoney!!.toDouble().toInt()}元")
                        .setText(R.id.resultMoneyTv, "赚${DensityUtils.numberSplit(Commission.toDouble())}元")
                // The earnings label shows only for a positive commission, and the coupon block is
                // removed from the layout when the coupon is 0.
                holder.setVisible(R.id.resultMoneyTv, Commission.toDouble() > 0)
                holder.setVisibility(if (CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
            }
        }
        override fun onResultMarginLeft(position: Int): Float = DensityUtils.dip2px(context, 10f)

        override fun onResultMarginTop(position: Int): Float = DensityUtils.dip2px(context, 10f)
    }
}
