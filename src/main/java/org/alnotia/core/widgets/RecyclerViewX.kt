/*
 * Adds paged loading to a RecyclerView. Scroll-state changes and upward swipes check whether the
 * last item is visible; if so, a footer view with a looping animation is added to the
 * BaseQuickAdapter and mOnRefreshListener is asked for the next page. The flags isTouching,
 * isLoading, isLoadingMore and isMoreEnd are combined in tryLoading, which blocks a new load while
 * one is pending, while a finger is down, or once the end is reached. The same footer shows end
 * and failure hints, and one shared empty view shows the loading, error and no-data states.
 * refresh(bindListener) builds a paged request from an OnBindListener and passes the reply to
 * ResponseCallback.
 */
package org.alnotia.core.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import org.alnotia.async.ActionExecutor
import com.juzhe.www.R
import app.core.ViewIds
import app.list.listener.LoadAnimUpdateListener
import app.list.listener.LoadMoreDelayRunnable
import app.list.listener.LoadMoreRetryListener
import app.list.listener.NestedScrollChangeListener
import app.list.listener.RecyclerRefreshListener
import app.list.listener.ResponseCallback
import app.list.listener.RetryClickListener
import app.net.HttpClientHolder
import app.upload.listener.BaseResponseCallback

open class RecyclerViewX : RecyclerView {
    /**
     * Set by a down or move event and cleared on up or cancel in dispatchTouchEvent, so tryLoading
     * only lets a load start after the finger lifts.
     */
    private var isTouching = false
    /**
     * Y of the last ACTION_DOWN; the up position is subtracted from it to measure an upward swipe.
     */
    private var yDown = 0f
    /**
     * Set by startLoadMore; while it is true, tryLoading refuses every further load.
     */
    var isLoading = false
    /**
     * Set by loadMoreEnd, and so also by loadMoreFailed; while it is true, tryLoading refuses and
     * loadMoreComplete leaves the footer in place.
     */
    var isMoreEnd = false
    /**
     * Set only by compatNestedScrollView. When it is non-null, checkIsLoading returns at once and
     * touch-up checks go through compatScrollViewLoading instead.
     */
    private var compatView: View? = null
    /**
     * Set when a preload fires. startLoadMore then skips its own onLoadMore call, so the same page
     * is not requested twice. Cleared in loadMoreComplete.
     */
    private var isLoadingMore = false
    var onBindListener: OnBindListener<*>? = null
    /**
     * One empty view inflated once; loadError, noData and reload only change its children and
     * install it as the adapter's empty view.
     */
    private lateinit var noMsgView: View
    /**
     * Updated by both setAdapter overloads. It is null when the adapter is not a BaseQuickAdapter,
     * and then all footer and empty-view work is skipped.
     */
    private var adapter: BaseQuickAdapter<*, *>? = null
    private var isLoadMoreEnabled = true
    /**
     * Each cycle runs from 0 up to 255 and back to 0; LoadAnimUpdateListener receives the values.
     */
    private val loadMoreAnimator = ValueAnimator.ofFloat(0f, 255f, 0f)
    /**
     * Records that the animator was running at detach, so onAttachedToWindow can restart it.
     */
    private var resumeLoadAnim = false

    var loadTxt: String = "加载中..."
    var errorHint: String = "数据异常，请联系管理员"
    /**
     * Number of items before the end at which a preload fires; -1, zero or any negative value
     * turns preloading off.
     */
    private var preloadNumber = -1
    var defaultPageNumber = 1
    /**
     * Copied from defaultPageNumber once at construction, so changing defaultPageNumber later does
     * not move pageNumber, but it does change what isRefresh reports.
     */
    var pageNumber: Int = defaultPageNumber
    private lateinit var mLoadMoreView: View
    var mOnRefreshListener: OnRefreshListener? = null

    val currentAdapter: BaseQuickAdapter<*, *>?
        get() = adapter

