package app.privilege.ui

import com.jr.android.utils.PayDialog
import app.ResourceIds
import org.alnotia.core.widgets.EditTextClear

/**
 * Pay-way callback for phone recharge; w is the chosen pay type.
 */
class PhoneRechargeOrderAction(val owner: PhoneRechargeClickListener): (Int) -> Unit {
    override fun invoke(w: Int) {
        // Without a selected price the product id is sent empty; the phone number is taken as
        // typed.
        PayDialog.placeOrderPhoneRecharge (
                activity = owner.activity,
                product_id = owner.activity.selectPriceData?.id ?: "",
                pay_type = w,
                phone_number = owner.activity.findViewById<EditTextClear>(ResourceIds.qqEtc).textStr,
                payListener = PayResultCallback2(this),
                messageHandler = PaymentToastHandler(this)
        )
    }
}
