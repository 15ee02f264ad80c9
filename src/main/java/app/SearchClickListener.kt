/*
 * On a click, builds search parameters from the clicked view's tag as site and the binder's
 * keyword, navigates to the "AwakeSearch" route with them as JSON, then dismisses the dialog.
 */
package app

import android.app.Dialog
import android.view.View
import app.data.model.SearchParams
import app.quick.view.ViewHolder
import app.net.JsonUtils
import app.router.NavigatorFactory

class SearchClickListener(
    private val owner: SearchDialogBinder,
    private val dialog: Dialog
) : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, vh: ViewHolder) {
        val data = SearchParams().apply {
            // A view without a tag gives the site "null", as Kotlin's toString on null returns
            // that.
            site = view.tag.toString()
            keyword = owner.keyword
        }
        NavigatorFactory.Builder("AwakeSearch")
            .addParams("data", arrayOf(JsonUtils.parseToJson(data)))
            .navigation(owner.activity.getActivity())
        dialog.dismiss()
    }

}
