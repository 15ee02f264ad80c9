/*
 * Drives the home screen. `onInit` creates the presenter, `start` hands control to it, and the
 * presenter reports back through the `HomeView` callbacks. Category results rebuild the tab strip
 * and select the tab at `index`, failures show an error panel, and home data fills the header and
 * the adapter's section list. `onInit` must run before `start` and `onInitLayout` before
 * `requestHomeSuc`, because `presenter` and `homeAdapter` are `lateinit` and throw if read unset.
 */
package com.jr.android.ui.index.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.event.EventBus
import app.home.index.presenter.CategoryClickListener
import app.home.index.presenter.FirstTabSelector
import app.home.index.presenter.HomeClickHandler
import app.home.index.presenter.HomePresenter
import app.home.index.presenter.HomePresenterImpl
import app.home.index.presenter.HomeTabListener
import app.home.index.presenter.HomeView
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.HomeModel
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.HomeBean
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.newModel.SpecialHeadlinesModel
import com.jr.android.newModel.SuperCategoryModel
import com.jr.android.ui.adapter.HomeAdapter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_home.*
import org.alnotia.core.base.BaseFragment

class HomeIndexFragment : BaseFragment(), HomeView {

    /**
     * Renaming the setter's JVM name keeps it from clashing with the `setPresenter(HomePresenter)`
     * override below, which has the same JVM signature.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: HomePresenter

    lateinit var homeAdapter: HomeAdapter

    /**
     * Position of the tab selected after tabs are rebuilt. When it is 0, `setTopData` also
     * reapplies `firstColors` to the header.
     */
    var index = 0

