/*
 * Handles taps on the phone recharge screen. The price row checks the phone field first and opens
 * the pay-way dialog only when the number is non-empty, at least 11 characters long, and a price
 * is selected. The order text opens the order list, and the back icon goes back.
 */
package app.privilege.ui

import android.view.View
import app.ResourceIds
import app.quavavo.util.StringUtils
import com.jr.android.ui.oilPreferential.OilOrderActivity
import com.jr.android.ui.privilege.PhoneRechargeActivity
import com.jr.android.utils.PayDialog
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

class PhoneRechargeClickListener(@JvmField val activity: PhoneRechargeActivity): (View) -> Unit {
    override fun invoke(v: View) {
        when (v.id) {
            R.id.priceLl -> {
                val phone = activity.findViewById<EditTextClear>(ResourceIds.qqEtc).textStr
                when {
                    StringUtils.isEmpty(phone) -> activity.toast("手机号不能为空")
                    // Only a minimum length is checked, so an input of 11 or more characters
                    // passes, with no check on digits or maximum length.
                    phone.length < 11 -> activity.toast("请输入正确的手机号")
                    else -> if (activity.selectPriceData != null) PayDialog.showPayWay(activity, PhoneRechargeOrderAction(this))
                }
            }
            R.id.orderTv -> OilOrderActivity.action(activity,"我的订单")
            R.id.backIv -> activity.onBackPressed()
        }
    }
}
