/*
 * Routes taps on the account recharge screen: the order text opens the order list, back goes back,
 * and the price row starts payment. The account text is read once, when the price row is tapped,
 * and fixed into PrivilegeRechargeOrderAction, so edits made while the pay dialog is open are not
 * sent.
 */
package app.privilege.ui

import android.view.View
import app.ResourceIds
import app.quavavo.util.StringUtils
import com.jr.android.ui.oilPreferential.OilOrderActivity
import com.jr.android.ui.privilege.PrivilegeRechargeActivity
import com.jr.android.utils.PayDialog
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

class PrivilegeRechargeClickListener(@JvmField val activity: PrivilegeRechargeActivity): (View) -> Unit {

    override fun invoke(v: View): Unit {
        when (v.id) {
            R.id.orderTv -> OilOrderActivity.action(activity,"我的订单")
            R.id.priceLl -> {
                val phone = activity.findViewById<EditTextClear>(ResourceIds.qqEtc).text.toString()
                when {
                    // Any non-empty account passes, with no length check. If no price is selected,
                    // the tap does nothing.
                    StringUtils.isEmpty(phone) -> activity.toast("账号不能为空")
                    else -> if (activity.selectPriceData != null) PayDialog.showPayWay(activity, PrivilegeRechargeOrderAction(this,phone))
                }
            }
            R.id.backIv -> activity.onBackPressed()
        }
    }
}
