/*
 * Fills the privilege center dialog with the user's amounts and hints, prefixing each amount with
 * ￥ and enlarging only its digits. Both the recommend and close buttons are wired to
 * RecommendClickListener.
 */
package app.privilege.ui

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.jr.android.newModel.UserInfo
import com.jr.android.ui.privilege.PriviegeCenterFragment
import com.juzhe.www.R
import app.quick.view.ViewHolder

/**
 * info and its total_money, sheng_money, goods_fanli and eatdrink_fanli fields must be non-null,
 * since each span start applies !! to the field before taking its length.
 */
class PrivilegeCenterDialogBinder(@JvmField val fragment: PriviegeCenterFragment,
                                  val context: Context,
                                  val info: UserInfo?) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder.setText(R.id.priceTv, SpannableStringBuilder().apply {
            append("￥")
            append(info?.total_money)
            // The span starts at length minus the amount's length, so only the amount is scaled:
            // total_money "12.5" gives "￥12.5", length 5, span 1 to 5 at 1.3x.
            setSpan(RelativeSizeSpan(1.3f), length - info?.total_money!!.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
                .setText(R.id.priceShengTv, SpannableStringBuilder().apply {
                    append("￥")
                    append(info?.sheng_money)
                    setSpan(RelativeSizeSpan(1.3f), length - info?.sheng_money!!.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.shopRebatePriceTv, SpannableStringBuilder().apply {
                    append("￥")
                    append(info?.goods_fanli)
                    setSpan(RelativeSizeSpan(1.3f), length - info?.goods_fanli!!.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.shopRebateHintTv, info?.goods_info)
                .setText(R.id.playRebatePriceTv, SpannableStringBuilder().apply {
                    append("￥")
                    append(info?.eatdrink_fanli)
                    setSpan(RelativeSizeSpan(1.3f), length - info?.eatdrink_fanli!!.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.playRebateHintTv, info?.eatdrink_info)
                .setOnClick(RecommendClickListener(this, dialog), R.id.recommendTv, R.id.closeIv)
    }
}
