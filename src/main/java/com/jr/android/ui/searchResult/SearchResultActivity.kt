/*
 * Shows goods search results for a search passed in as JSON under the "data" parameter. onInit
 * parses that JSON into searchModel and finishes the activity when it is missing or invalid.
 * onBindListener builds four sort tabs and four site tabs, pre-selects the tab for the passed
 * site, and hands clicks, refresh and paging to listener objects that wrap this activity. Results
 * come back through the SearchView callbacks: getSearchSuc and requestEnd use page to choose
 * between the pull-to-refresh path and the load-more path. Both adapters always receive the same
 * data.
 */
package com.jr.android.ui.searchResult

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.log.Logger2

import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsListModel
import com.jr.android.ui.adapter.GoodsHorizontalAdapter
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_search_result.*

import app.data.model.SearchParams
import app.filter.ScreenUtils
import app.filter.DensityUtils
import app.util.StatusBarUtils
import app.net.JsonUtils
import app.quavavo.util.StringUtils
import app.prefs.AppPrefs
import app.search.result.CloseClickListener
import app.search.result.CouponCheckListener
import app.search.result.GoodsClickAction
import app.search.result.GoodsDetailAction
import app.search.result.GoodsSearchLoader
import app.search.result.RefreshListener
import app.search.result.SearchClickListener
import app.search.result.SearchPresenter
import app.search.result.SearchPresenterImpl
import app.search.result.SearchView
import app.search.result.SiteTabListener
import app.search.result.SortClickHandler
import app.search.result.SortTabListener

class SearchResultActivity : BaseActivity(), SearchView {


    /**
     * 外部传入的参数
     */
    @JvmField var searchModel: SearchParams? = null

    @JvmField var mode: Int = 0

    /**
     * 1 selects the refresh path in getSearchSuc and requestEnd; any other value selects the
     * load-more path.
     */
    private var page = 1

    /**
     * Set only through setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SearchPresenter
    /**
     * Gets the same items as goodsHorizontalAdapter, but onInitLayout attaches only the horizontal
     * one to bottomRv.
     */
    @JvmField var goodsAdapter: GoodsVerticalAdapter = GoodsVerticalAdapter()
    @JvmField var goodsHorizontalAdapter = GoodsHorizontalAdapter()


    /**
     * On load-more, null data marks the load as failed, and an empty list is appended as nothing.
     * On the first page, null or empty data shows the no-data state and leaves the old items in
     * both adapters.
     */
    override fun getSearchSuc(searchGoodsModel: GoodsListModel) {
        if (page != 1) {
            bottomRv.loadMoreComplete()
            if (searchGoodsModel.data != null) {
                goodsAdapter.addData(searchGoodsModel.data)
                goodsHorizontalAdapter.addData(searchGoodsModel.data)
            } else {
                bottomRv.loadMoreFailed()
            }

        } else {
            swipeRefresh.isRefreshing = false
            if (!searchGoodsModel.data.isNullOrEmpty()) {
                goodsAdapter.setNewData(searchGoodsModel.data)
                goodsHorizontalAdapter.setNewData(searchGoodsModel.data)
            } else {
                bottomRv.noData()
            }
        }
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override val isShowTitle: Boolean get() {
        return false
    }

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onBindListener() {
        back.setOnClickListener(CloseClickListener(this))
        // The back button is wired before this return, so it still works when parsing failed.
        if (searchModel == null) return
        // The listeners are attached before the tabs are built, so the selects below reach them;
        // adding the first site tab selects it and sets the site, so the passed site is read first.
        val site = searchModel!!.site
        filterLayout.addOnTabSelectedListener(SortTabListener(this))
        tabLayout.addOnTabSelectedListener(SiteTabListener(this))

        // Clearing first stops a repeated call from adding a second set of four sort tabs.
        if (filterLayout.childCount > 0)
            filterLayout.removeAllTabs()

        // 5 dp converted to pixels, used as the gap between a sort label and its arrow.
        val pad = DensityUtils.dip2px(activity!!, 5f)

        for (index in 0..3) {
            var tab = filterLayout.newTab()
            var tv = TextView(activity)
            var layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Only the first sort tab (综合推荐) and the third (价格) get a trailing arrow icon.
            if (index == 0 || index == 2) {
                Logger2.e("index:$index")
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (tab.position == 0) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up_down, 0
                )
                tv.compoundDrawablePadding = pad.toInt()
            }
            tv.layoutParams = layoutParams
            tv.text = when (index) {
                0 -> "综合推荐"
                1 -> "销量"
                2 -> "价格"
                3 -> "过滤无券"
                else -> ""
            }
            // The tag holds the tab's index, 0 to 3, in the same order as the labels.
            tv.tag = index
            tv.gravity = Gravity.CENTER
            tv.setTextColor(Color.parseColor("#333333"))
            tv.textSize = 13f
            tab.customView = tv
            filterLayout.addTab(tab)
        }
        // Adding the first tab already selected tab 0, so for the TabLayout listener this call is
        // a reselect.
        filterLayout.getTabAt(0)!!.select()


        for (index in 0..3) {
            var tab = tabLayout.newTab()
            var tv = TextView(activity)
            // Fixed 64×30 dp size; the 15 margins below are raw pixels with no dp conversion.
            var layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dip2px(this,64f).toInt(),
                DensityUtils.dip2px(this,30f).toInt()
            )

            layoutParams.topMargin = 15
            layoutParams.bottomMargin=15
            layoutParams.leftMargin = 15
            layoutParams.rightMargin=15

            tv.layoutParams = layoutParams
            tv.text = when (index) {
                0 -> "淘宝"
                1 -> "京东"
                2 -> "拼多多"
                3 -> "唯品会"
                else -> ""
            }
            // These tags are the site keys that the when (site) below maps back to a tab index. A
            // new site has to be added in both places.
            tv.tag = when (index) {
                0 -> "haodanku"
                1 -> "jd"
                2 -> "pdd"
                3 -> "vph"
                else -> "haodanku"
            }
            tv.gravity = Gravity.CENTER
            tv.setTextColor(Color.parseColor("#666666"))
            tv.setBackgroundResource(R.drawable.bg_tab_normal)
            tv.textSize = 13f
            tab.customView = tv
            tabLayout.addTab(tab)
        }
        //默认选中tab
        var index = 0
        // This maps the incoming site back to the tab whose tag holds the same key. Any other
        // value, such as an unknown site, keeps index 0. A null searchModel has already returned
        // above, since onInit finishes the activity in that case.
        when (site) {
            "haodanku" -> index = 0
            "jd" -> index = 1
            "pdd" -> index = 2
            "vph" -> index = 3
        }
        // For example, site "pdd" gives index 2 and selects 拼多多. Index 0 is a reselect, because
        // adding the first tab already selected it.
        tabLayout.getTabAt(index)!!.select()

