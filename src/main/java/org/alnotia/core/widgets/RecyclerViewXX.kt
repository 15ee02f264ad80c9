/*
 * Wraps a RecyclerViewX in a swipe-refresh layout and passes list setup, refresh and load-more
 * calls through to it. Assigning the layoutManager or adapter property pushes the value into the
 * inner list before storing it. Pull-to-refresh is switched by this layout's isEnabled, while
 * load-more state is kept by the inner list.
 */
package org.alnotia.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.juzhe.www.R
import org.alnotia.core.listener.SwipeRefreshListener

class RecyclerViewXX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompatSwipeRefreshLayout(context, attrs) {


    /**
     * Declared before the init block, so it is already built when init configures it and adds it
     * as a child.
     */
    val recyclerViewX = RecyclerViewX(context)


    var layoutManager: RecyclerView.LayoutManager? = null
        set(value) {
            recyclerViewX.layoutManager = value
            field = value
        }

    /**
     * The default index of -1 makes RecyclerView append the decoration after any existing ones.
     */
    fun addItemDecoration(decor: RecyclerView.ItemDecoration, index: Int = -1) {
        recyclerViewX.addItemDecoration(decor, index)
    }

    var adapter: BaseQuickAdapter<*, *>? = null
        set(value) {
            recyclerViewX.adapter = value
            field = value
        }

    fun loadMoreComplete() {
        recyclerViewX.loadMoreComplete()
    }

    fun loadMoreEnd(
        isShow: Boolean = true,
        hint: String = "没有更多数据了"
    ) {
        recyclerViewX.loadMoreEnd(isShow, hint)
    }

    fun loadMoreFailed(hint: String = "加载失败，点击重新加载") {
        recyclerViewX.loadMoreFailed(hint)
    }

    fun loadMoreIsEnd(isEnd: Boolean) {
        recyclerViewX.isMoreEnd = isEnd
    }

    fun refresh() {
        recyclerViewX.refresh()
    }

    fun <T> refresh(
        onBindListener: RecyclerViewX.OnBindListener<T>?,
        isLoadMore: Boolean = true
    ) {
        recyclerViewX.refresh<T>(onBindListener, isLoadMore)
    }

    fun refreshComplete() {
        isRefreshing = false
    }

    /**
     * The isRefresh flag turns the pull gesture on or off through this layout's isEnabled,
     * separately from load-more.
     */
    fun setRefresh(isRefresh: Boolean, isLoadMore: Boolean, preloadNumber: Int = 5) {
        this.isEnabled = isRefresh
        recyclerViewX.loadMoreEnable(isLoadMore)
        recyclerViewX.setPreloadNumber(preloadNumber)
    }

    fun setRefreshListener(onRefreshListener: RecyclerViewX.OnRefreshListener) {
        recyclerViewX.setOnRefreshListener(onRefreshListener)
    }

    init {
        // If attributes are given but these two are unset, both default to true; with no
        // attributes, neither setting is changed here.
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewXX)
            recyclerViewX.loadMoreEnable(ta.getBoolean(R.styleable.RecyclerViewXX_loadMoreEnable, true))
            isEnabled = ta.getBoolean(R.styleable.RecyclerViewXX_pullRefreshEnable, true)
        }
        addView(recyclerViewX)
        // The pull gesture's listener is a SwipeRefreshListener built with this layout.
        setOnRefreshListener(SwipeRefreshListener(this))
    }

}
