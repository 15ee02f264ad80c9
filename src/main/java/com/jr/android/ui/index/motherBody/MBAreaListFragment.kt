/*
 * Shows one page of the tabbed list: a two-column grid whose loading runs through
 * RecyclerViewXX.refresh, with a callback that is given this fragment. Laziable lets
 * LazyFragmentPagerAdapter create the page lazily. Item clicks go to ListItemClickListener, and
 * start() needs the adapter attached in onInitLayout.
 */
package com.jr.android.ui.index.motherBody

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.mbarea.ListItemClickListener
import app.ui.mbarea.RefreshCallback
import com.jr.android.ui.adapter.MBAreaAdapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import app.filter.DensityUtils
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewXX
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class MBAreaListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

  var adapter = MBAreaAdapter()

  override fun onResultLayoutResId(): Int {
    return R.layout.fragment_dirt_oil
  }

  override fun onInit() {
  }

  override fun onBindListener() {
    adapter.setOnItemClickListener(ListItemClickListener(this))
  }

  override fun onInitLayout() {
    // Two columns per row, scrolling vertically.
    requireView().findViewById<RecyclerViewXX>(R.id.rvXX).layoutManager = GridLayoutManager(
 activity, 2, RecyclerView.VERTICAL, false)
    // Item spacing is 5dp converted to whole pixels for the current screen density.
    requireView().findViewById<RecyclerViewXX>(R.id.rvXX).addItemDecoration(
        SpaceItemDecoration(DensityUtils.dip2px(context!!, 5f).toInt(), 1)
    )
    requireView().findViewById<RecyclerViewXX>(R.id.rvXX).adapter = this.adapter
  }

  override fun start() {
    // Starts loading through the list's refresh, with RefreshCallback holding this fragment.
    requireView().findViewById<RecyclerViewXX>(R.id.rvXX).refresh(RefreshCallback(this))
  }

}
