/*
 * Opens the search results screen for the text typed into DuomaiActivity's search field. The query
 * is packed as a SearchParams with a fixed site and passed as JSON under the key "data".
 */
package app.classify

import android.text.TextUtils
import android.view.View
import app.ResourceIds
import app.data.model.SearchParams
import app.net.JsonUtils
import com.jr.android.ui.classfiy.DuomaiActivity
import com.jr.android.ui.searchResult.SearchResultActivity
import org.alnotia.core.widgets.EditTextClear

/**
 * 商品搜索
 */
class DuomaiSearchClickListener(private val activity: DuomaiActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val searchEdit = activity.findViewById<EditTextClear>(ResourceIds.searchEdit)
        // An empty field only shows a toast, so no results screen opens without a keyword.
        if (!TextUtils.isEmpty(searchEdit.text.toString())) {
            val model = SearchParams()
            model.site = "haodanku"
            model.keyword = searchEdit.text.toString()
            // The keyword is read again from the field at send time; it is not cached.
            activity.startActivity(SearchResultActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(model)).navigation()
        } else {
            activity.toast("请输入搜索关键词")
        }
    }
}
