package com.jr.android.ui.douyin.hot

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.douyin.hot.listeners.HotGoodsPager
import app.douyin.hot.listeners.HotItemClickAction
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.adapter.GoodsAdapter
import com.juzhe.www.R
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX

/**
 * One tab of the Douyin hot list: the goods with videos of one category (goods/home_douyin), two to
 * a row; a click opens the goods' video.
 */
class DYHotListFragment : BaseFragment() {

    /** The category shown, set by the pager before the page is attached. */
    var type: String = ""

    val adapter = GoodsAdapter()

    override fun onResultLayoutResId(): Int = R.layout.fragment_by_list

    override fun onInitLayout() {
        val recyclerView = requireView().findViewById<RecyclerViewX>(R.id.recyclerView)
        // Two goods to a row.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.setAdapter(adapter)
        recyclerView.loadMoreEnable(true)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        val click = HotItemClickAction(this)
        adapter.onItemClick { view: View, position: Int, item: GoodsModel.DataBean -> click.invoke(view, position, item) }
        // Pull-to-refresh is off, so the list reloads only through start; more pages come from
        // scrolling.
        requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
    }

    override fun start() {
        // The loader reads type, so action must run before start or the empty category is
        // requested.
        requireView().findViewById<RecyclerViewX>(R.id.recyclerView).refresh(HotGoodsPager(this))
    }

    /** Selects the category of this page. */
    fun action(type: String) {
        // Only stores the category and does not reload; start does the first load.
        this.type = type
    }
}
