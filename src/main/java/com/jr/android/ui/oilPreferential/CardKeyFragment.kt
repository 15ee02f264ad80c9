/*
 * Shows a list of card-key orders in the rvXX recycler view, with 10 dp spacing between rows.
 * onInitLayout attaches the spacing decoration and the adapter to rvXX, and onBindListener sends
 * item child clicks to a CardKeyItemClickListener. start passes a CardKeyOrderPager built from
 * this fragment to rvXX.refresh. The inner Adapter binds each CardKeyItem's status, name, type,
 * price, order number and completion time, and turns all of a row's colours grey when the
 * effective-time check fails.
 */
package com.jr.android.ui.oilPreferential

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import app.filter.DensityUtils

import com.jr.android.newModel.CardKeyItem
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_dirt_oil.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import app.oil.preferential.CardKeyItemClickListener
import app.oil.preferential.CardKeyOrderPager

class CardKeyFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    /**
     * The adapter is created with the fragment, so it already exists when onInitLayout and
     * onBindListener run. The recycler view and the click listener both work on this one instance.
     */
    var adapter = Adapter()
    override fun onInit() {
    }


    override fun onInitLayout() {
        // context!! throws if the fragment is not attached. The 10 dp gap is converted to whole
        // pixels before it is passed to the decoration.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(), 0))
        rvXX.adapter = adapter
    }

    override fun onBindListener() {
        // Only child views registered through addOnClickListener in onBindData reach this
        // listener, which here means detailTv.
        adapter.setOnItemChildClickListener(CardKeyItemClickListener(this))
    }

    override fun onResultLayoutResId() = R.layout.fragment_dirt_oil

    override fun start() {
        rvXX.refresh(CardKeyOrderPager(this))
    }

    inner class Adapter : BaseAdapter<CardKeyItem>(R.layout.item_card_key) {


        /**
         * Every position gets the same margin: 10 dp converted to pixels for the current screen
         * density.
         */
        override fun onResultMargin(position: Int) = DensityUtils.dip2px(context, 10f)

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: CardKeyItem, viewType: Int) {
            // lateTime is the negation of AppUtils.compareTime on effective_time; when true every
            // text turns grey and effectiveIv is shown.
            val lateTime = !AppUtils.compareTime(itemData.effective_time)
            // SUCCESS and FAILURE get fixed labels, and any other state leaves statusTv empty.
            val viewHolder = holder.setText(R.id.statusTv, when (itemData.state) {
                "SUCCESS" -> "已支付"
                "FAILURE" -> "未支付"
                else -> ""
            })
                    .setText(R.id.nameTv, itemData.goods_name)
                    .setTextColor(R.id.directOilTv, if (lateTime) Color.parseColor("#999999") else Color.parseColor("#666666"))
                    .setTextColor(R.id.statusTv, if (lateTime) Color.parseColor("#999999") else Color.parseColor("#666666"))
                    .setTextColor(R.id.priceTv, if (lateTime) Color.parseColor("#999999") else Color.parseColor("#F50E34"))
                    .setTextColor(R.id.detailTv, if (lateTime) Color.parseColor("#999999") else Color.parseColor("#333333"))
                    .setTextColor(R.id.nameTv, if (lateTime) Color.parseColor("#999999") else Color.parseColor("#333333"))
                    .setText(R.id.directOilTv, itemData.type_name)
                    .setVisible(R.id.effectiveIv, lateTime)
            val span = SpannableStringBuilder()
                    .append("￥")
                    .append(itemData.pay_price)
            // The larger text size covers only the amount and not the currency sign. For example,
            // if pay_price is "25.00", the builder holds "￥25.00" (length 6), so the span runs
            // from 1 to 6.
            span.setSpan(RelativeSizeSpan(1.5f), span.length - itemData.pay_price.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.setText(R.id.priceTv, span)
                    .setText(R.id.orderSnTv, "订单编号：" + itemData.order_sn)
                    .setText(R.id.timeTv, "支付时间：" + itemData.complete_time)
                    .addOnClickListener(R.id.detailTv)
        }
    }
}
