/*
 * Routes an order lookup to one of two screens: a success screen that gets the found item under
 * data, or an error screen.
 */
package app.order.callbacks

import com.jr.android.model.OrderModel
import com.jr.android.ui.order.FindOrderActivity
import com.jr.android.ui.order.OrderResultErrorActivity
import com.jr.android.ui.order.OrderResultSucActivity
import app.net.callback.JsonCallback

class FindOrderCallback(val activity: FindOrderActivity) : JsonCallback<OrderModel.DataBean.ItemsBean>() {
    override fun suc(value: OrderModel.DataBean.ItemsBean) {
        activity.startActivity(OrderResultSucActivity::class.java).addParams("data", value).navigation()
    }

    /**
     * The status and msg are dropped, so a non-success status opens the same parameterless error
     * screen as a failed request.
     */
    override fun sucOther(value: OrderModel.DataBean.ItemsBean, status: Int, msg: String) {
        activity.startActivity(OrderResultErrorActivity::class.java).navigation()
    }

    override fun failed(e: Throwable?, msg: String, isNetError: Boolean, isCancel: Boolean) {
        activity.startActivity(OrderResultErrorActivity::class.java).navigation()
    }
}
