/*
 * Click handler that opens the main order screen from the order activity, passing no parameters.
 */
package app.order.callbacks

import android.view.View
import com.jr.android.ui.order.OrderActivity
import com.jr.android.ui.order.OrderMainActivity

class OrderActivityClickListener(val activity: OrderActivity) : View.OnClickListener{

    override fun onClick(view: View?) {
        activity.startActivity(OrderMainActivity::class.java).navigation()
    }
}
