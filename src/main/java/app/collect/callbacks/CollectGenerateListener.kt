/*
 * Starts poster generation from index 0 when at least one item is selected; with none selected it
 * only shows a toast.
 */
package app.collect.callbacks

import android.view.View
import com.jr.android.ui.collect.CollectListFragment

class CollectGenerateListener(val fragment: CollectListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.selectorList.size() > 0) {
            fragment.loadingDialog.show("生成中")
            fragment.shareAll(0)
        } else {
            fragment.toast("至少选择一件商品")
        }
    }
}
