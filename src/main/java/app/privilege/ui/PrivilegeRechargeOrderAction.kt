package app.privilege.ui

import com.jr.android.utils.PayDialog

/**
 * Pay-way callback for account recharge; remark carries the account text entered by the user.
 */
class PrivilegeRechargeOrderAction(val owner: PrivilegeRechargeClickListener, val remark: String): (Int) -> Unit {
    override fun invoke(w: Int) {
        // Missing price fields fall back to empty strings instead of blocking the order.
        PayDialog.placeOrder(
                activity = owner.activity,
                product_id = owner.activity.selectPriceData?.id ?: "",
                product_type = owner.activity.selectPriceData?.product_type ?: "",
                pay_type = w,
                activity_id = owner.activity.selectPriceData?.product_id ?: "",
                remark = remark,
                pay_price = owner.activity.selectPriceData?.end_price ?: "",
                listener = PayResultHandler(this),
                messageHandler = ToastMessageHandler(this))
    }
}
