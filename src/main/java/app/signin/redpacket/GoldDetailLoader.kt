/*
 * Pages the gold-coin detail list from one endpoint, 20 rows per request. params sends the current
 * page, and a refresh resets it to 1. Each non-empty response moves it on, so the next load-more
 * asks for the following page. A refresh replaces the adapter data and fills the balance and
 * frozen-gold labels. A load-more appends rows and ends paging once a page comes back short or
 * empty.
 */
package app.signin.redpacket

import android.widget.TextView
import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoldDetailModel
import com.jr.android.ui.signinRedpacket.GoldDetailActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class GoldDetailLoader(private val activity: GoldDetailActivity):RecyclerViewX.OnBindListener<GoldDetailModel>()
{
    var page=1

    override fun url(): String = "earn_gold_coins/get_gold_detailed"

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        // The page is reset here, before it is sent, so a refresh always asks for page 1 whatever
        // earlier loads did.
        if (isRefresh){page=1}
        builder.binder(activity.activity)
                .addParams("page",page)
                .addParams("size",20)
    }

    override fun onRefresh(model: GoldDetailModel) {
        if (model.data.list.isNotEmpty()){
            page++
            activity.adapter.setNewData(model.data.list)
        }else{
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.noData()
        }
        activity.findViewById<TextView>(ResourceIds.goldNumTv).text=model.data.user_gold
        activity.findViewById<TextView>(ResourceIds.invitePersonTvHint).text="${model.data.frozen_gold}"
    }

    override fun onLoadMore(model: GoldDetailModel) {
        if (model.data.list.isNotEmpty()){
            page++
            activity.adapter.addData(model.data.list)
            // a full page of 20 means more data may follow
            if (model.data.list.size>=20){
                return
            }
        }
        // Reached for an empty page or one with fewer than 20 rows. For example, 13 rows are
        // appended and then paging stops.
        activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.loadMoreEnd()
    }
}
