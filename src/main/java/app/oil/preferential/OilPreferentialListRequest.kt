/*
 * Supplies the oil station list's request and result handling to RecyclerViewX. params builds the
 * query from the activity's location, sort choice, fuel number and the current page. onRefresh and
 * onLoadMore apply each result to oilAdapter.
 */
package app.oil.preferential

import app.ResourceIds
import app.net.HttpClientHolder.RequestBuilder
import com.jr.android.newModel.OilPreferentialModel
import com.jr.android.ui.oilPreferential.OilPreferentialActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class OilPreferentialListRequest(val activity: OilPreferentialActivity) : RecyclerViewX.OnBindListener<OilPreferentialModel>() {

    override fun url() = "oil_card/oil_card_list"

    /**
     * Next page to request. It is reset to 1 on refresh and advances only when a page returns
     * data. For example, after a refresh with data page is 2, so the next load-more asks for page
     * 2.
     */
    var page = 1

    override fun onRefresh(t: OilPreferentialModel) {
        if (t.data.isNotEmpty()) {
            ++page
            activity.oilAdapter.setNewData(t.data)
        } else {
            // An empty refresh shows the no-data state and leaves the adapter's old rows in place.
            activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.noData()
        }
    }

    override fun onLoadMore(t: OilPreferentialModel) {
        if (t.data.isNotEmpty()) {
            ++page
            activity.oilAdapter.addData(t.data)
        } else {
            // An empty page ends load-more and leaves page unchanged.
            activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.loadMoreEnd()
        }
    }

    override fun params(builder: RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) {
            // The reset happens before page is added below, so a refresh always requests page 1.
            page = 1
        }

        builder.binder(activity.activity)
                .addParams("longitude", activity.location?.longitude?.toString() ?: "")
                .addParams("latitude", activity.location?.latitude?.toString() ?: "")
                .addParams("sort", activity.distanceSelect)
                .addParams("oil_no", activity.cyriTo)
                .addParams("page", page)
    }
}
