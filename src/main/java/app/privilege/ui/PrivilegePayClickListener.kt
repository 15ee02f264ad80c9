/*
 * Handles the three buttons of the privilege payment dialog built by PrivilegePayDialogBinder. The
 * tag on payTypeTv holds the mode, 1 for activation code and 0 for paying. changePayTv flips that
 * tag and relabels the buttons and price. payTv first checks that the agreement is selected, then
 * reads the same tag to open either code activation or payment.
 */
package app.privilege.ui

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.jr.android.ui.WebActivity
import com.jr.android.ui.privilege.ActivationCodeActivity
import com.jr.android.utils.PayDialog
import com.juzhe.www.R
import app.quick.view.ViewHolder

class PrivilegePayClickListener(@JvmField val parent: PrivilegePayDialogBinder,
                                val payTypeTv: TextView?,
                                val holder: ViewHolder,
                                val agreementView: CheckedTextView?,
                                val dialog: Dialog) : (View, ViewHolder) -> Unit {

    override fun invoke(view: View, vh: ViewHolder) {
        when (view.id) {
            R.id.agreementTv -> WebActivity.startAction(parent.fragment.context, "用户协议", parent.payInfo.pay_km_url)
            R.id.changePayTv -> {
                // Tag 1 switches to paying: the toggle now offers free activation, the price gets
                // a strikethrough and payTv asks to confirm payment.
                if (payTypeTv!!.tag == 1) {
                    // 切换到支付
                    holder.setText(R.id.changePayTv, "免费激活")
                            .setText(R.id.priceTv, SpannableStringBuilder().apply {
                                append("￥" + parent.payInfo.pay_money + " ")
                                append("限时优惠")
                                // length - 4 covers the four characters of 限时优惠: pay_money 99
                                // gives "￥99 限时优惠", length 8, so the 0.6x span runs from 4 to 8.
                                setSpan(RelativeSizeSpan(0.6f), length - 4, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StrikethroughSpan(), 0, length, 18)
                            })
                            .setText(R.id.payTv, "确定支付")
                    payTypeTv.tag = 0
                } else {
                    // 切换到兑换码
                    holder.setText(R.id.changePayTv, "付费激活")
                            .setText(R.id.priceTv, SpannableStringBuilder().apply {
                                append("￥" + parent.payInfo.pay_money + " ")
                                append("限时优惠")
                                setSpan(RelativeSizeSpan(0.6f), length - 4, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            })
                            .setText(R.id.payTv, "免费激活")
                    payTypeTv.tag = 1

                }
            }
            R.id.payTv -> {
                // Without the agreement selected, a toast is shown and the dialog stays open.
                if (!agreementView!!.isSelected) {
                    parent.fragment.toast("请阅读协议")
                    return
                }
                // The dialog is dismissed before either path starts; the payment path passes this
                // listener to RechargeResultAction.
                dialog.dismiss()
                if (payTypeTv!!.tag == 1) {
                    ActivationCodeActivity.action(parent.fragment.context!!)
                } else
                    PayDialog.showPayWay(parent.fragment.context!!, RechargeResultAction(this))
            }
        }
    }
}
