/*
 * Click listener that opens the order list screen, titled 我的订单, through OilOrderActivity.action.
 */
package app.oil.preferential

import android.view.View
import com.jr.android.ui.oilPreferential.OilOrderActivity
import com.jr.android.ui.oilPreferential.OilPreferentialActivity

class OilOrderClickListener(val activity: OilPreferentialActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        OilOrderActivity.action(activity, "我的订单")
    }
}
