/*
 * Starts poster generation at index 0 on the FooterListFragment, but only for one to nine selected
 * items.
 */
package app.collect.callbacks

import android.view.View
import com.jr.android.ui.collect.FooterListFragment

class FooterGenerateListener(val fragment: FooterListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // More than nine selections get a WeChat limit message, and generation does not start.
        if (fragment.selectorList.size() > 9) {
            fragment.toast("微信最多支持分享9张图")
        } else if (fragment.selectorList.size() > 0) {
            fragment.loadingDialog.show("生成中")
            fragment.shareAll(0)
        } else {
            fragment.toast("至少选择一件商品")
        }
    }
}
