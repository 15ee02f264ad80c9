/*
 * Fragment for the first home tab: it shows a banner, a two-row menu grid, ad blocks, a special-ad
 * list, a headline flipper and a tab pager of child list fragments, and runs a countdown to the
 * end of the current time slot. onInit wires the fragment to a HomePresenterImpl and builds the
 * adapters, and the presenter field is filled through setPresenter. start() asks the presenter for
 * data and starts the countdown, and requestHomeSuc pushes the returned HomeModel into every
 * section and then stops the refresh spinner. onResume and onPause attach and detach the app-bar
 * listener and run the banner only while the fragment is resumed. Views are looked up by id on
 * each use rather than cached.
 */
package com.jr.android.ui.index.first

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ResourceIds
import app.home.category.BannerClickListener
import app.home.category.BannerImageLoader
import app.home.category.CountdownObserver
import app.home.category.FirstFragmentActionHandler
import app.home.category.FirstFragmentAppBarListener
import app.home.category.FirstFragmentClickHandler
import app.home.category.FirstFragmentRefreshListener
import app.home.category.FirstFragmentTabListener
import app.home.category.HomePresenter
import app.home.category.HomePresenterImpl
import app.home.category.HomeView
import app.home.category.HotArgumentsSetter
import app.home.category.HotRouteClickListener
import app.home.category.MenuItemClickListener
import app.home.category.ScrollToTopAction
import app.home.category.SpecialAdItemClickListener
import app.home.category.TopHeightRunnable
import app.html.HtmlText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.HomeModel
import com.jr.android.ui.adapter.HomeMenuAdapter
import com.jr.android.ui.adapter.SpecialAdapter
import com.jr.android.ui.index.HomeFragment
import com.jr.android.widget.AdvertViewGroup
import com.juzhe.www.R
import com.youth.banner.Banner
import app.event.EventBus
import org.alnotia.async.ActionExecutor
import app.filter.DateUtils
import app.filter.ScreenUtils
import app.quavavo.util.StringUtils
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.TabFragmentViewPager
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import java.util.concurrent.Future
import kotlin.math.abs

@SuppressLint("RestrictedApi")
class FirstFragment : BaseFragment(), HomeView, LazyFragmentPagerAdapter.Laziable {

    /**
     * The setter is renamed for the JVM because the generated setPresenter(HomePresenter) would
     * clash with the HomeView override of the same signature below. Reading it before setPresenter
     * runs throws UninitializedPropertyAccessException.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: HomePresenter
    lateinit var menuAdapter: HomeMenuAdapter
    /**
     * Set in onInit by casting parentFragment, so hosting this fragment under anything other than
     * HomeFragment throws ClassCastException there.
     */
    lateinit var parent: HomeFragment
    lateinit var specialAdapter: SpecialAdapter

    /**
     * One instance is kept so that onPause removes exactly the listener object that onResume
     * added.
     */
    private val changedListener = FirstFragmentAppBarListener(this)

    /**
     * Latest response from requestHomeSuc; it stays null until the first load succeeds.
     */
    var homeModel: HomeModel? = null
    var carousels: MutableList<HomeModel.DataBean.CarouselBean>? = null
    var mbareaCarousels: MutableList<HomeModel.DataBean.CarouselBean>? = null

    var task: Future<*>? = null
    /**
     * Handle of the running countdown; timeDown cancels it before scheduling a new one, and
     * onDestroy cancels it.
     */
    var taskXg: Future<*>? = null
    /**
     * Index of the current time slot, from 0 (before 10:00) to 4 (20:00 and later), set by
     * timeDown.
     */
    var xgPosition: Int = 0

    /**
     * The safe calls make this a no-op when the fragment has no view.
     */
    fun autoPlayBanner() {
        view?.findViewById<Banner>(ResourceIds.banner)?.startAutoPlay()
    }

