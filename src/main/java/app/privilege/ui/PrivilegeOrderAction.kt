package app.privilege.ui

import android.widget.TextView
import app.ResourceIds
import com.jr.android.utils.PayDialog

/**
 * Pay-way callback for the privilege detail screen; w is the chosen pay type, passed through
 * unchanged.
 */
class PrivilegeOrderAction(val owner: PrivilegeDetailClickListener): (Int) -> Unit {

    override fun invoke(w: Int) {
        // Missing item fields are sent as empty strings rather than aborting, and the count is
        // read as raw text from the count view.
        PayDialog.placeOrder(
                activity = owner.activity,
                product_id = owner.activity.itemData?.id ?: "",
                product_type = owner.activity.itemData?.product_type ?: "",
                pay_type = w,
                activity_id = owner.activity.itemData?.product_id ?: "",
                count = owner.activity.findViewById<TextView>(ResourceIds.countTv).text.toString(),
                pay_price = owner.activity.itemData?.end_price ?: "",
                listener = OilPaymentResultAction(this),
            messageHandler = PayWayToastListener(this))
    }
}
