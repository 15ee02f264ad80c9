/*
 * Drives the goods list of a ClassifyActivity2 from a four-tab bar. Positions 0 to 2 choose the
 * sort and write the activity's orderBy and sort. Position 3 swaps the list between a one-column
 * layout using adapterHor and a two-column grid using adapter. Each tab's tag holds its state: an
 * Int direction for the sort tabs and a Boolean grid flag for position 3. That flag must already
 * be set before any callback casts it. The list's refresh is called only after orderBy and sort
 * are written, and the layout tab never triggers it.
 */
package app.classify

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.filter.DensityUtils
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.classfiy.ClassifyActivity2
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * 商品排序监听
 */
class ClassifyTabListener(private val activity: ClassifyActivity2) :
    TabLayout.OnTabSelectedListener {
    /**
     * Runs when the already selected tab is tapped again. Position 3 toggles the layout once more,
     * and positions 1 and 2 reverse the sort direction. The layout branch here is a copy of the
     * one in onTabSelected, so the two must be kept alike.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab?.position == 0) return//综合 点击不做处理
        if (tab != null) {
            //处理四个切换
            if (tab.position == 3) {//切换列表样式
                // A true tag means the grid is showing, so this branch switches to the
                // single-column list with adapterHor and stores false.
                if (tab.tag as Boolean) {
                    tab.tag = false
                    tab.setIcon(R.drawable.ic_item_change_one)
                    // One decoration is expected at index 0. It is removed before the new spacing
                    // is added, so toggling back and forth does not stack spacings.
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.removeItemDecorationAt(
                        0
                    )
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).layoutManager =
                        LinearLayoutManager(activity.getActivity())
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).addItemDecoration(
                        SpaceItemDecoration(
                            DensityUtils.dip2px(activity.getActivity()!!, 10f).toInt(), 0
                        )
                    )
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).adapter =
                        activity.adapterHor
                } else {
                    // A false tag means the list is showing, so this branch switches to a
                    // two-column vertical grid with adapter and stores true.
                    tab.tag = true
                    tab.setIcon(R.drawable.ic_item_change_double)
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.removeItemDecorationAt(
                        0
                    )
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).layoutManager =
                        GridLayoutManager(activity.getActivity(), 2, RecyclerView.VERTICAL, false)
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).addItemDecoration(
                        SpaceItemDecoration(
                            DensityUtils.dip2px(activity.getActivity()!!, 10f).toInt(),
                            1
                        )
                    )
                    activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).adapter =
                        activity.adapter
                }
            } else {
                // For sort tabs the tag is an Int direction: 1 means the last sort sent was asc,
                // 0 desc; each reselect flips it and sends the opposite.
                when (tab.tag as Int) {
                    // Trace for sales: onTabSelected left tag 0 and sort desc, so the first
                    // reselect lands here. The tag becomes 1, the sort asc and the icon down; the
                    // next reselect takes branch 1 and sends desc again. A tag other than 0 or 1
                    // changes nothing but still refreshes.
                    0 -> {
                        val textView = tab.customView as TextView
                        tab.tag = 1
                        activity.sort = "asc"
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_search_down, 0
                        )
                    }
                    1 -> {
                        val textView = tab.customView as TextView
                        tab.tag = 0
                        activity.sort = "desc"
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_search_up, 0
                        )
                    }
                }
                // orderBy stays as onTabSelected set it; only the direction changes before the
                // list reloads.
                activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
            }
        }
    }

    /**
     * A sort tab that loses selection goes back to its idle look and tag 0. Returning to it
     * therefore starts again through onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The layout tab keeps its Boolean tag, because writing an Int there would fail the
            // Boolean cast on its next selection.
            if (tab.position == 3) return
            tab.tag = 0
            val textView = tab.customView as TextView
            textView.setTextColor(Color.parseColor("#000000"))
            // Only sales and price show a direction arrow; position 0 changes just its text color.
            if (tab.position == 1 || tab.position == 2) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_search_normal,
                    0
                )
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            when (tab.position) {
                // Position 0 blanks both fields rather than keeping the previous tab's sort.
                0 -> {
                    activity.orderBy = ""
                    activity.sort = ""
                }
                1 -> {
                    activity.orderBy = "sale"
                    // Sales start descending, matching tag 0 and the up icon set below.
                    activity.sort = "desc"
                }
                2 -> {
                    // Price is first set ascending, with tag 1 and the down icon below, so the
                    // first reselect sends desc.
                    activity.sort = "asc"
                    activity.orderBy = "price"
                }
                3 -> {
                    // Selecting the layout tab toggles exactly as a reselect does. It then returns
                    // before the sort-tab styling and the refresh below, so orderBy and sort keep
                    // their previous values.
                    if (tab.tag as Boolean) {
                        tab.tag = false
                        tab.setIcon(R.drawable.ic_item_change_one)
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.removeItemDecorationAt(
                            0
                        )
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).layoutManager =
                            LinearLayoutManager(activity.getActivity())
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).addItemDecoration(
                            SpaceItemDecoration(
                                DensityUtils.dip2px(activity.getActivity()!!, 10f).toInt(), 0
                            )
                        )
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).adapter =
                            activity.adapterHor
                    } else {
                        tab.tag = true
                        tab.setIcon(R.drawable.ic_item_change_double)
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.removeItemDecorationAt(
                            0
                        )
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).layoutManager =
                            GridLayoutManager(
                                activity.getActivity(),
                                2,
                                RecyclerView.VERTICAL,
                                false
                            )
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).addItemDecoration(
                            SpaceItemDecoration(
                                DensityUtils.dip2px(activity.getActivity()!!, 10f).toInt(), 1
                            )
                        )
                        activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).adapter =
                            activity.adapter
                    }
                    return
                }
            }
            if (tab.position != 3) {
                // A newly selected sort tab starts in the state of the sort it sent: sales desc
                // (tag 0), price asc (tag 1), so the first reselect reverses it.
                tab.tag = if (tab.position == 1) 0 else 1
                val textView = tab.customView as TextView
                // Red marks the selected tab; onTabUnselected restores black.
                textView.setTextColor(Color.parseColor("#FF0000"))
                // The arrow matches the direction just sent: up for sales desc and down for price
                // asc.
                if (tab.position == 1 || tab.position == 2) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (tab.position == 1) R.drawable.ic_search_up else R.drawable.ic_search_down,
                        0
                    )
                }
            }
            // Positions 0 to 2 all end here and reload the list with the fields set above.
            activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh()
        }
    }

}
