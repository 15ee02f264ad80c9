/*
 * Opens a web page for a tapped list item, using its shorttitle as the page title.
 */
package app.galdelia.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.FGTListItem
import com.jr.android.ui.WebActivity
import com.jr.android.ui.index.galdeLia.FGTListFragment
import app.prefs.AppPrefs

class GoodsItemClickListener(private val fragment: FGTListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val data = fragment.adapter.getItem(position) as FGTListItem
        // The URL joins the fragment's "detail" argument, the item id, and "&userid=" followed by
        // the stored appUserID, so "detail" must end where the id belongs.
        WebActivity.startAction(fragment.activity!!, data.shorttitle, fragment.arguments?.getString("detail", "") + data.id + "&userid=" + AppPrefs.INSTANCE.getValue("appUserID", ""))
    }
}
