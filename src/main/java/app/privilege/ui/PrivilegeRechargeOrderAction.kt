/*
 * Places a recharge order with the pay type chosen in the pay-way dialog. The id, product type,
 * product id and price come from the selected price entry at call time, each empty when nothing is
 * selected. The remark given at construction is sent as the recharge number.
 */
package app.privilege.ui

import com.jr.android.utils.PayDialog

class PrivilegeRechargeOrderAction(@JvmField val owner: PrivilegeRechargeClickListener, val remark: String): (Int) -> Unit {
    override fun invoke(w: Int) {
        PayDialog.placeOrder(
                activity = owner.activity,
                id = owner.activity.selectPriceData?.id ?: "",
                productType = owner.activity.selectPriceData?.product_type ?: "",
                type = w,
                productId = owner.activity.selectPriceData?.product_id ?: "",
                rechargeNumber = remark,
                money = owner.activity.selectPriceData?.end_price ?: "",
                alipaySuccess = PayResultHandler(this) as (String, String) -> Unit,
                fail = ToastMessageHandler(this) as (String) -> Unit)
    }
}
