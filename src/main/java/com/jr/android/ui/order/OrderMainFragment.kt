/*
 * Shows one order type as four tabbed order lists, each an OrderListFragment given the same type
 * and a different status filter string. The type lives in the fragment arguments, so it survives
 * recreation by the system. refresh reloads only the list that is currently visible.
 */
package com.jr.android.ui.order

import android.annotation.SuppressLint
import android.os.Bundle

import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_order_main.*

import org.alnotia.core.base.BaseFragment
import app.order.callbacks.OrderQuestionClickListener

/**
 * @brief 订单的主要fragment
 */
@SuppressLint("ValidFragment")
class OrderMainFragment() : BaseFragment() {
    /** Kept in the arguments, so a fragment the system restores still has it. */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Falls back to "1" when there are no arguments, for example after the no-argument
     * constructor.
     */
    val type: String get() = arguments?.getString("type") ?: "1"

    override fun onBindListener() {
        hintContainer.setOnClickListener(OrderQuestionClickListener(this))
    }

    override fun onInit() {
    }

    override fun onInitLayout() {
        tabLayoutX.setupWithViewPager(tabFvp)
        // Each page gets this fragment's type plus its own status filter string, which the list
        // fragment receives unchanged.
        tabFvp.setupData(childFragmentManager,
                arrayOf(OrderListFragment(type, searchAll),
                        OrderListFragment(type, valid),
                        OrderListFragment(type, "6"),
                        OrderListFragment(type, invalid)
                )
        )
        // The four titles are taken in the same order as the four list fragments above.
        tabFvp.setupTabLayout(tabLayoutX, 0, "全部", "待结算", "已结算", "已失效")


    }


    fun refresh() {
        // The cast holds because every page set up in onInitLayout is an OrderListFragment.
        var orderListFragment = tabFvp.getItem(tabFvp.currentItem) as OrderListFragment
        orderListFragment.refresh()
    }

    public override fun start() {
    }

    companion object {
        const val searchAll = "0"
        const val valid = "2,4"
        const val invalid = "3,5,11"
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_order_main
    }


}
