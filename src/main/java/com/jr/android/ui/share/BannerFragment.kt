package com.jr.android.ui.share

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.share.invite.BannerDataObserver
import app.share.invite.BannerHandler
import app.share.invite.BannerItemClickListener
import app.share.invite.BannerTouchListener
import com.google.android.material.tabs.TabLayout
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.ThemeFragment
import org.alnotia.core.widgets.CompatViewPager

/**
 * Fragment showing a list of items as pages of a [CompatViewPager] (optionally with a tab strip
 * above it from [setupTab]). Pages scroll on by themselves every [onResultAutoScrollInterval] ms
 * while nobody touches them; inside a SwipeRefreshLayout a horizontal swipe keeps the refresh from
 * starting. Subclasses give the page layout and bind each page.
 */
abstract class BannerFragment<T> : ThemeFragment() {

    /**
     * Receives the raw touch events on the pages.
     */
    interface OnBannerTouchListener {
        fun onTouch(v: View, event: MotionEvent)
    }

    lateinit var viewPager: CompatViewPager
        private set
    private lateinit var tabLayout: TabLayout
    /**
     * setDataList replaces this whole list. The adapter always reads the current one, so changes
     * made to it elsewhere need notifyDataSetChanged.
     */
    private var dataList: MutableList<T> = ArrayList()
    /**
     * Lazy, so the handler is first created when auto-scroll is started or stopped.
     */
    private val handler by lazy { BannerHandler(this) }
    private val bannerAdapter = Adapter()

    @JvmField
    var onBannerTouchListener: OnBannerTouchListener? = null

    /** The SwipeRefreshLayout around this banner, found by isResolveSwipeRefreshLayout. */
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** Whether that layout's refresh was on before the banner touched it. */
    @JvmField
    var swipeRefreshEnabled = true

    abstract fun onResultItemLayout(viewType: Int): Int

    abstract fun onBindData(position: Int, holder: BaseAdapter.BaseViewHolder, itemData: T)

    /** Transformer for the page animation, null for the plain slide. */
    open fun onResultPageTransformer(): ViewPager.PageTransformer? = null

    open fun isAutoScroll(): Boolean = true

    /** Time between automatic page changes in ms. */
    open fun onResultAutoScrollInterval(): Long = 3000L

    /** Length of a page change in ms. */
    open fun onResultScrollChangeTimeNormal(): Int = 600

    /** Called after the items changed. */
    open fun onDataChanged() {}

    override fun onResultLayoutResId(): Int = 0

    /**
     * The view is built in code, which is why onResultLayoutResId returns 0.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        tabLayout = TabLayout(context)
        // The tabs stay hidden until setupTab is called.
        tabLayout.visibility = View.GONE
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        viewPager = CompatViewPager(context)
        // Each banner gets a fresh id, so two banners on one screen never share a pager id.
        viewPager.id = View.generateViewId()
        // Height 0 with weight 1 makes the pager take all the height left under the tabs.
        root.addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onInitLayout() {
        // false keeps the normal drawing order of the pages.
        viewPager.setPageTransformer(false, onResultPageTransformer())
        viewPager.adapter = bannerAdapter
        bannerAdapter.registerDataSetObserver(BannerDataObserver(this))
    }

    override fun onInit() {}

    override fun onBindListener() {
        viewPager.setOnTouchListener(BannerTouchListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll only runs while the fragment is resumed; onPause stops it.
        startAutoScroll()
    }

    override fun onPause() {
        stopAutoScroll()
        super.onPause()
    }

    fun getItem(position: Int): T = dataList[position]

    fun getDataList(): MutableList<T> = dataList

    fun setDataList(list: MutableList<T>) {
        // The list is kept by reference and not copied.
        dataList = list
        bannerAdapter.notifyDataSetChanged()
    }

    /** Item clicks: (position, item, page view). */
    fun onItemClick(listener: (Int, T, View) -> Unit) {
        viewPager.onItemClickListener = BannerItemClickListener(this, listener)
    }

    /**
     * Wraps around: with 3 items on page 2, the next page is 0. An empty list gives 0.
     */
    fun nextPosition(): Int = if (dataList.isEmpty()) 0 else (viewPager.currentItem + 1) % dataList.size

    fun startAutoScroll() {
        // A pending tick is cleared first, so repeated calls never stack two ticks.
        handler.removeMessages(AUTO_SCROLL_WHAT)
        // With one page or none, it never scrolls on its own.
        if (isAutoScroll() && dataList.size > 1) {
            handler.sendEmptyMessageDelayed(AUTO_SCROLL_WHAT, onResultAutoScrollInterval())
        }
    }

    fun stopAutoScroll() {
        handler.removeMessages(AUTO_SCROLL_WHAT)
    }

    fun setScrollTimeType(duration: Int) {
        viewPager.scrollDuration = duration
    }

    /** Looks for a SwipeRefreshLayout around the banner; true when there is one. */
    fun isResolveSwipeRefreshLayout(): Boolean {
        // Once a layout is found it is cached. If none is found, the parents are searched again on
        // the next call.
        if (swipeRefreshLayout == null) {
            var parent = view?.parent
            while (parent != null && parent !is SwipeRefreshLayout) parent = parent.parent
            // The enabled state is recorded only at this first lookup; it stays true when there is
            // no layout.
            swipeRefreshLayout = parent as SwipeRefreshLayout?
            swipeRefreshEnabled = swipeRefreshLayout?.isEnabled ?: true
        }
        return swipeRefreshLayout != null
    }

    /** Shows a tab per title above the pages; [listener] gets the tabs (title view tag = index). */
    fun setupTab(titles: Array<String>, listener: TabLayout.OnTabSelectedListener) {
        tabLayout.visibility = View.VISIBLE
        // Old listeners and tabs are removed, so calling this again replaces the tabs instead of
        // adding more.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        tabLayout.addOnTabSelectedListener(listener)
        for ((index, title) in titles.withIndex()) {
            val tabView = LinearLayout(requireContext())
            tabView.orientation = LinearLayout.VERTICAL
            tabView.addView(TextView(requireContext()).apply {
                id = R.id.titleTv
                text = title
                // The tag holds the tab's index for the listener.
                tag = index
                typeface = Typeface.DEFAULT
            })
            tabView.addView(TextView(requireContext()).apply {
                id = R.id.indicatorTv
                visibility = View.GONE
            })
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        }
    }

    private inner class Adapter : PagerAdapter() {
        override fun getCount(): Int = dataList.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so changed items are
         * always redrawn.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // viewType is always 0, so every page uses one layout.
            val view = LayoutInflater.from(container.context).inflate(onResultItemLayout(0), container, false)
            onBindData(position, BaseAdapter.BaseViewHolder(view), dataList[position])
            // The position is captured when the page is made. It stays right because pages are
            // rebuilt on every data change.
            view.setOnClickListener { viewPager.performItemClick(position, it) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        /** Message id of the auto-scroll tick. */
        val AUTO_SCROLL_WHAT = 0x1001
    }
}
