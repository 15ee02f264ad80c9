/*
 * Turns a tapped category menu item into a keyword search. It builds SearchParams with a fixed
 * site, derives the keyword from the item name and the fragment's key argument, and opens the
 * search results screen with the params serialized as JSON.
 */
package app.home.category

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.data.model.SearchParams
import app.net.JsonUtils
import com.jr.android.ui.index.first.OtherFragment
import com.jr.android.ui.searchResult.SearchResultActivity

class CategoryItemClickListener(private val fragment: OtherFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // A position with no item ends the click without navigating.
        val item = fragment.menuAdapter.getItem(position) ?: return

        val searchParams = SearchParams()
        searchParams.site = "haodanku"
        val arguments = fragment.arguments!!
        val key = arguments.getString("key", "")
        // Narrow the keyword by the category's audience
        searchParams.keyword =
                when (key) {
                    "女装" -> {
                        "${item.name} 女"
                    }
                    "男装" -> {
                        "${item.name} 男"
                    }
                    "儿童" -> {
                        "${item.name} 童"
                    }
                    else -> {
                        // Any other key, including the empty default for a missing key, uses the
                        // bare item name.
                        item.name
                    }
                }

        // The whole search travels as one JSON string under "data".
        fragment.startActivity(SearchResultActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(searchParams))
                .navigation()
    }
}
