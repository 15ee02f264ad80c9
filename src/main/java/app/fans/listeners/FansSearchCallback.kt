/*
 * Runs paged fan searches against fans/fans_listnew for FansSearchActivity. It uses the typed
 * search text as the keyword and sends no invalid flag and an empty level. The page field is
 * shared by the request and result methods: a refresh resets it to 1 and each non-empty result
 * moves it on by one, so load-more fetches the following page.
 */
package app.fans.listeners

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.model.FansModel
import com.jr.android.ui.fans.FansSearchActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class FansSearchCallback(private val activity: FansSearchActivity, private val teamMember: String) :
    RecyclerViewX.OnBindListener<FansModel>() {
    var page = 1
    //keyword 搜索关键字

    override fun url(): String {
        return "fans/fans_listnew"
    }

    override fun params(httpBuilder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        httpBuilder.binder(activity)
            .addParams("keyword", activity.getInputContent())
            .addParams("page", page)
            .addParams("page_size", 20)
            .addParams("team_member", teamMember)
            .addParams("invalid_flag", 0)
            .addParams("level_id", "")
            .run {

                // Types 5, 6 and 7 map to keyword_type 2, 3 and 1. Any other type is sent as
                // fans_type.
                if (activity.type in 5..7) {
                    addParams("keyword_type",  when(activity.type){
                        5 -> 2  //用户ID
                        6 -> 3  //手机号
                        else -> 1 //会员昵称
                    } )
                } else {
                    addParams("fans_type", activity.type)
                }
            }
    }

    override fun onRefresh(model: FansModel) {
        // An empty refresh shows the no-data state and an empty load-more marks the end of the
        // list. page does not advance in either case.
        if (model.data.items.isNotEmpty()){
            page++
            activity.mAdapter.setNewData(model.data.items.toMutableList())
        } else{
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.noData()
        }
    }

    override fun onLoadMore(model: FansModel) {
        if (model.data.items.isNotEmpty()){
            page++
            activity.mAdapter.addData(model.data.items.toMutableList())
        } else{
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.loadMoreEnd()
        }
    }


}
