/*
 * Turns the four sort tabs into searchModel ordering and reloads results, using each tab's view
 * tag as a state flag: null before its first selection, then 0 or 1. Position 0 is commission, 1
 * sales, 2 price and 3 coupon. Selecting a tab sets bold text, an arrow icon and the order for its
 * position; unselecting resets the flag to 0 and the icon. Reselecting price flips its direction,
 * reselecting commission posts a commission runnable, and sales and coupon ignore reselection.
 */
package app.search.result

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.ResourceIds
import app.log.Logger2
import com.google.android.material.tabs.TabLayout
import com.jr.android.ui.searchResult.SearchResultActivity
import com.juzhe.www.R

/**
 * 排序标签监听
 */
class SortTabListener(@JvmField val activity: SearchResultActivity) : TabLayout.OnTabSelectedListener {
    /**
     * Price example: after selection the tag is 1 (descending). A reselect shows ic_arrow_down,
     * sets tag 0 and sorts ascending, and the next reselect goes back to descending with tag 1.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            Logger2.e("onTabReselected:tag:${it.tag}")
            //如果是销量或优惠券则不处理
            if (it.position == 1 || it.position == 3) return@let
            //点击佣金
            if (it.tag != null && it.tag == 1 && it.position == 0) {
                // Commission with flag 1: the runnable gets this listener and runs later through
                // dividerView's message queue, and nothing reloads here. If dividerView is not
                // found, nothing happens.
                activity.findViewById<View>(ResourceIds.dividerView)?.post(CommissionPopupRunnable(this))
            } else if (it.tag == 0 && it.position == 0) {
                // The first reselect after commission is chosen for the first time only raises the
                // flag, so the runnable is posted on the next reselect.
                it.tag = 1
            } else run {
                // Besides the ignored tabs and the two commission branches, this branch handles
                // price, choosing the direction from the current tag.
                val textView = it.customView as TextView
                when (it.tag as Int) {
                    1 -> {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_arrow_down,
                            0
                        )
                        it.tag = 0
                        if (it.position != 3) {
                            activity.searchModel!!.order_by = "price"
                            activity.searchModel!!.sort = "asc"
                            activity.searchModel!!.coupon = "0"
                        } else {
                            activity.searchModel!!.coupon = "0"
                            activity.searchModel!!.order_by = ""
                            activity.searchModel!!.sort = ""
                        }
                    }
                    0 -> {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_search_down,
                            0
                        )
                        it.tag = 1
                        if (it.position != 3) {
                            activity.searchModel!!.order_by = "price"
                            activity.searchModel!!.sort = "desc"
                            activity.searchModel!!.coupon = "0"
                        } else {
                            activity.searchModel!!.coupon = "1"
                            activity.searchModel!!.order_by = ""
                            activity.searchModel!!.sort = ""
                        }
                    }
                }
                activity.refreshData()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            (it.customView as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // Only price and commission get an arrow icon; price starts with ic_search_down to
            // match its initial descending order.
            when {
                //价格
                it.position == 2 -> (it.customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_search_down,
                    0
                )
                //佣金
                it.position == 0 -> (it.customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
            }
            // A commission tab coming back from another tab has flag 0, as onTabUnselected leaves
            // it, so it is set to 1 and the refresh runnable is posted instead of changing
            // searchModel here.
            if (it.tag == 0 && it.position == 0) {
                it.tag = 1
                activity.findViewById<View>(ResourceIds.dividerView)?.post(CommissionPopupRefreshRunnable(this))
            } else if (it.tag == null && it.position == 0) {
                // A null flag means commission has never been selected: the order is commission,
                // descending when activity.mode is 0 and ascending otherwise, with no reload here.
                it.tag = 0
                activity.searchModel!!.order_by = "commission"
                activity.searchModel!!.sort = if (activity.mode == 0) "desc" else "asc"
                activity.searchModel!!.coupon = "0"
            } else {
                // Flag 1 matches descending price, so the first reselect of price flips it to
                // ascending.
                it.tag = 1
                when (it.position) {
                    2 -> {
                        activity.searchModel!!.order_by = "price"
                        activity.searchModel!!.sort = "desc"
                        activity.searchModel!!.coupon = "0"
                    }
                    // The coupon filter clears order_by and sort.
                    3 -> {
                        activity.searchModel!!.coupon = "1"
                        activity.searchModel!!.order_by = ""
                        activity.searchModel!!.sort = ""
                    }
                    1 -> {
                        activity.searchModel!!.order_by = "sale"
                        activity.searchModel!!.sort = "desc"
                        activity.searchModel!!.coupon = "0"
                    }
                }
                activity.refreshData()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            // Resetting to 0 sends a later selection of commission down the runnable path.
            it.tag = 0
            (it.customView as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            when {
                // Price returns to the neutral up-down icon and commission keeps ic_arrow_down;
                // sales and coupon keep their icons.
                it.position == 2 -> (it.customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_down,
                    0
                )
                else->if( it.position == 0) {
                    (it.customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                    )
                }
            }
        }
    }
}