    /**
     * Header colours, replaced by `setFirstColor` and reapplied by `setTopData` while `index` is
     * 0.
     */
    var firstColors = intArrayOf(Color.parseColor("#ff2c5a"), Color.parseColor("#ff673d"))

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun onInit() {
        // Listens for "doubleIndex" events through `FirstTabSelector`. The presenter is created
        // here, so this must precede `start`.
        EventBus.addListener(this, FirstTabSelector(this), "doubleIndex")
        presenter = HomePresenterImpl(this, this)
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        // Unselected look: 220 alpha of the current colour, 15sp and no background. A tab without
        // a custom view is left unchanged.
        if (tab.customView != null) {
            val tabTextView: TextView = tab.customView as TextView
            tabTextView.setTextColor(tabTextView.textColors.withAlpha(220))
            tabTextView.textSize = 15f
            tabTextView.background = null
        }
    }


    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val tabTextView: TextView = tab.customView as TextView
            // Selected look: full alpha and 17sp. The background is not touched, so it keeps
            // whatever it had.
            tabTextView.setTextColor(tabTextView.textColors.withAlpha(255))
            tabTextView.textSize = 17f
        }
    }


    override fun setPresenter(presenter: HomePresenter) {
        this.presenter = presenter
    }

    override fun onBindListener() {
        // The error panel gets a white background and a visible refresh button wired to
        // `CategoryClickListener`.
        val noMsgLl: View = getView(R.id.noMsgContainer)
        noMsgLl.setBackgroundColor(Color.WHITE)
        val refreshBtn = noMsgLl.findViewById<View>(R.id.refreshBtn)
        refreshBtn.visibility = View.VISIBLE
        refreshBtn.setOnClickListener(CategoryClickListener(this))

        tabLayoutX.addOnTabSelectedListener(
            HomeTabListener(
                this
            )
        )

        // A single `HomeClickHandler` serves all five header views.
        onClick(
            HomeClickHandler(this),
            R.id.menuIv,
            R.id.signInIv,
            R.id.msgIv,
            R.id.logoIv,
            R.id.searchText
        )
    }

    override fun onInitLayout() {
        val manager: FragmentManager = childFragmentManager
        // Starts empty; `requestHomeSuc` swaps in the section list through `setNewData`.
        homeAdapter = HomeAdapter(manager, arrayListOf())
        parentRecyclerView.adapter = homeAdapter
    }

    override fun start() {
        presenter.start()
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /**
     * 请求网络获取类目成功,初始化TabLayout
     */
    override fun requestCategorySuc(categoryModel: HomeCategoryModel) {
        val noMsgLl: View = getView(R.id.noMsgContainer)
        noMsgLl.visibility = View.GONE
        //增加一个推荐分类
        categoryModel.data.add(0, HomeCategoryModel.DataBean().apply {
            name = "推荐"
            category_id = "0"
            site = "haodanku"
        })

        // Old tabs are cleared so a repeated result rebuilds the strip instead of appending to it.
        if (tabLayoutX.childCount > 0) tabLayoutX.removeAllTabs()

        var padding = 0;
        var margin = 0;
        padding = DensityUtils.dip2px(activity!!, 8f).toInt()
        margin = DensityUtils.dip2px(activity!!, 0f).toInt()
        var textPadding = DensityUtils.dip2px(activity!!, 20f)
        categoryModel.data.forEach { category ->
            //设置标题
            var tabTextView = TextView(activity)

            var rows = LinearLayout.LayoutParams(-1, -1)

            rows.setMargins(0, 0, 0, 0)

            tabTextView.setLayoutParams(rows)

            tabTextView.setText(category.name)

            tabTextView.textSize = 15f

            tabTextView.setGravity(Gravity.CENTER)

            tabTextView.setTextColor(Color.WHITE);

            // White at alpha 220 matches the unselected look set by `changeTabNormal`.
            tabTextView.setTextColor(tabTextView.textColors.withAlpha(220))

            // The category is stored as the tag so it can be read back from the tab later.
            val tab = tabLayoutX.newTab()
                .setCustomView(tabTextView).setTag(category)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var tabView = tab.view as LinearLayout
                // Only on API 23 and above is the tab view's background replaced with a
                // transparent one.
                tabView.background = ColorDrawable(Color.TRANSPARENT)
            }

            tabLayoutX.addTab(tab)
        }
        //显示第几个
        var tabAt = tabLayoutX.getTabAt(index)
        // `getTabAt` returns null when `index` is not below the tab count (categories plus one),
        // and `!!` then throws.
        tabAt!!.select()
    }

    override fun requestCateGoryFailed(msg: String) {
        var noMsgLl: View = getView(R.id.noMsgContainer)
        // Shows the message in the error panel; a later `requestCategorySuc` hides the panel
        // again.
        noMsgLl.visibility = View.VISIBLE
        var hintErrorTv = noMsgLl.findViewById<TextView>(R.id.hintErrorTv)
        hintErrorTv.setText(msg)
    }

    override fun requestOtherMenuSuc(superCategoryModel: SuperCategoryModel) {
        val noMsgLl: View = getView(R.id.noMsgContainer)
        // Only hides the error panel; the model itself is not used here.
        noMsgLl.visibility = View.GONE
    }

    override fun requestOtherGoodsSuc(goodsListModel: GoodsListModel) {
    }

    /**
     * 获取首页数据成功,展示数据
     */
    override fun requestHomeSuc(homeModel: HomeModel) {
        setTopData(homeModel)
        // Sections are added in a fixed order, and empty lists are skipped. The headlines section
        // (type 3) is always added, even when empty. Example: empty carousel, non-empty ad1 and
        // menu, empty ad2 and func gives [0 ad1, 2 menu, 3 headlines].
        var homeBeanList = arrayListOf<HomeBean>()
        if (!homeModel.data.carousel.isEmpty()) {
            homeBeanList.add(HomeBean(0, null, null, homeModel.data.carousel, null, null))
        }
        if (!homeModel.data.ad1.isEmpty()) {
            homeBeanList.add(HomeBean(0, homeModel.data.ad1, null, null, null, null))
        }
        if (!homeModel.data.menu.isEmpty()) {
            homeBeanList.add(HomeBean(2, null, homeModel.data.menu, null, null, null))
        }
        if (!homeModel.data.ad.isEmpty()) {
            homeBeanList.add(HomeBean(0, homeModel.data.ad, null, null, null, null))
        }
        if (!homeModel.data.carousel1.isEmpty()) {
            homeBeanList.add(HomeBean(0, null, null, homeModel.data.carousel1, null, null))
        }

        var list = arrayListOf<HomeModel.DataBean.AdBean.ListBeanX>()

        // Flattens every ad2 entry's items into one list; entries holding 2 and 3 items give 5.
        homeModel.data.ad2.forEach { ad ->
            ad.list.forEach { item ->
                list.add(item)
            }
        }

        var specialHeadlinesModel = SpecialHeadlinesModel(list, homeModel.data.hot_tt)
        homeBeanList.add(HomeBean(3, null, null, null, specialHeadlinesModel, null))

        if (!homeModel.data.func.isEmpty()) {
            homeBeanList.add(HomeBean(4, null, null, null, null, homeModel.data.func))
        }
        homeAdapter.setNewData(homeBeanList)
    }

    /**
     * Last model passed to `setTopData`.
     */
    var firstModel: HomeModel? = null


    /**
     * 设置首页数据
     * logo  搜索框  签到 消息
     */
    fun setTopData(model: HomeModel) {
        firstModel = model
        if (index == 0) {
            setFirstColor(*firstColors)
        }
        var data = model.data
        var searchBar = data.search_bar

        //设置搜索框文字及搜索热词
        searchText.setText(searchBar.search_words)

        // The logo loads only when `left` is non-null and its path is not empty.
        searchBar.left?.let {
            if (!StringUtils.isEmpty(it.path)) {
                ImageLoader2.loadImage(activity!!, it.path, logoIv)
            }
        }

        searchBar.list.let {
            if (searchBar.list.isNotEmpty()) {
                // The first entry drives the sign-in icon. The icon is only ever made visible
                // here, never hidden again.
                var signInData = searchBar.list[0] as HomeModel.DataBean.SearchBarBean.ListBean?
                if (signInData != null) {
                    signInIv.visibility = View.VISIBLE
                    var path = signInData.path
                    ImageLoader2.loadImage(activity!!, path, signInIv)
                }
                // Index 1 is read only when present, so a one-element list leaves the message
                // icon hidden.
                var msgData = searchBar.list.getOrNull(1) as HomeModel.DataBean.SearchBarBean.ListBean?
                if (msgData != null) {
                    msgIv.visibility = View.VISIBLE
                    var path = msgData.path
                    ImageLoader2.loadImage(activity!!, path, msgIv)
                }
            }
        }


    }

    fun setFirstColor(vararg colors: Int) {
        // Stored so that a later `setTopData` with `index` 0 reapplies the same colours.
        firstColors = colors
        scrolling_header.setBgColors(*colors)
    }
}
