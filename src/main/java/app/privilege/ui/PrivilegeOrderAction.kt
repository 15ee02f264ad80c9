/*
 * Places an order for the item on the detail screen once the pay-way dialog reports the pay type
 * w. Each item field falls back to an empty string when itemData is null. The quantity is sent as
 * the count view's current text, not as a number.
 */
package app.privilege.ui

import android.widget.TextView
import app.ResourceIds
import com.jr.android.utils.PayDialog

class PrivilegeOrderAction(@JvmField val owner: PrivilegeDetailClickListener): (Int) -> Unit {

    override fun invoke(w: Int) {
        PayDialog.placeOrder(
                activity = owner.activity,
                id = owner.activity.itemData?.id ?: "",
                productType = owner.activity.itemData?.product_type ?: "",
                type = w,
                productId = owner.activity.itemData?.product_id ?: "",
                count = owner.activity.findViewById<TextView>(ResourceIds.countTv).text.toString(),
                money = owner.activity.itemData?.end_price ?: "",
                alipaySuccess = OilPaymentResultAction(this) as (String, String) -> Unit,
            fail = PayWayToastListener(this) as (String) -> Unit)
    }
}
