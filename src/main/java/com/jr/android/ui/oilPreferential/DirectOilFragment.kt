/*
 * Shows a list of direct oil recharge orders in the same fragment_dirt_oil layout and rvXX
 * recycler view as the card-key list. start passes a DirectOilOrderPager built from this fragment
 * to rvXX.refresh. The inner Adapter binds each ItemsBean's status, type, name, amount, order
 * number, recharge account, recharge type and start time into item_direct_oil rows.
 */
package com.jr.android.ui.oilPreferential

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import app.filter.DensityUtils

import com.jr.android.newModel.DirtOilModel
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_dirt_oil.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import app.oil.preferential.DirectOilOrderPager

class DirectOilFragment : BaseFragment() ,LazyFragmentPagerAdapter.Laziable{

    var adapter = Adapter()
    override fun onInit() {
    }


    override fun onInitLayout() {
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(),0))
        rvXX.adapter=adapter
    }

    /**
     * No child click handler is set here, and the adapter registers no clickable child views.
     */
    override fun onBindListener() {
    }


    override fun onResultLayoutResId()= R.layout.fragment_dirt_oil

    override fun start() {
        rvXX.refresh(DirectOilOrderPager(this))
    }

    inner class Adapter:BaseAdapter<DirtOilModel.DataBean.ItemsBean>(R.layout.item_direct_oil) {

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: DirtOilModel.DataBean.ItemsBean, viewType: Int) {
            // Besides SUCCESS and FAILURE, this list also maps RECHARGE to its own label. Any
            // other state leaves the label empty.
            val viewHolder = holder.setText(R.id.statusTv, when (itemData.state) {
                "SUCCESS" -> "已支付"
                "FAILURE" -> "未支付"
                "RECHARGE" -> "充值中"
                else -> ""
            }).setText(R.id.directOilTv,itemData.type_name)
                    .setText(R.id.nameTv,itemData.goods_name)
            val span = SpannableStringBuilder()
                    .append("￥")
                    .append(itemData.money)
            // Only the money digits are drawn at 1.5 times the normal size. For example, money
            // "100" gives "￥100" (length 4), so the span runs from 1 to 4.
            span.setSpan(RelativeSizeSpan(1.5f), span.length - itemData.money.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.setText(R.id.priceTv, span)
                    .setText(R.id.orderSnTv,"订单编号："+itemData.order_no)
                    .setText(R.id.accountTv,"充值账号："+itemData.recharge_number)
                    .setText(R.id.typeTv,"充值类型："+itemData.short_goods_name)
                    .setText(R.id.timeTv,"支付时间："+itemData.start_time)
        }


    }
}
