package org.alnotia.core.base.activities

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * Screen that is one pull-to-refresh, load-more list ([rvXX]) under the title bar. Subclasses give
 * the item layout and bind each item; start() fills the list with refresh(listener) or addData.
 */
abstract class QuickListActivity<T> : BaseActivity() {

    lateinit var rvXX: RecyclerViewXX
        private set

    /**
     * Lazy because ListAdapter calls onResultItemResId() while it is constructed. Creating it at
     * first use (onInitLayout) keeps that call after the subclass is initialised.
     */
    val adapter: BaseAdapter<T> by lazy { ListAdapter() }

    open val isPullRefreshEnable: Boolean = true

    open val isLoadMoreEnable: Boolean = true

    /** Layout of one item. */
    abstract fun onResultItemResId(): Int

    abstract fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: T, viewType: Int)

    /** Padding inside item [position] in px. */
    open fun onResultItemPadding(position: Int): Float = 0f

    open fun onResultLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Unused: onCreateContentView supplies the view, so no layout is inflated.
     */
    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View {
        rvXX = RecyclerViewXX(this)
        // The id lets the list's scroll state be saved and restored.
        rvXX.id = R.id.rvXX
        rvXX.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return rvXX
    }

    override fun onInitLayout() {
        rvXX.layoutManager = onResultLayoutManager()
        rvXX.adapter = adapter
        rvXX.setRefresh(isPullRefreshEnable, isLoadMoreEnable)
    }

    override fun onInit() {}

    override fun onBindListener() {}

    /** Loads the first page through [listener] (its url, params and result handling). */
    fun <M> refresh(listener: RecyclerViewX.OnBindListener<M>) {
        rvXX.refresh(listener)
    }

    fun refresh() {
        rvXX.refresh()
    }

    fun setData(data: List<T>?) {
        // Null clears the list.
        adapter.setNewData(data ?: ArrayList())
    }

    fun addData(data: List<T>?) {
        // Null adds nothing.
        if (data != null) adapter.addData(data)
    }

    fun addAdapterHeader(header: View) {
        adapter.addHeaderView(header)
    }

    /** Item clicks: (view, data position, item). */
    fun onItemClick(listener: (View, Int, T) -> Any?) {
        adapter.onItemClick { view, position, item -> listener(view, position, item) }
    }

    /** Draws [color] lines of 1px between the items. */
    fun setupDividerLine(color: Int) {
        rvXX.addItemDecoration(DividerItemDecoration(ColorDrawable(color)))
    }

    private inner class ListAdapter : BaseAdapter<T>(onResultItemResId()) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: T, viewType: Int) {
            this@QuickListActivity.onBindData(holder, position, itemData, viewType)
        }

        override fun onResultPadding(position: Int): Float = onResultItemPadding(position)
    }

    /**
     * Draws [divider] as a [size] px line under each item of a vertical list, indented by
     * [inset] px on both sides.
     */
    class DividerItemDecoration @JvmOverloads constructor(
        private val divider: Drawable,
        private val inset: Float = 0f,
        private val size: Int = 1
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves size px below each item for the line.
            outRect.bottom = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The inset is cut to whole px and applied inside the list's padding on both sides.
            val left = parent.paddingLeft + inset.toInt()
            val right = parent.width - parent.paddingRight - inset.toInt()
            // Every visible child gets a line, the last one included.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Lines start below the child's bottom margin. With bottom 120, margin 0 and size
                // 1, the line covers 120 to 121.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(left, top, right, top + size)
                divider.draw(c)
            }
        }
    }
}
