package com.jr.android.ui.common.by

import androidx.recyclerview.widget.GridLayoutManager
import app.net.HttpClientHolder
import app.promo.list.BYListLoadMoreListener
import app.promo.list.BYListRefreshListener
import app.promo.list.GoodsItemClickHandler
import app.promo.list.GoodsListCallback
import app.promo.list.HaodankuListCallback
import com.jr.android.ui.adapter.GoodsAdapter
import com.juzhe.www.R
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Goods of one free-shipping category. "pdd" pages come from goods/goods_search, every other site
 * from goods/home_hot; [page] is the next page to ask for.
 */
class BYListFragment : BaseFragment() {

    var site: String = ""
    var type: String = ""
    var cType: String = ""
    /**
     * Sent as min_id; setType resets it to 1.
     */
    var page = 1

    val adapter = GoodsAdapter()

    override fun onResultLayoutResId(): Int = R.layout.fragment_by_list

    override fun onInitLayout() {
        val recyclerView = requireView().findViewById<RecyclerViewX>(R.id.recyclerView)
        // Two goods per row.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.setAdapter(adapter)
        recyclerView.loadMoreEnable(true)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        adapter.onItemClick(GoodsItemClickHandler(this))
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(BYListRefreshListener(this))
        requireView().findViewById<RecyclerViewX>(R.id.recyclerView).setOnRefreshListener(BYListLoadMoreListener(this))
    }

    override fun start() {
    }

    fun setType(site: String, type: String, cType: String) {
        this.site = site
        this.type = type
        this.cType = cType
        page = 1
        // Old goods are cleared before the new category's first page is asked for.
        adapter.setNewData(null)
        requestData()
    }

    fun requestData() {
        // Nothing is requested until setType has given a site.
        if (site.isEmpty()) return
        val builder = HttpClientHolder.RequestBuilder(if (site == "pdd") "goods/goods_search" else "goods/home_hot")
                .binder(this)
                .addParams("site", site)
                .addParams("min_id", page)
                .addParams("cid", cType)
                .addParams("back", "10")
                .addParams("sale_type", type)
        // The callback pairs with the endpoint chosen above: GoodsListCallback for pdd,
        // HaodankuListCallback for every other site.
        if (site == "pdd") builder.enqueue(GoodsListCallback(this)) else builder.enqueue(HaodankuListCallback(this))
    }
}
