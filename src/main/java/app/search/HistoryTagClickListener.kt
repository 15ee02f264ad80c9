/*
 * Opens the search results screen for a tapped history tag, sending a SearchParams with the
 * activity's current site and that tag's keyword, as JSON in a one-element array under "data".
 */
package app.search

import android.view.View
import app.data.model.SearchParams
import app.net.JsonUtils
import com.jr.android.ui.search.SearchActivity
import com.jr.android.ui.searchResult.SearchResultActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 历史标签点击监听
 */
class HistoryTagClickListener(private val activity: SearchActivity) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        val model = SearchParams()
        model.site = activity.site
        // position indexes historyData, so the tags must come from that list in its order.
        model.keyword = activity.historyData[position]
        activity.startActivity(SearchResultActivity::class.java)
            .addParams("data", arrayOf(JsonUtils.parseToJson(model)))
            .navigation()
        return true
    }
}