    /**
     * Reads loadMoreEnable from XML (default true) and routes scroll-state changes to
     * checkIsLoading. Both shared views are inflated without a parent, so their layout params are
     * set by hand. A LinearLayoutManager is guaranteed so later reads of layoutManager find one.
     * mOnRefreshListener starts as a RecyclerRefreshListener on this view until
     * setOnRefreshListener replaces it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (attrs != null) {
            val typArr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewX)
            isLoadMoreEnabled = typArr.getBoolean(R.styleable.RecyclerViewX_loadMoreEnable, true)
        }
        setHasFixedSize(true)
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                checkIsLoading()
            }
        })
        noMsgView = LayoutInflater.from(context).inflate(R.layout.app_include_no_msg, null)
        noMsgView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mLoadMoreView = LayoutInflater.from(context).inflate(R.layout.app_loading_more_view, null)
        mLoadMoreView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 防止取出layoutManager为null
        if (layoutManager == null) {
            setLayoutManager(LinearLayoutManager(context))
        }
        setupLoadAnim()
        mOnRefreshListener = RecyclerRefreshListener(this)
    }

    /**
     * 当RecyclerView滚动到最底端时加载下一页
     */
    fun checkIsLoading() {
        if (compatView != null) { // 组合了其他控件了
            return
        }
        if (!isLoadMoreEnabled) {
            return
        }
        if (!tryLoading()) {
            return
        }
        val layoutManager = layoutManager ?: return
        // Stays 0 for any other layout manager type, which never reaches the end test below.
        var lastVisibleItemPosition = 0
        // GridLayoutManager extends LinearLayoutManager, so both branches make the same call.
        if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = layoutManager
                    .findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = layoutManager
                    .findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, and the largest is used: spans
            // giving [8, 9] yield 9.
            val into = IntArray(layoutManager.spanCount)
            layoutManager.findLastVisibleItemPositions(into)
            if (into.isNotEmpty()) {
                lastVisibleItemPosition = into.max()!!
            }
        }
        // Lists of three items or fewer never start loading from here.
        if (layoutManager.itemCount > 3) {
            // Footer case: with itemCount 20, a last visible position of 19 meets 19 >= 19, so
            // startLoadMore shows the footer.
            if (lastVisibleItemPosition >= layoutManager.itemCount - 1 && layoutManager.itemCount >= layoutManager.childCount) {
                startLoadMore()
            } else if (preloadNumber != -1 && preloadNumber > 0 && (lastVisibleItemPosition
                    >= layoutManager.itemCount - 1 - preloadNumber && layoutManager.itemCount >= layoutManager.childCount - preloadNumber)) {
                // Preload case: with itemCount 20 and preloadNumber 5, a last visible position of
                // 14 meets 14 >= 20-1-5. The next page is requested without a footer, and this
                // flag makes tryLoading refuse until loadMoreComplete.
                isLoadingMore = true
                if (null != mOnRefreshListener) {
                    mOnRefreshListener!!.onLoadMore()
                }
            }
        }
    }

    /**
     * 兼容NestedScrollView
     *
     * @param scrollView
     */
    fun compatScrollViewLoading(scrollView: NestedScrollView) {
        // The bottom is reached when the content height is at most scrollY plus the viewport
        // height: a 2000 px child with scrollY 1200 and height 800 gives 2000 <= 2000, so loading
        // starts.
        if (scrollView.getChildAt(0) != null) {
            val childView = scrollView.getChildAt(0)
            if (childView.measuredHeight <= scrollView.scrollY + scrollView
                            .height) {
                //没有数据了
                if (tryLoading()) {
                    startLoadMore()
                }
            }
        }
    }

    private fun setupLoadAnim() {
        // Linear 700 ms cycles that repeat until cancelled by removeLoadMore, loadMoreEnd or a
        // detach.
        loadMoreAnimator.duration = 700
        loadMoreAnimator.interpolator = LinearInterpolator()
        loadMoreAnimator.repeatCount = ValueAnimator.INFINITE
        loadMoreAnimator.addUpdateListener(LoadAnimUpdateListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeLoadAnim && !loadMoreAnimator.isStarted) {
            loadMoreAnimator.start()
        }
        resumeLoadAnim = false
    }

    override fun onDetachedFromWindow() {
        // The running state must be read before cancel, because cancel stops it.
        resumeLoadAnim = loadMoreAnimator.isStarted
        if (resumeLoadAnim) {
            loadMoreAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Shows the footer in its loading state and, unless a preload already asked, requests the next
     * page. Without an adapter it does nothing, not even set isLoading.
     */
    private fun startLoadMore() {
        if (adapter == null) {
            return
        }
        isLoading = true
        val footerLayout = adapter!!.footerLayout
        // A view that still has a parent cannot be added to another ViewGroup, so it is detached
        // first; the footer is added only when not already present.
        if (footerLayout == null || footerLayout.indexOfChild(mLoadMoreView) == -1) {
            val loadMoreParentView = mLoadMoreView.parent
            if (loadMoreParentView != null) {
                (loadMoreParentView as ViewGroup).removeView(mLoadMoreView)
            }
            adapter!!.addFooterView(mLoadMoreView)
        }
        // Clears the retry click left by loadMoreFailed.
        mLoadMoreView.setOnClickListener(null)
        val animView = mLoadMoreView.findViewById<View>(ViewIds.animView)
        animView.visibility = View.VISIBLE
        val txt = mLoadMoreView.findViewById<TextView>(ViewIds.loadTv)
        txt.text = loadTxt
        if (!loadMoreAnimator.isStarted) {
            loadMoreAnimator.start()
        }
        // Scrolls toward the end so the newly added footer comes into view.
        smoothScrollToPosition(adapter!!.itemCount)
        if (!isLoadingMore) {
            if (null != mOnRefreshListener) {
                mOnRefreshListener!!.onLoadMore()
            }
        }
    }

    fun compatNestedScrollView(nestedScrollView: NestedScrollView) {
        // Own end detection is switched off. checkIsLoading still returns early through compatView
        // even if setOnRefreshListener later re-enables loading.
        isLoadMoreEnabled = false
        compatView = nestedScrollView
        nestedScrollView.setOnScrollChangeListener(NestedScrollChangeListener(this, nestedScrollView))
    }


    /**
     * On up or cancel, a swipe of at least 10 px upward runs the end check: a down at y 500 and up
     * at 480 gives 20. isTouching is cleared first so tryLoading can pass. Every event still goes
     * to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                yDown = ev.y
                isTouching = true
            }
            MotionEvent.ACTION_MOVE -> {
                isTouching = true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isTouching = false
                val moveY = yDown - ev!!.y
                if (moveY >= 10) {
                    if (compatView is NestedScrollView) {
                        compatScrollViewLoading(compatView as NestedScrollView)
                    } else {
                        checkIsLoading()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True while on the first page; passed to OnBindListener.params to mark a refresh.
     */
    fun isRefresh(): Boolean {
        return pageNumber == defaultPageNumber
    }

    /**
     * Clears the data so the empty view shows, and shows the retry button with RetryClickListener
     * carrying the hint. The progress bar is hidden. noMsgView is detached from any old parent
     * before it becomes the empty view.
     */
    fun loadError(hintTxt: String) {
        if (adapter != null) {
            adapter!!.setNewData(null)
            noMsgView.findViewById<View>(ViewIds.refreshBtn).setOnClickListener(RetryClickListener(this, hintTxt))
            val refreshBtn = noMsgView.findViewById<View>(ViewIds.refreshBtn)
            refreshBtn.visibility = View.VISIBLE
            val hintErrorTv = noMsgView.findViewById<TextView>(ViewIds.hintErrorTv)
            hintErrorTv.text = hintTxt
            val progressBar = noMsgView.findViewById<View>(ViewIds.progressBar)
            progressBar.visibility = View.GONE
            if (adapter!!.emptyView != noMsgView) {
                val viewGroup = noMsgView.parent
                if (viewGroup != null) {
                    (viewGroup as ViewGroup).removeView(noMsgView)
                }
                adapter!!.emptyView = noMsgView
            }
        }
    }

    /**
     * Clears the preload flag. After the end is reached the footer hint stays. Otherwise the
     * footer and animation are removed and LoadMoreDelayRunnable runs after 200 ms.
     */
    fun loadMoreComplete() {
        isLoadingMore = false
        if (isMoreEnd) {
            return
        }
        removeLoadMore()
        ActionExecutor.delay(LoadMoreDelayRunnable(this), 200L)
    }

    fun loadMoreEnable(enabled: Boolean) {
        isLoadMoreEnabled = enabled
    }

    /**
     * Puts the footer after any existing footers, showing the hint without the animation. With
     * showFooter false, loadMoreComplete runs before isMoreEnd is set, so the footer is removed.
     * The animator is cancelled and isMoreEnd is set even without an adapter.
     */
    fun loadMoreEnd(showFooter: Boolean = true, hint: String= "没有更多数据了") {
        if (adapter != null) {
            if (showFooter) {
                val footerLayout = adapter!!.footerLayout
                if (footerLayout == null || footerLayout.indexOfChild(mLoadMoreView) == -1) {
                    mLoadMoreView.setOnClickListener(null)
                    val loadMoreParentView = mLoadMoreView.parent
                    if (loadMoreParentView != null) {
                        (loadMoreParentView as ViewGroup).removeView(mLoadMoreView)
                    }
                    adapter!!.addFooterView(mLoadMoreView, adapter!!.footerLayoutCount)
                }
                val txt = mLoadMoreView.findViewById<TextView>(ViewIds.loadTv)
                txt.text = hint
                val animView = mLoadMoreView.findViewById<View>(ViewIds.animView)
                animView.visibility = View.GONE
            } else {
                loadMoreComplete()
            }
        }
        resumeLoadAnim = false
        if (loadMoreAnimator.isRunning || loadMoreAnimator.isStarted) {
            loadMoreAnimator.cancel()
        }
        isMoreEnd = true
    }

    /**
     * Reuses the end state so automatic loads stop; the retry listener is set afterwards because
     * loadMoreEnd clears the footer's click listener when it re-adds the footer.
     */
    fun loadMoreFailed(hint: String = "加载失败，点击重新加载") {
        loadMoreEnd(true, hint)
        mLoadMoreView.setOnClickListener(LoadMoreRetryListener(this))
    }

    /**
     * Same empty view as loadError, but with no retry button.
     */
    fun noData() {
        if (adapter != null) {
            adapter!!.setNewData(null)
            val refreshBtn = noMsgView.findViewById<View>(ViewIds.refreshBtn)
            refreshBtn.visibility = View.GONE
            val hintErrorTv = noMsgView.findViewById<TextView>(ViewIds.hintErrorTv)
            hintErrorTv.text = "没有相关记录"
            val progressBar = noMsgView.findViewById<View>(ViewIds.progressBar)
            progressBar.visibility = View.GONE
            if (adapter!!.emptyView != noMsgView) {
                val viewGroup = noMsgView.parent
                if (viewGroup != null) {
                    (viewGroup as ViewGroup).removeView(noMsgView)
                }
                adapter!!.emptyView = noMsgView
            }
        }
    }

    fun refresh() {
        if (null != mOnRefreshListener) {
            mOnRefreshListener!!.onRefresh()
        }
    }

    /**
     * Stores the listener even when no request is sent. params runs first, so a page or page_size
     * the listener adds itself is kept; otherwise pageNumber and a page size of 10 are added.
     */
    open fun <T> refresh(bindListener: OnBindListener<T>?, autoRefresh: Boolean = true) {
        onBindListener = bindListener
        if (bindListener != null && autoRefresh) {
            val builder = HttpClientHolder.RequestBuilder(bindListener.url())
            bindListener.params(builder, isRefresh())
            if (!builder.container("page")) {
                builder.addParams("page", pageNumber)
            }
            if (!builder.container("page_size")) {
                builder.addParams("page_size", 10)
            }
            builder.enqueue(ResponseCallback(this, bindListener))
        }
    }

    fun refreshComplete() {
        loadMoreComplete()
    }

    /**
     * Shows the empty view in its loading state, with the progress bar visible.
     */
    fun reload() {
        if (adapter != null) {
            adapter!!.setNewData(null)
            val refreshBtn = noMsgView.findViewById<View>(ViewIds.refreshBtn)
            refreshBtn.visibility = View.GONE
            val hintErrorTv = noMsgView.findViewById<TextView>(ViewIds.hintErrorTv)
            hintErrorTv.text = "开始加载..."
            val progressBar = noMsgView.findViewById<View>(ViewIds.progressBar)
            progressBar.visibility = View.VISIBLE
            if (adapter!!.emptyView != noMsgView) {
                val viewGroup = noMsgView.parent
                if (viewGroup != null) {
                    (viewGroup as ViewGroup).removeView(noMsgView)
                }
                adapter!!.emptyView = noMsgView
            }
        }
    }

    /**
     * Removes the footer only if it is one of the adapter's footers, then stops the animation and
     * drops any pending resume.
     */
    fun removeLoadMore() {
        if (adapter != null) {
            val footerLayout = adapter!!.footerLayout
            if (footerLayout != null && footerLayout.indexOfChild(mLoadMoreView) != -1) {
                adapter!!.removeFooterView(mLoadMoreView)
            }
        }
        resumeLoadAnim = false
        if (loadMoreAnimator.isRunning || loadMoreAnimator.isStarted) {
            loadMoreAnimator.cancel()
        }
    }

    fun setAdapter(baseQuickAdapter: BaseQuickAdapter<*, *>?) {
        adapter = baseQuickAdapter
        // The cast call reaches the override below, which stores the adapter again.
        setAdapter(adapter as RecyclerView.Adapter<*>?)
    }

    /** Kotlin's `list.adapter = ...` comes here: a BaseQuickAdapter is kept as above. */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Any adapter that is not a BaseQuickAdapter, or null, leaves the stored adapter null.
        this.adapter = adapter as? BaseQuickAdapter<*, *>
        super.setAdapter(adapter)
    }

    /**
     * Replaces the default RecyclerRefreshListener and turns load-more back on.
     */
    fun setOnRefreshListener(listener: OnRefreshListener, preloadNumber: Int = -1) {
        mOnRefreshListener = listener
        this.preloadNumber = preloadNumber
        loadMoreEnable(true)
    }

    fun setPreloadNumber(preloadNumber: Int) {
        this.preloadNumber = preloadNumber
    }

    /**
     * All conditions must hold: no finger down, not at the end, nothing pending, a listener, a
     * layout manager and a non-empty adapter, with at least one child laid out.
     */
    fun tryLoading(): Boolean {
        return (!isTouching && !isMoreEnd && !isLoading && !isLoadingMore && null != mOnRefreshListener && layoutManager != null && null != adapter && adapter!!.itemCount > 0 && layoutManager!!.childCount > 0)
    }

    /**
     * Callback for refresh(bindListener). url and onRefresh must be supplied, and params can add
     * request fields before the default paging fields.
     */
    abstract class OnBindListener<T> : BaseResponseCallback<T>() {

        open fun onStart(refresh: Boolean, pager: Int) {

        }

        abstract fun onRefresh(data: T)

        open fun onLoadMore(data: T) {
        }

        open fun onEnd(refresh: Boolean, pager: Int) {

        }

        abstract fun url(): String

        open fun params(builder: HttpClientHolder.RequestBuilder, refresh: Boolean) {
        }
    }


    /**
     * Receives page requests: onRefresh from refresh(), onLoadMore from the end checks.
     */
    interface OnRefreshListener {
        fun onRefresh()
        fun onLoadMore()
    }
}
