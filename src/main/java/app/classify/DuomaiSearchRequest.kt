/*
 * Pages through search results for the keyword in DuomaiActivity's search field, filling
 * searchAdapter and the searchList widget. params sends keyword, page and a page size of 20.
 * onRefresh and onLoadMore advance the shared page counter after each non-empty result.
 */
package app.classify

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.DuomaiDataModel
import com.jr.android.ui.classfiy.DuomaiActivity
import org.alnotia.core.widgets.EditTextClear
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * 获取搜索结果
 */
class DuomaiSearchRequest(private val activity: DuomaiActivity) :
    RecyclerViewX.OnBindListener<DuomaiDataModel>() {
    /**
     * Page number sent with each request; a refresh resets it, and each non-empty page advances
     * it.
     */
    var page: Int = 1
    override fun onLoadMore(model: DuomaiDataModel) {
        if (!model.data.items.isEmpty()) {
            page += 1
            activity.searchAdapter.addData(model.data.items)
            // Fewer than 20 items means no further page exists, so load-more is ended. An empty
            // page leaves page and data unchanged.
            if (model.data.items.size < 20)
                activity.findViewById<RecyclerViewXX>(ResourceIds.searchList).recyclerViewX.loadMoreEnd()
        }
    }

    override fun onRefresh(model: DuomaiDataModel) {
        if (!model.data.items.isEmpty()) {
            // After a refresh sent page 1, this moves page to 2 for the first load-more.
            page += 1
            activity.searchAdapter.setNewData(model.data.items)
        } else activity.findViewById<RecyclerViewXX>(ResourceIds.searchList).recyclerViewX.noData()
    }

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        // Resetting here means every refresh starts from page 1.
        if (isRefresh) page = 1
        // The keyword is read on every request, so a load-more after editing the field pages
        // through the new text.
        builder.addParams("keyword", activity.findViewById<EditTextClear>(ResourceIds.searchEdit).textStr)
        builder.addParams("page", page)
        builder.addParams("page_size", 20)
    }

    override fun url(): String {
        return "duomai/duomaisearch"
    }
}
