/*
 * On click, copies the goods title, a newline, then the activity's share content to the clipboard.
 * The clicked view is not used.
 */
package app.goods.share

import android.view.View
import com.jr.android.ui.goodsShare.GoodsShareActivity
import app.util.AppUtils

class CopyTextClick(val activity: GoodsShareActivity): View.OnClickListener{
    override fun onClick(view: View?) {
        AppUtils.CopyTxtToClipboard(
            activity.getActivity(),
            activity.goodsDetail.getTitle() + "\n" + activity.getShareContent()
        )
    }
}
