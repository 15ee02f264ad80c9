/*
 * Shows a two-column grid of goods built from a HomeData passed as a JSON argument. Each vertical
 * scroll delta is forwarded to the parent FirstFragment, which uses it for its floating button.
 * onInitLayout wires the grid and caches the parent, and start parses the argument and hands it to
 * GoodsListLoader to fill the list.
 */
package com.jr.android.ui.index.first

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.category.GoodsListLoader
import app.home.category.HomeGoodsItemClickListener
import com.jr.android.newModel.HomeData
import com.jr.android.ui.adapter.MBAreaAdapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_home_child_list.*
import app.net.JsonUtils
import app.filter.DensityUtils
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class HomeChildListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    /**
     * Assigned in onInitLayout. The scroll listener reads it, so a scroll before assignment would
     * throw.
     */
    private lateinit var parent: FirstFragment
    var adapter: MBAreaAdapter = MBAreaAdapter()

    override fun onBindListener() {
        adapter.onItemClickListener = HomeGoodsItemClickListener(this)
        rvXX.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                parent.fabVisible(dy)
            }
        })

    }

    override fun onInit() {

    }

    override fun onInitLayout() {
        // Throws ClassCastException unless this fragment is nested inside a FirstFragment.
        parent = parentFragment as FirstFragment
        rvXX.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 5f).toInt(), 1))
        rvXX.adapter = adapter

    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_home_child_list

    override fun start() {
        // A missing "data" argument falls back to an empty string. When parsing yields null, the
        // list stays empty.
        val data = JsonUtils.fromJson(arguments!!.getString("data", ""), HomeData::class.java)
        if (data != null) {
            rvXX.refresh(GoodsListLoader(data, this))
        }


    }
}
