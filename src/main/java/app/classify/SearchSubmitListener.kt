/*
 * Submits the text in ClassifyActivity's search field to the search results screen. It wraps the
 * keyword in a SearchParams with a fixed site, serialized to JSON under "data".
 */
package app.classify

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.ResourceIds
import app.data.model.SearchParams
import app.net.JsonUtils
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.searchResult.SearchResultActivity

/**
 * 点击搜索提交
 */
class SearchSubmitListener(private val activity: ClassifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val searchEdit = activity.findViewById<TextView>(ResourceIds.searchEdit)
        // Blank input shows a toast asking for a keyword instead of navigating.
        if (!TextUtils.isEmpty(searchEdit.text.toString())) {
            val model = SearchParams()
            model.site = "haodanku"
            model.keyword = searchEdit.text.toString()
            activity.startActivity(SearchResultActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(model)).navigation()
        } else {
            activity.toast("请输入搜索关键词")
        }
    }
}
