/*
 * Builds the home screen. It asks the presenter for product categories and turns the answer into a
 * tab strip and a lazy pager, with one fragment page per category. The top bar gets its search
 * words, menu popup, icons and gradient background from a HomeModel. onInit must run first: it
 * creates the presenter and registers the "doubleIndex" listener. onBindListener wires the clicks,
 * and the presenter reports back through requestCategorySuc or requestCateGoryFailed. The public
 * setters call requireView, so they only work while the view exists; the inner PagerAdapter keeps
 * fragments by position and hides them instead of removing them.
 */
package com.jr.android.ui.index

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.jr.android.model.HomeModel
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.index.first.FirstFragment
import com.jr.android.ui.index.first.OtherFragment
import com.jr.android.ui.search.SearchActivity
import com.jr.android.widget.popwindow.HomeMenuPopWindow

import com.juzhe.www.R

import app.event.EventBus
import app.image.request.ImageLoader2
import com.jr.android.utils.RouteUtils
import app.filter.DensityUtils
import app.util.StatusBarUtils

import java.util.ArrayList

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.ProgressBarHorizontal
import org.alnotia.core.widgets.TabFragmentViewPager
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class IndexFragment3 : BaseFragment(), Contract.View {


    /**
     * Assigned in onInit and replaceable through setPresenter; touching it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: Contract.Presenter
    /**
     * Set by setTopData; while it is null the homeRed click does nothing.
     */
    var firstModel: HomeModel? = null

    /**
     * Holds the category list after the "推荐" entry has been put at index 0, so index i matches
     * pager page i; PagerAdapter.getItem reads it with !!.
     */
    var categoryModel: HomeCategoryModel? = null

    /**
     * Built in setTopData, so the homeAdd click shows nothing until the top data has arrived.
     */
    var homeMenuPopWindow: HomeMenuPopWindow? = null

    /**
     * Gradient for the top background while page 0 is current; setFirstColor overwrites it and
     * setTopData reapplies it.
     */
    var firstColors = intArrayOf(Color.parseColor("#ff2c5a"), Color.parseColor("#ff673d"))


    var nextPage = 1
    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_index3
    }

    override fun onInit() {
        // Selects the first tab when the "doubleIndex" event arrives
        EventBus.addListener(this, { it, intent ->
            val tabLayout = view?.findViewById<TabLayout>(R.id.tabLayoutX)
            // Before any categories have loaded there are no tabs, so the event is ignored instead
            // of failing on getTabAt.
            if (tabLayout != null && tabLayout.tabCount > 0) {
                val tabAt = tabLayout.getTabAt(0)
                tabAt?.select()
            }
            false
        }, "doubleIndex")
        // The toolbar's top margin is set to the status bar height so the toolbar is laid out
        // below the status bar.
        presenter = IndexPresenter(this, this)
        (requireView().findViewById<Toolbar>(R.id.topToolbar)
            .layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusHeight(requireActivity())
    }

    override fun onInitLayout() {

    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val tv = tab.customView as TextView
            tv.setTextColor(Color.WHITE)
            tv.background = null
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val tv = tab.customView as TextView
            tv.setTextColor(Color.WHITE)
            tv.setBackgroundResource(R.drawable.shape_cir_white30)
        }
    }

    override fun onBindListener() {
        // The empty or error container gets a white background and a visible refresh button, and
        // that button calls requestCategory again.
        getView(R.id.noMsgContainer).apply {
            setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.refreshBtn)
                .also { it.visibility = View.VISIBLE }
                .setOnClickListener {
                    presenter.requestCategory()
                }
        }
        requireView().findViewById<ImageView>(R.id.menuIv).setOnClickListener {
            startActivity(ClassifyActivity::class.java).navigation()
        }
        requireView().findViewById<TabLayout>(R.id.tabLayoutX)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        changeTabNormal(tab)
                    }
                }

                // Only page 0 has a banner, so choosing tab 0 starts its autoplay and any other
                // tab stops it. The cast to FirstFragment holds because requestCategorySuc always
                // puts that class at index 0.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        changeTabSelect(tab)
                        if (tab.position == 0) {
                            (requireView().findViewById<TabFragmentViewPager>(R.id.vpRv).getItem(0) as FirstFragment).autoPlayBanner()
                        } else {
                            (requireView().findViewById<TabFragmentViewPager>(R.id.vpRv).getItem(0) as FirstFragment).stopPlayBanner()
                        }
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.homeAdd).setOnClickListener {
            homeMenuPopWindow?.run {
                // A negative x offset of 80dp moves the popup to the left of the icon; at density
                // 3 that is -240px.
                showAsDropDown(requireView().findViewById<ImageView>(R.id.homeAdd),-DensityUtils.dip2px(requireActivity(),80F).toInt(),0)
            }
        }
        requireView().findViewById<ImageView>(R.id.homeRed).setOnClickListener {
            // Uses the same search_bar.right entry whose image setTopData loads into homeRed.
            firstModel?.run {
                RouteUtils.navigation(
                    requireContext(),
                    data.search_bar.right.route
                )
            }
        }
        requireView().findViewById<TextView>(R.id.searchText)
            .setOnClickListener {
                startActivity(SearchActivity::class.java).navigation()
            }
    }


    /**
     * Inserts the local "推荐" entry with category_id "0" into the model it receives, so every later
     * index is one more than in the server list.
     */
    override fun requestCategorySuc(categoryModel: HomeCategoryModel) {
        getView(R.id.noMsgContainer).visibility = View.GONE
        this.categoryModel = categoryModel
        categoryModel.data.add(0, HomeCategoryModel.DataBean().apply {
            name = "推荐"
            category_id = "0"
            site = "haodanku"
        })
        // One class per entry: FirstFragment for index 0 and OtherFragment for the rest. For
        // example, 4 server categories give 5 entries, that is 1 FirstFragment and 4
        // OtherFragment.
        var list: MutableList<Class<*>> = ArrayList()
        categoryModel.data.forEachIndexed { index, _ ->
            if (index == 0) {
                list.add(FirstFragment::class.java)
            } else {
                list.add(OtherFragment::class.java)
            }
        }
        requireView().findViewById<TabFragmentViewPager>(R.id.vpRv).setupData(
            childFragmentManager,
            *list.toTypedArray()
        ) { position, fragment ->
            var bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("id", categoryModel.data[position].category_id)
            bundle.putString("key", categoryModel.data[position].name)
            bundle.putString("site", categoryModel.data[position].site)
            fragment.arguments = bundle
        }
        requireView().findViewById<TabLayout>(R.id.tabLayoutX)
            .setupWithViewPager(requireView().findViewById(R.id.vpRv))
        // setupWithViewPager makes default tabs, so they are cleared and rebuilt below in data
        // order, which keeps tab i matched to page i.
        if (requireView().findViewById<TabLayout>(R.id.tabLayoutX).childCount > 0) {
            requireView().findViewById<TabLayout>(R.id.tabLayoutX).removeAllTabs()
        }
        // 8dp of space above and below each tab label.
        var topMargin = DensityUtils.dip2px(requireActivity(), 8F).toInt()
        var bottomMargin = DensityUtils.dip2px(requireActivity(), 8F).toInt()
        categoryModel.data.forEach {
            val textView = TextView(activity)
            var lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp!!.setMargins(0, topMargin, 0, bottomMargin)
            textView.layoutParams = lp
            textView.text = it.name
            // The tag keeps the category id on the label view.
            textView.tag = it.category_id
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.WHITE)
            requireView().findViewById<TabLayout>(R.id.tabLayoutX)
                .addTab(
                    requireView().findViewById<TabLayout>(R.id.tabLayoutX).newTab()
                        .setCustomView(textView).apply {
                            // On API 23 and above the tab's own view is given a transparent
                            // background, so the label's drawable is the only highlight.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                view.background = ColorDrawable(Color.TRANSPARENT)
                            }
                        }
                )
        }
    }

    /**
     * Shows the container with the presenter's message; its refresh button retries the request.
     */
    override fun requestCateGoryFailed(msg: String) {
        getView(R.id.noMsgContainer).apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.hintErrorTv).text = msg
        }
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        presenter.start()
    }

    override fun setPresenter(presenter: Contract.Presenter) {
        this.presenter = presenter
    }

    fun setFirstColor(vararg colors: Int) {
        // Kept so that a later setTopData while page 0 is current can restore these colors.
        firstColors = colors
        requireView().findViewById<ProgressBarHorizontal>(R.id.topBgIv).setBgColors(*colors)
    }


    fun setTopBg(vararg colors: Int) {
        // Paints the background without storing the colors, so firstColors stays as it was for
        // page 0.
        requireView().findViewById<ProgressBarHorizontal>(R.id.topBgIv).setBgColors(*colors)
    }


    fun setTopData(model: HomeModel) {
        this.firstModel = model
        // The gradient is only repainted when the pager is on the first page, so other pages keep
        // their own background.
        if (requireView().findViewById<TabFragmentViewPager>(R.id.vpRv).currentItem == 0) {
            setFirstColor(*firstColors)
        }
        val search_bar = model.data.search_bar
        requireView().findViewById<TextView>(R.id.searchText).text =
            search_bar.search_words
        // Each call makes a new popup from search_bar.list and drops the reference to the old one.
        homeMenuPopWindow = HomeMenuPopWindow(requireActivity(), search_bar.list)
        ImageLoader2.loadImage(
            requireActivity(), search_bar.right.path, requireView().findViewById<ImageView>(
                R.id.homeRed
            )
        )
        ImageLoader2.loadImage(
            requireActivity(), search_bar.add_icon, requireView().findViewById<ImageView>(
                R.id.homeAdd
            )
        )
    }

    /**
     * Waits for the toolbar's pre-draw so the measured heights are set. For example, a 168px
     * toolbar, height 300 and a 120px tab strip give a background of 588px.
     */
    fun setTopHeight(height: Int) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.topToolbar)
        // Top background spans the toolbar, the extra height and the tab strip
        OneShotPreDrawListener.add(toolbar) {
            val layoutParams =
                requireView().findViewById<ProgressBarHorizontal>(R.id.topBgIv).layoutParams
            layoutParams.height =
                toolbar.measuredHeight + height + requireView().findViewById<TabLayout>(R.id.tabLayoutX).measuredHeight
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps each fragment in a SparseArray by position. destroyItem only hides it, and
     * instantiateItem reuses the cached instance and shows it again, so a page keeps its fragment
     * once it has been made.
     */
    inner class PagerAdapter(fm: FragmentManager) :
        LazyFragmentPagerAdapter(fm) {
        var fm: FragmentManager
        private val fragments = SparseArray<Fragment>()
        private var dataList: MutableList<Class<*>> = ArrayList()

        init {
            this.fm = fm
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            fm.beginTransaction().hide(fragments[position]).commitAllowingStateLoss()
        }

        override fun getCount(): Int {
            return dataList.size
        }

        fun getDataList(): MutableList<Class<*>> {
            return dataList
        }

        fun setDataList(dataList: MutableList<Class<*>>) {
            this.dataList = dataList
            notifyDataSetChanged()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass is only asked to create a fragment when none is cached for this
            // position.
            var fragment: Fragment? = fragments[position]
            if (fragment == null) {
                fragment =
                    super.instantiateItem(container, position) as Fragment
            }
            // Shows the fragment again (after an earlier hide) and stores it in the cache.
            fm.beginTransaction().show(fragment).commitAllowingStateLoss()
            fragments.put(position, fragment)
            return fragment
        }

        override fun getItem(container: ViewGroup?, position: Int): Fragment {
            // Creates the page by reflection, so each class in dataList needs a no-argument
            // constructor. The arguments match the bundle that requestCategorySuc builds.
            val baseFragment = (dataList[position]).newInstance() as Fragment
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("id", categoryModel!!.data[position].category_id)
            bundle.putString("key", categoryModel!!.data[position].name)
            bundle.putString("site", categoryModel!!.data[position].site)
            baseFragment.arguments = bundle
            return baseFragment
        }

        override fun getItemId(position: Int): Long {
            // The item id equals the position, so each position keeps the same id.
            return position.toLong()
        }
    }
}
