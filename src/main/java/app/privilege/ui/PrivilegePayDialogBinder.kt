/*
 * Sets up the privilege payment dialog in activation-code mode and hands its buttons to
 * PrivilegePayClickListener, which shares this holder, the toggle view and the agreement view.
 */
package app.privilege.ui

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.CheckedTextView
import com.jr.android.model.UserModel
import com.jr.android.ui.privilege.PriviegeFragment
import com.juzhe.www.R
import app.quick.view.ViewHolder

class PrivilegePayDialogBinder(@JvmField val fragment: PriviegeFragment, val payInfo: UserModel.DataBean.PayInfo) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val payTypeTv = holder.getTextView(R.id.changePayTv) // 0 支付  1 兑换码
        // Tag 1 marks activation-code mode, matching the labels set below; the click listener
        // flips it between 1 and 0.
        payTypeTv!!.tag = 1
        val agreementView = holder.getView(R.id.agreementHintTv) as CheckedTextView
        // The agreement starts selected, which payTv requires before it acts.
        agreementView.isSelected = true
        agreementView.setOnClickListener(CheckedToggleClickListener(agreementView))

        holder.setText(R.id.changePayTv, "付费激活")
                .setText(R.id.priceTv, SpannableStringBuilder().apply {
                    append("￥" + payInfo.pay_money + " ")
                    append("限时优惠")
                    // The 0.6x span covers the trailing 限时优惠: "￥50 限时优惠" has length 8, so the span
                    // runs from 4 to 8.
                    setSpan(RelativeSizeSpan(0.6f), length - 4, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StrikethroughSpan(), 0, length, 18)
                })
                .setText(R.id.payTv, "免费激活")
                .setOnClick(PrivilegePayClickListener(this, payTypeTv, holder, agreementView, dialog), R.id.payTv, R.id.agreementTv, R.id.changePayTv)
    }
}
