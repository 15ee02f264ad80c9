package com.jr.android.ui.search

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.data.model.SearchParams
import app.filter.ToolbarHelper
import app.net.JsonUtils
import app.prefs.AppPrefs
import app.search.ClearHistoryListener
import app.search.HistoryTagAdapter
import app.search.HistoryTagClickListener
import app.search.HotTagAdapter
import app.search.HotTagClickListener
import app.search.SearchAdCallback
import app.search.SearchBackListener
import app.search.SearchClickListener
import app.search.SearchPresenter
import app.search.SearchPresenterImpl
import app.search.SearchResultFunction
import app.search.SearchTabListener
import app.search.SearchTextWatcher
import app.search.SearchView
import app.search.SuggestionCallback
import app.search.SuggestionItemClickListener
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.model.SearchHotKeyModel
import com.jr.android.newModel.HotSearch
import com.jr.android.newModel.HotSearchModel
import com.jr.android.newModel.SearchLXModel
import com.jr.android.ui.searchResult.SearchResultActivity
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.widget.AdvertViewGroup
import com.juzhe.www.R
import com.zhy.view.flowlayout.TagFlowLayout

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.RecyclerViewX

/**
 * 商品搜索：平台切换、历史记录（AppPrefs 'searchKey'，逗号分隔）、热搜榜、输入联想，
 * 搜索后进入 SearchResultActivity。
 * 参数 id：默认选中的平台下标（0 淘宝、1 京东、2 拼多多、3 唯品会）。
 */
class SearchActivity : BaseActivity(), SearchView {

    /** 历史搜索词 */
    val historyData: MutableList<String> = ArrayList()

    /** 热搜榜 */
    val hotData: MutableList<HotSearch> = ArrayList()

    /** 输入联想 */
    val adapter = Adapter()

    /** 选中平台的站点（平台 tab 的 tag） */
    @JvmField
    var categoryId: String = SITES[0]

    /**
     * Same value as categoryId; search() sends it as the site.
     */
    val site: String
        get() = categoryId

    lateinit var advertViewGroup: AdvertViewGroup

    private lateinit var presenter: SearchPresenter

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, findViewById(R.id.titleContainer))
        val rvX = findViewById<RecyclerViewX>(R.id.rvX)
        rvX.layoutManager = LinearLayoutManager(this)
        rvX.setAdapter(adapter)
        rvX.loadMoreEnable(false)

        advertViewGroup = AdvertViewGroup(this, null)
        findViewById<FrameLayout>(R.id.adContainer2).addView(advertViewGroup)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // Tab i gets SITES[i] as its tag and SITE_NAMES[i] as its text.
        for (index in SITES.indices) {
            tabLayout.addTab(tabLayout.newTab().setText(SITE_NAMES[index]).setTag(SITES[index]))
        }
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        SearchPresenterImpl(this, this)

        val searchKey: String = AppPrefs.INSTANCE.getValue("searchKey", "")
        // Empty pieces are dropped, so an empty preference ("" splits to [""]) gives no entries,
        // and "a,,b" gives a and b.
        historyData.addAll(searchKey.split(",").filter { it.isNotEmpty() })
        findViewById<TagFlowLayout>(R.id.historyList).adapter = HistoryTagAdapter(this, historyData)
        findViewById<TagFlowLayout>(R.id.hotList).adapter = HotTagAdapter(this, hotData)
    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(SearchBackListener(this))
        findViewById<View>(R.id.searchTv).setOnClickListener(SearchClickListener(this))
        findViewById<View>(R.id.deleteTv).setOnClickListener(ClearHistoryListener(this))
        findViewById<TagFlowLayout>(R.id.historyList).setOnTagClickListener(HistoryTagClickListener(this))
        findViewById<TagFlowLayout>(R.id.hotList).setOnTagClickListener(HotTagClickListener(this))
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(SearchTabListener(this))
        findViewById<EditText>(R.id.searchEdit).addTextChangedListener(SearchTextWatcher(this))
        adapter.setOnItemClickListener(SuggestionItemClickListener(this))
        // 只登记联想请求，输入文字后再加载
        findViewById<RecyclerViewX>(R.id.rvX).refresh(SuggestionCallback(this), false)
    }

    override fun start() {
        val index = getParams("id", 0)
        // An "id" outside 0..3 falls back to the first tab, e.g. 5 selects 淘宝.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(if (index in SITES.indices) index else 0)?.select()
        // presenter must already have been set through setPresenter; reading it earlier throws.
        presenter.requestHotKey()
        presenter.requestHotSearch()
        val adCallback = SearchAdCallback(this)
        HttpRequestUtils.requestBannerAd("search", suc = { adCallback.invoke(it) })
    }

    /**
     * 记入历史并打开搜索结果；结果页点击搜索框时带回的文字填回输入框。
     */
    fun search(keyword: String) {
        // A repeated keyword is neither added again nor moved. A new one is appended, e.g. [a, b]
        // plus c is saved as "a,b,c". A keyword containing a comma reads back as separate entries.
        if (!historyData.contains(keyword)) {
            historyData.add(keyword)
            AppPrefs.INSTANCE.putValue("searchKey", historyData.joinToString(","))
            findViewById<TagFlowLayout>(R.id.historyList).adapter.notifyDataChanged()
        }
        val model = SearchParams()
        model.site = site
        model.keyword = keyword
        // The query goes as JSON in a one-element array under "data".
        startActivity(SearchResultActivity::class.java)
            .addParams("data", arrayOf(JsonUtils.parseToJson(model)))
            .navigation(SearchResultFunction(this))
    }

    override fun getHotKeySuc(data: SearchHotKeyModel) {
        // 第一个热门关键词作为输入框提示
        val keys = data.data
        // A null or empty list leaves the current hint.
        if (!keys.isNullOrEmpty()) {
            findViewById<EditText>(R.id.searchEdit).hint = keys[0]
        }
    }

    override fun getHotSearchSuc(data: HotSearchModel) {
        hotData.clear()
        // A null list leaves the hot list empty.
        data.data?.let { hotData.addAll(it) }
        findViewById<TagFlowLayout>(R.id.hotList).adapter.notifyDataChanged()
    }

    override fun setPresenter(presenter: SearchPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /** 联想词列表 */
    class Adapter : BaseAdapter<SearchLXModel.DataBean>(android.R.layout.simple_list_item_1) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: SearchLXModel.DataBean, viewType: Int) {
            holder.setText(android.R.id.text1, itemData.kw)
        }
    }

    /**
     * SITES and SITE_NAMES are read by the same index, so they must stay the same length and
     * order.
     */
    companion object {
        /** 平台站点，与 SearchResultActivity 的平台 tab 一致 */
        private val SITES = arrayOf("haodanku", "jd", "pdd", "vph")
        private val SITE_NAMES = arrayOf("淘宝", "京东", "拼多多", "唯品会")
    }
}
