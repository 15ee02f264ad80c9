/*
 * Opens the share dialog with a fixed caption and every image path in the list it receives.
 */
package app.circle

import com.jr.android.ui.circle.CircleItemFragment1
import com.jr.android.utils.ShareDialog

class ShareImagesAction(val fragment: CircleItemFragment1) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        ShareDialog.shareImg(fragment.activity!!, "我发现一个好货", {

        }, *it.toTypedArray())
    }
}
