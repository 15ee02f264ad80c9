package com.jr.android.ui.common.jhs

import androidx.recyclerview.widget.LinearLayoutManager
import app.jhs.listeners.JHSListCallback
import app.jhs.listeners.JHSListRefreshListener
import app.jhs.listeners.JhsGoodsClickHandler
import com.jr.android.ui.adapter.GoodsHorAdapter
import com.juzhe.www.R
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Juhuasuan goods of one category, paged by the server's next_page.
 */
class JHSListFragment : BaseFragment() {

    var site: String = ""
    var type: String = ""
    var cType: String = ""
    /**
     * Page of the next request. setType puts it back to 1.
     */
    var page = 1

    val adapter = GoodsHorAdapter()

    override fun onResultLayoutResId(): Int = R.layout.fragment_j_h_s_list

    override fun onInitLayout() {
        val recyclerView = requireView().findViewById<RecyclerViewX>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setAdapter(adapter)
        recyclerView.loadMoreEnable(true)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        adapter.onItemClick(JhsGoodsClickHandler(this))
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(JHSListRefreshListener(this))
    }

    override fun start() {
    }

    /**
     * Endpoint the list loader requests.
     */
    fun onResultUrl(): String = "goods/home_hot"

    /**
     * Switches the category and reloads from page 1.
     */
    fun setType(site: String, type: String, cType: String) {
        this.site = site
        this.type = type
        this.cType = cType
        page = 1
        // Clearing first keeps rows of the old category from staying above the new ones while the
        // first page loads.
        adapter.setNewData(null)
        // Reads site, type and cType, so they must be set before this call.
        requireView().findViewById<RecyclerViewX>(R.id.recyclerView).refresh(JHSListCallback(this))
    }
}
