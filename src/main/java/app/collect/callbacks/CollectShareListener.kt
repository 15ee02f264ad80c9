/*
 * Sends one delete request for all selected items, with their ids joined into a single
 * comma-separated string; with nothing selected it only shows a toast.
 */
package app.collect.callbacks

import android.view.View
import com.jr.android.ui.collect.CollectListFragment

class CollectShareListener(val fragment: CollectListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.selectorList.size() > 0) {
            // Join the selected ids with commas, dropping the trailing one
            var ids = ""
            for (i in 0 until fragment.selectorList.size()) {
                fragment.selectorList.keyAt(i)
                ids += fragment.selectorList.valueAt(i) + ","
            }
            // For ids 5 and 8 the loop builds "5,8," and the substring turns it into "5,8".
            fragment.requestDel(ids.substring(0, ids.length - 1))
        } else {
            fragment.toast("请选择商品")
        }
    }
}
