/*
 * Supplies the endpoint, query parameters and response handling for the order list; a refresh
 * replaces the fragment's data and a load-more appends to it.
 */
package app.order.callbacks

import com.jr.android.model.OrderModel
import com.jr.android.ui.order.OrderListFragment
import app.net.HttpClientHolder as HttpRequest
import org.alnotia.core.widgets.RecyclerViewX

class OrderListLoader(val fragment: OrderListFragment) : RecyclerViewX.OnBindListener<OrderModel>() {
    override fun url(): String {
        return "order/order_list"
    }

    override fun onRefresh(model: OrderModel) {
        // A null data block on refresh shows the load error with a retry message; on load-more it
        // marks that page as failed.
        model.data?.let { fragment.setData(it.items) } ?: fragment.rvXX.recyclerViewX.loadError("加载失败，请重试")
    }

    override fun onLoadMore(model: OrderModel) {
        model.data?.let { fragment.addData(it.items) } ?: fragment.rvXX.recyclerViewX.loadMoreFailed()
    }

    override fun params(builder: HttpRequest.RequestBuilder, isRefresh: Boolean) {
        // Values are read from the fragment and its parent at each request, so changed filters
        // apply to the next refresh or page.
        builder.addParams("status", fragment.status)
                .addParams("commission_type", fragment.type)
                .addParams("site", fragment.parent.site)
                .addParams("attr", fragment.parent.attr)
                .addParams("date", fragment.parent.dateKey)
                .get()
    }
}
