/*
 * Shows the user's phone top-up orders inside a lazily loaded pager page. The list is fetched
 * through PhoneRechargeOrderPager on start, and each order row is filled by the inner adapter. The
 * adapter turns the status code into a label and shows a failure reason only for failed orders.
 */
package com.jr.android.ui.oilPreferential

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.oil.preferential.PhoneRechargeOrderPager
import com.jr.android.newModel.PhoneRechargeList
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_dirt_oil.*
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class PhoneRechargeFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    override fun onResultLayoutResId() = R.layout.fragment_dirt_oil

    override fun onInit() {

    }

    override fun start() {
        // Hands this fragment to the pager object, which loads the order pages into rvXX.
        rvXX.refresh(PhoneRechargeOrderPager(this))
    }

    override fun onInitLayout() {
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(), 0))
        rvXX.adapter = adapter
    }

    override fun onBindListener() {
    }

    /**
     * Created with the fragment, so it already exists when onInitLayout attaches it.
     */
    var adapter = Adapter()
    inner class Adapter : BaseAdapter<PhoneRechargeList> {

        constructor() : super(R.layout.item_phone_recharge)

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: PhoneRechargeList, viewType: Int) {


            // Rows are recycled, so the failure line is hidden on every bind. Without this, a row
            // that once showed a failed order would keep its reason line.
            holder.setGone(R.id.failMsgTv, false)
            // Maps "0" to unpaid, "1" to in progress, "2" to succeeded and "3" to failed. Any
            // other code, including null, gives an empty status label.
            val status = when(itemData.status){
                "0"-> "未支付"
                "1"-> "充值中"
                "2"-> "充值成功"
                "3"-> {
                    // The failure reason line is controlled only in the failed state "3", where it
                    // is hidden when message is empty; for other states this row stays hidden
                    // as set above.
                    holder.setGone(R.id.failMsgTv,!StringUtils.isEmpty(itemData.message))
                    // The reason text is set even when the message is empty, but the line stays
                    // hidden in that case.
                    holder.setText(R.id.failMsgTv,"失败原因："+itemData.message)
                    "充值失败"
                }
                else-> ""
            }

            holder
                    .setText(R.id.statusTv, status)
                    .setText(R.id.directOilTv, "话费订单")
                    .setText(R.id.nameTv, itemData.product_name)
                    .let {
                        val spannableString = SpannableStringBuilder().apply {
                            append("￥")
                            append(itemData.pay_money)
                            // The 1.5x span covers only the amount: for pay_money "30.00" the text
                            // is "￥30.00" and the span runs from index 1 to 6.
                            setSpan(RelativeSizeSpan(1.5f), length - itemData.pay_money.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        it.setText(R.id.priceTv, spannableString)
                    }
                    .setText(R.id.orderSnTv,"订单编号："+itemData.order_no)
                    .setText(R.id.accountTv,"充值手机号："+itemData.phone)
                    .setText(R.id.typeTv,"充值类型："+if (itemData.pay_type=="1") "支付宝" else "微信")
                    .setText(R.id.timeTv,"支付时间："+itemData.created_at)

        }

    }
}
