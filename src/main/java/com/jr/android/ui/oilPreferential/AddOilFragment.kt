/*
 * Shows a paged list of fuel orders as a lazily loaded pager page. onInitLayout attaches 10dp item
 * spacing and the inner adapter to the rvXX list, and start() fills the list by refreshing it with
 * an OilOrderPager built from this fragment, so no loading happens until the lazy pager starts the
 * page. Each row gets a price with enlarged digits, the order fields, and a hint whose trailing
 * hotline is an AgreementSpan built from the adapter. requestPermission asks for CALL_PHONE and
 * passes the result to CallHotlineAction when granted or CallPhonePermissionCallback when denied.
 */
package com.jr.android.ui.oilPreferential

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import app.ResourceIds
import app.filter.DensityUtils
import app.oil.preferential.AgreementSpan
import app.oil.preferential.CallHotlineAction
import app.oil.preferential.CallPhonePermissionCallback
import app.oil.preferential.OilOrderPager
import com.jr.android.newModel.OilOrderItem
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import com.yanzhenjie.permission.AndPermission
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewXX
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class AddOilFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {
    var adapter = Adapter()
    override fun onInitLayout() {
        view!!.findViewById<RecyclerViewXX>(ResourceIds.rvXX).addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(context!!, 10f).toInt(), 0
            )
        )
        view!!.findViewById<RecyclerViewXX>(ResourceIds.rvXX).adapter = adapter
    }

    override fun onResultLayoutResId(): Int =
        R.layout.fragment_dirt_oil

    inner class Adapter : BaseAdapter<OilOrderItem>(R.layout.item_add_oil) {
        @JvmField val fragment = this@AddOilFragment

        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: OilOrderItem, viewType: Int) {
            holder.setText(R.id.statusTv, itemData.orderStatusName)
            val sb = SpannableStringBuilder()
            sb.append("\uFFE5")
            sb.append(itemData.amountGun)
            // The span starts after the currency sign and covers only the amount, so for amountGun
            // "200" the text "￥200" has length 4 and digits 1 to 4 are drawn at 1.5 times size.
            sb.setSpan(
                RelativeSizeSpan(1.50f), sb.length - itemData.amountGun.length,
                sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.priceTv, sb)
                .setText(R.id.orderSnTv, "加油订单：${itemData.orderId}")
                .setText(R.id.oilInfoTv, "加油信息：${itemData.oilNo}(${itemData.litre}升)")
                .setText(R.id.timeTv, "支付时间：${itemData.payTime}")

            val sb1 = SpannableStringBuilder()
            sb1.append("温馨提示：订单可能会延迟，建议稍后查看，如有疑问请联系客服热线")
            sb1.append("400-0000-000")
            // the last 12 characters are the hotline number
            sb1.setSpan(
                AgreementSpan(this), sb1.length - 12,
                sb1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.hintTv, sb1)

            holder.getTextView(R.id.hintTv)!!.let {
                // Without a LinkMovementMethod the TextView does not pass taps to the clickable
                // span on the hotline.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setHintTextColor(Color.parseColor("#00000000"))
            }
        }

        /**
         * Gives every row the same 10dp margin regardless of position.
         */
        override fun onResultMargin(position: Int): Float =
            DensityUtils.dip2px(context, 10f)

    }

    override fun start() {
        // Both this call and onInitLayout look up rvXX on the fragment view, so the view must
        // already exist when the lazy pager calls start().
        view!!.findViewById<RecyclerViewXX>(ResourceIds.rvXX).refresh(OilOrderPager(this))
    }

    @SuppressLint("MissingPermission")
    fun requestPermission() {
        AndPermission.with(this).runtime()
            .permission(Manifest.permission.CALL_PHONE)
            .onGranted(CallHotlineAction.INSTANCE)
            .onDenied(CallPhonePermissionCallback<List<String>>(this)).start()
    }

    override fun onBindListener() {}

    override fun onInit() {}

}
