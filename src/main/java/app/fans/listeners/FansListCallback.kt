/*
 * Serves the paged fan list on FansListActivity. params builds each fans/fans_listnew request from
 * the activity's keyword, filter, level and type fields. onRefresh and onLoadMore load the
 * returned items into the activity's adapter. The page field links them: a refresh resets it to 1
 * and each non-empty result advances it.
 */
package app.fans.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.model.FansModel
import com.jr.android.ui.fans.FansListActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class FansListCallback(private val activity: FansListActivity, private val teamMember: String) :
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
            .addParams("keyword", activity.keyWord)
            .addParams("page", page)
            .addParams("page_size", 20)
            .addParams("team_member", teamMember)
            .addParams(
                "invalid_flag", when(activity.fansSelect){
                    1 -> 1
                    2 -> -1
                    else -> 0})
            .addParams("level_id",if (activity.level_id == 0) "" else "${activity.level_id}")
            .run {
                // Types 5 to 7 search by a keyword field instead of a fan type: 5 sends
                // keyword_type 2, 6 sends 3 and 7 sends 1. Every other type is sent as fans_type.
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
        // The filter bar is visible only for the direct and indirect team lists.
        if (teamMember == "direct" || teamMember == "indirect") {
            activity.findViewById<ConstraintLayout>(ResourceIds.filterCl).visibility = View.VISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(ResourceIds.filterCl).visibility = View.GONE
        }

        // An empty first page leaves numTv unchanged, shows the no-data state and keeps page at 1.
        if (model.data.items.isNotEmpty()) {
            // For example, a refresh requests page 1, a non-empty reply sets page to 2, and the
            // next load-more requests page 2.
            page++
            activity.mAdapter.setNewData(model.data.items.toMutableList())
            activity.setNum(activity.findViewById(ResourceIds.numTv),
                model.data.total_items, model.data.valid_count)
        } else {
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.noData()
        }
    }

    override fun onLoadMore(model: FansModel) {
        if (model.data.items.isNotEmpty()) {
            page++
            activity.mAdapter.addData(model.data.items.toMutableList())
        } else {
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.loadMoreEnd()
        }
    }


}
