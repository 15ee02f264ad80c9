/*
 * On any click, opens the order list from the privilege center fragment. The forced context throws
 * if the fragment is detached.
 */
package app.privilege.ui

import android.view.View
import com.jr.android.ui.oilPreferential.OilOrderActivity
import com.jr.android.ui.privilege.PriviegeCenterFragment

class PrivilegeCenterOrderClick(val fragment : PriviegeCenterFragment): View.OnClickListener {
    override fun onClick(v: View) {
        OilOrderActivity.action(fragment.context!!,"我的订单")
    }
}