    /** 重置fab和AppBarLayout */
    fun scrollTop() {
        // requireView throws when the view is gone, and the catch turns that into a logged no-op.
        try {
            val layout = requireView().findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout)
            val params = layout.layoutParams as CoordinatorLayout.LayoutParams
            val behaviour = params.behavior
            if (behaviour is AppBarLayout.Behavior) {
                // An offset of 0 returns the collapsed AppBarLayout to its fully expanded
                // position.
                behaviour.setTopAndBottomOffset(0)
            }
            requireView().findViewById<FloatingActionButton>(ResourceIds.fab).visibility = View.GONE
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The fab is only toggled when its tag holds a Boolean (any value) and the scroll step exceeds
     * 10 px. For example, dy = 15 with the fab visible hides it, dy = -15 with it hidden shows it,
     * and dy = 8 changes nothing.
     */
    fun fabVisible(dy: Int) {
        val tag = requireView().findViewById<FloatingActionButton>(ResourceIds.fab).tag
        if (tag is Boolean && abs(dy) > 10) {
            if (dy > 0 && requireView().findViewById<FloatingActionButton>(ResourceIds.fab).visibility == View.VISIBLE) {
                requireView().findViewById<FloatingActionButton>(ResourceIds.fab).visibility = View.GONE
            } else if (dy < 0 && requireView().findViewById<FloatingActionButton>(ResourceIds.fab).visibility == View.GONE) {
                requireView().findViewById<FloatingActionButton>(ResourceIds.fab).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps the current hour to a slot code from 6 to 10 using the same boundaries as timeDown, so
     * the code always equals xgPosition + 6; for example, hour 13 gives "8".
     */
    fun getSearchType():String{
        val now=DateUtils.hour()
        val type=when{
            now<10->6
            now<12->7
            now<15->8
            now<20->9
            else->10
        }
        return type.toString()
    }

    /**
     * Ends only the pull-to-refresh spinner; no dialog is involved.
     */
    override fun hideDialog() {
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false
    }

    /**
     * Needs specialAdapter and menuAdapter, which onInit creates, so it must run after onInit. The
     * notice text, close icon and fab all share one click handler.
     */
    override fun onBindListener() {
        onClick(
            FirstFragmentClickHandler(this),
            R.id.noticeTv, R.id.closeIv, R.id.fab
        )
        requireView().findViewById<TabLayout>(ResourceIds.tabLayout).addOnTabSelectedListener(
            FirstFragmentTabListener(
                this
            )
        )
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).setOnRefreshListener(
            FirstFragmentRefreshListener(
                this
            )
        )
        specialAdapter.onItemClickListener = SpecialAdItemClickListener(
            this
        )
        menuAdapter.onItemClickListener = MenuItemClickListener(
            this
        )
    }

    override fun onDestroy() {
        // cancel(true) also interrupts the countdown if it is running at that moment.
        taskXg?.cancel(true)
        super.onDestroy()
    }

    override fun onInit() {
        parent = parentFragment as HomeFragment
        // The instance is not stored here; the presenter field is assigned only through
        // setPresenter.
        HomePresenterImpl(this, this)
        // Registers for the "doubleIndex" event, bound to this fragment as owner.
        EventBus.addListener(this, FirstFragmentActionHandler(this), "doubleIndex")
        requireActivity().let {
            // Each menu cell gets a fifth of the screen width, for example 1080 / 5 = 216 px.
            val cellWidth = ScreenUtils.getScreenWidth(it) / 5
            menuAdapter = HomeMenuAdapter(cellWidth)
            specialAdapter = SpecialAdapter()
        }
    }


    override fun onInitLayout() {
        requireView().findViewById<CardView>(ResourceIds.bannerContainer).let {
            // TopHeightRunnable runs once, just before the banner card is first drawn, when its
            // measured size is available.
            OneShotPreDrawListener.add(
                it, TopHeightRunnable(
                    it,
                    this
                )
            )
        }

        requireView().findViewById<Banner>(ResourceIds.banner).setImageLoader(
            BannerImageLoader(
                this
            )
        )
        requireView().findViewById<Banner>(ResourceIds.banner).setBannerStyle(1)
        requireView().findViewById<Banner>(ResourceIds.banner).setIndicatorGravity(6)
        //设置指示器位置（当banner模式中有指示器时
        requireView().findViewById<Banner>(ResourceIds.banner).setOnBannerListener(
            BannerClickListener(
                this
            )
        )
        requireView().findViewById<Banner>(ResourceIds.banner).setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {


            }
        })
        // Keeps the SeekBar in step with the horizontal menu so it acts as a scroll indicator.
        requireView().findViewById<RecyclerView>(ResourceIds.menuRv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val computeHorizontalScrollExtent =
                    requireView().findViewById<RecyclerView>(ResourceIds.menuRv).computeHorizontalScrollExtent()
                val computeHorizontalScrollRange =
                    requireView().findViewById<RecyclerView>(ResourceIds.menuRv).computeHorizontalScrollRange()
                val computeHorizontalScrollOffset =
                    requireView().findViewById<RecyclerView>(ResourceIds.menuRv).computeHorizontalScrollOffset()
                // max is the largest possible scroll offset. For example, range 2000 and extent
                // 1080 give max 920, and an offset of 460 then puts the thumb halfway.
                requireView().findViewById<SeekBar>(ResourceIds.seekBar).max =
                    computeHorizontalScrollRange - computeHorizontalScrollExtent
                // A call with dx == 0, such as one after a layout pass, resets the thumb to the
                // start.
                if (dx == 0) {
                    requireView().findViewById<SeekBar>(ResourceIds.seekBar).progress = 0
                } else if (dx > 0 || dx < 0) {
                    requireView().findViewById<SeekBar>(ResourceIds.seekBar).progress =
                        computeHorizontalScrollOffset
                }
            }
        })
        requireView().findViewById<RecyclerView>(ResourceIds.menuRv).adapter = menuAdapter
        // Two horizontal rows, so menu items fill column by column and scroll sideways.
        requireView().findViewById<RecyclerView>(ResourceIds.menuRv).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        requireView().findViewById<RecyclerView>(ResourceIds.specialRv).adapter = specialAdapter
        // With no padding and no thumb offset, the thumb travels the full width of the bar.
        requireView().findViewById<SeekBar>(ResourceIds.seekBar).setPadding(0, 0, 0, 0)
        requireView().findViewById<SeekBar>(ResourceIds.seekBar).thumbOffset = 0
        appContent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onPause() {
        requireView().run {
            // Removal happens before super.onPause, mirroring the order of onResume.
            findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout).removeOnOffsetChangedListener(changedListener)
            stopPlayBanner()
            super.onPause()
        }
    }

    override fun onResultLayoutResId(): Int {
        // Layout this BaseFragment inflates for its content.
        return R.layout.item_fragment_index_first_3
    }

    override fun onResume() {
        requireView().run {
            findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout).addOnOffsetChangedListener(
                changedListener
            )
            autoPlayBanner()
            super.onResume()
        }
    }


    override fun requestHomeSuc(homeModel: HomeModel) {
        // The parent HomeFragment gets the same model for its own top area before this fragment
        // fills its sections.
        this.homeModel = homeModel
        parent.setTopData(homeModel)
        requireView().run {
            val data = homeModel.data
            carousels = data.carousel
            val urls = arrayListOf<String>()
            // carousel must not be null here, or the !! throws NullPointerException; each carousel
            // contributes its image path in order.
            carousels!!.forEach {
                urls.add(it.path)
            }
            // An empty carousel list leaves the banner's previous images in place.
            if (urls.size > 0) {
                findViewById<Banner>(ResourceIds.banner).setImages(urls)
                findViewById<Banner>(ResourceIds.banner).start()
            }
            // menu must also be non-null, or !! throws.
            menuAdapter.setNewData(data.menu!!)
            // ScrollToTopAction runs after a 300 ms delay through ActionExecutor instead of
            // immediately.
            ActionExecutor.delay(ScrollToTopAction(
                this@FirstFragment
            ), 300)

            val ad = data.ad
            // Each ad container is initialised only when its list is non-empty; ad goes to
            // adContainer2 and ad1 to adContainer1.
            if (!ad.isEmpty()) {
                findViewById<AdvertViewGroup>(ResourceIds.adContainer2).init(ad)
            }
            val ad1 = data.ad1
            if (!ad1.isEmpty()) {
                findViewById<AdvertViewGroup>(ResourceIds.adContainer1).init(ad1)
            }
            val ad2 = data.ad2
            // A null or empty ad2 hides the special card. Otherwise every group's list is
            // flattened into one list, so groups of 3 and 2 items give 5 rows.
            if (ad2 == null || ad2.size <= 0) {
                findViewById<FrameLayout>(ResourceIds.specialCard).visibility = View.GONE
            } else {
                findViewById<CardView>(ResourceIds.specialCard).visibility = View.VISIBLE
                val items = mutableListOf<HomeModel.DataBean.AdBean.ListBeanX>()
                ad2.forEach {
                    it.list.forEach {
                        items.add(it)
                    }
                }
                specialAdapter.setNewData(items)
            }

            // Any Throwable raised while building the headlines, such as a failed cast of a hot_tt
            // entry, hides the headline group instead of aborting the rest of the update.
            try {
                // Headlines appear only when the notice container's tag reads as "true", ignoring
                // case; any other text hides the group.
                if (findViewById<LinearLayout>(ResourceIds.noticeContainer).tag.toString().toBoolean()) {
                    if (data.hot_tt.size > 0) {
                        // Only the first entry's name is checked; if it is empty, the whole group
                        // is hidden.
                        if (StringUtils.isEmpty((data.hot_tt[0] as HomeModel.DataBean.HotBean).name)) {
                            findViewById<Group>(ResourceIds.headlinesGroup).visibility = View.GONE
                        } else {
                            // Clearing first stops a refresh from appending a second copy of every
                            // headline.
                            findViewById<ViewFlipper>(ResourceIds.headlinesVf).removeAllViews()
                            data.hot_tt.forEachIndexed { index, hot ->
                                hot as HomeModel.DataBean.HotBean
                                val view = layoutInflater.inflate(
                                    R.layout.item_headlines,
                                    findViewById<ViewFlipper>(ResourceIds.headlinesVf),
                                    false
                                )
                                // Each row carries its list index as its tag, and the click
                                // listener receives the whole model.
                                view.tag = index
                                val tag = view.findViewById<TextView>(R.id.tagTv)
                                val title = view.findViewById<TextView>(R.id.titleTv)
                                tag.visibility = View.GONE
                                HtmlText.fromHtml(hot.name).into(title)
                                view.setOnClickListener(
                                    HotRouteClickListener(
                                        this@FirstFragment, homeModel
                                    )
                                )
                                findViewById<ViewFlipper>(ResourceIds.headlinesVf).addView(view)
                            }
                            findViewById<Group>(ResourceIds.headlinesGroup).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<Group>(ResourceIds.headlinesGroup).visibility = View.GONE
                    }
                } else {
                    findViewById<Group>(ResourceIds.headlinesGroup).visibility = View.GONE
                }
            } catch (t: Throwable) {
                findViewById<Group>(ResourceIds.headlinesGroup).visibility = View.GONE
                t.printStackTrace()
            }

            // A null or empty func list skips the tab setup entirely.
            data.func?.let { func ->
                if (func.isEmpty()) return@let
                // Tabs are built only while the pager has no pages, so later refreshes keep the
                // first set of tabs even if func changes.
                if (findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).count <= 0) {
                    findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).setupData(
                        childFragmentManager,
                        HomeChildListFragment::class.java,
                        func.size,
                        HotArgumentsSetter(func)
                    )
                    // setupWithViewPager creates its own tabs from the pager, and those are
                    // replaced below by custom views, one per func entry, in page order.
                    findViewById<TabLayout>(ResourceIds.tabLayout).setupWithViewPager(
                        findViewById<TabFragmentViewPager>(
                            ResourceIds.tabFvp
                        )
                    )
                    if (findViewById<TabLayout>(ResourceIds.tabLayout).childCount > 0) {
                        findViewById<TabLayout>(ResourceIds.tabLayout).removeAllTabs()
                    }
                    func.forEach {
                        val tabView = layoutInflater.inflate(
                            R.layout.layout_type,
                            findViewById<TabLayout>(ResourceIds.tabLayout),
                            false
                        )
                        val tvTitle = getView<TextView>(R.id.titleTv, tabView)
                        val tvSubTitle = getView<TextView>(R.id.subTitleTv, tabView)
                        val tvIndicator = getView<TextView>(R.id.indicatorTv, tabView)
                        tvTitle.text = it.name
                        tvSubTitle.text = it.route.title
                        tvIndicator.visibility = View.GONE
                        findViewById<TabLayout>(ResourceIds.tabLayout).addTab(
                            findViewById<TabLayout>(
                                ResourceIds.tabLayout
                            ).newTab().setCustomView(tabView)
                        )
                        // The cast assumes the root of layout_type is a ConstraintLayout. On API
                        // 23 and above its background is made transparent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (tabView as ConstraintLayout).background = ColorDrawable(Color.TRANSPARENT)
                        }
                    }
                }
            }
            // Shows the countdown area and ends the spinner started by showDialog once every
            // section has been filled.
            findViewById<ConstraintLayout>(ResourceIds.timeCountCl).visibility = View.VISIBLE
            findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false
        }
    }

    override fun setPresenter(presenter: HomePresenter) {
        // Called by the presenter side; this is the only place the presenter field is assigned.
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        // The content text is ignored; only the refresh spinner is shown.
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = true
    }

    override fun start() {
        // The data request is issued before the countdown is restarted.
        presenter.start()
        timeDown()
    }

    /** 停止banner的轮播 */
    fun stopPlayBanner() {
        // Safe calls make this a no-op when the view is already gone, as in the onPause path.
        view?.findViewById<Banner>(ResourceIds.banner)?.stopAutoPlay()
    }

    /** 倒计时到当前时段结束 */
    fun timeDown() {
        // Cancelling first ensures only one countdown runs, since start() may call this
        // repeatedly.
        taskXg?.cancel(true)
        val hour = DateUtils.hour()
        // The initial 10 is overwritten in every branch of the when.
        var xgDown = 10
        when {
            hour < 10 -> {
                xgPosition = 0
                xgDown = 10
            }
            hour < 12 -> {
                xgDown = 12
                xgPosition = 1
            }
            hour < 15 -> {
                xgDown = 15
                xgPosition = 2
            }
            hour < 20 -> {
                xgDown = 20
                xgPosition = 3
            }
            else -> {
                xgDown = 24
                xgPosition = 4
            }
        }
        // The end time is today's date in DateUtils.YMD format plus the slot's end hour. For
        // example, at 13:xx it is " 15:00:00" appended to the date, and xgPosition is 2.
        val endMillis = DateUtils.toLong(String.format("%s %d:00:00", DateUtils.toStr(DateUtils.timeInMillis(), DateUtils.YMD), xgDown))
        // CountdownObserver ticks every 1000 ms over the remaining span, endMillis minus the
        // current time.
        taskXg = ActionExecutor.time(
            CountdownObserver(
                this
            ), 1000, (endMillis - DateUtils.timeInMillis()), true
        )
    }

}