        search.setOnClickListener(SearchClickListener(this))
        goodsAdapter.onItemClick(GoodsClickAction(this))
        goodsHorizontalAdapter.onItemClick(GoodsDetailAction(this))
        swipeRefresh.setOnRefreshListener(RefreshListener(this))
        bottomRv.refresh(GoodsSearchLoader(this))
        // One SortClickHandler serves every listed view id.
        onClick(
            SortClickHandler(this),
            R.id.compositeLl,
            R.id.saleLl,
            R.id.priceLl,
            R.id.couponLl,
            R.id.imgList,
            R.id.searchContentTv,
            R.id.searchEdit
        )
        switchCoupon.setOnCheckedChangeListener(CouponCheckListener(this))
    }

    override fun onInit() {
        // The new presenter isn't stored here; presenter is only set when setPresenter is called.
        SearchPresenterImpl(this, this)

        StatusBarUtils.setLightStatusBar(getActivity(), true)
        var layoutParams = layTitle.layoutParams as LinearLayout.LayoutParams
        // The title bar's top margin equals the status bar height, so the title starts below it.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(getActivity())
        layTitle.layoutParams = layoutParams

        // Assigns the lateinit searchKey, defaulting to an empty string.
        searchKey = AppPrefs.INSTANCE.getValue("searchKey", "")

        val data = getParams("data", "")
        if (data.isNotEmpty()) {
            // Any parse exception is logged with the raw JSON and turns into null, which the check
            // below handles.
            searchModel = try {
                JsonUtils.moshi.adapter(SearchParams::class.java).fromJson(data)
            } catch (e: Exception) {
                Log.e(
                    JsonUtils::class.java.simpleName,
                    "json or class error , from  " + SearchParams::class.java.simpleName + " \nerror json :" + data
                )
                e.printStackTrace()
                null
            }
        }
        if (searchModel == null) {
            toast("返回数据格式错误")
            // finish does not end this method, but nothing else follows.
            finish()
        }
    }

    override fun onInitLayout() {
        // Vertical list with a 10 dp SpaceItemDecoration between items.
        bottomRv.layoutManager = LinearLayoutManager(this)
        bottomRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))

        bottomRv.adapter = goodsHorizontalAdapter
        bottomRv.loadMoreEnable(true)

    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_search_result
    }


    fun refreshData() {
        bottomRv.refresh()
    }

    /**
     * Only stops the spinner that page points to and leaves the adapter data alone, unlike
     * getSearchSuc.
     */
    override fun requestEnd() {
        if (page != 1) {
            bottomRv.loadMoreComplete()
        } else {
            swipeRefresh.isRefreshing = false
        }
    }

    override fun setPresenter(presenter: SearchPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        // Does nothing once the activity has stopped running, so views aren't touched after it
        // closes.
        if (!StringUtils.checkActivityIsRunning(getActivity())) return
        // A null or empty keyword leaves searchContentTv in its layout-defined visibility.
        if (!TextUtils.isEmpty(searchModel!!.keyword)) {
            searchContentTv.visibility = View.VISIBLE
            searchContentTv.text = searchModel!!.keyword
        }
    }

    /**
     * Assigned in onInit; reading it before then throws.
     */
    lateinit var searchKey: String
}
