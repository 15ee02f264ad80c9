/*
 * Runs with the pay type chosen in the pay-way dialog. It places a phone-recharge order, reading
 * the selected price and the phone field from the owner's activity at that moment.
 */
package app.privilege.ui

import com.jr.android.utils.PayDialog
import app.ResourceIds
import org.alnotia.core.widgets.EditTextClear

class PhoneRechargeOrderAction(@JvmField val owner: PhoneRechargeClickListener): (Int) -> Unit {
    override fun invoke(w: Int) {
        PayDialog.placeOrderPhoneRecharge (
                activity = owner.activity,
                id = owner.activity.selectPriceData?.id ?: "",
                payType = w,
                phone = owner.activity.findViewById<EditTextClear>(ResourceIds.qqEtc).textStr,
                alipaySuccess = PayResultCallback2(this) as (String, String) -> Unit,
                fail = PaymentToastHandler(this) as (String) -> Unit
        )
    }
}
