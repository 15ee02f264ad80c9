/*
 * Finishes a share once the image paths arrive. It prepends the poster path if its box is checked,
 * closes the loading dialog, copies the title plus share content to the clipboard, then shares
 * according to shareType.
 */
package app.goods.share

import android.widget.CheckBox
import app.ResourceIds
import com.jr.android.ui.goodsShare.GoodsShareActivity
import com.jr.android.utils.ShareLocalUtils
import app.util.AppUtils
import app.share.ShareHelper
import com.juzhe.www.R
import org.alnotia.dialog.QuickDialog

class ShareResultCallback(@JvmField val activity: GoodsShareActivity, val shareType: Int) :
    Function1<List<String>, Unit>{
    override fun invoke(it: List<String>) {
        if (activity.findViewById<CheckBox>(ResourceIds.hbCb).isChecked)
            (it as MutableList<String>).add(0, activity.hbPath)
        activity.loadingDialog.dismiss()
        AppUtils.CopyTxtToClipboard(
            activity.getActivity(),
            activity.goodsDetail.getTitle() + "\n" + activity.getShareContent(shareType == 1)
        )
        activity.toast("复制成功")
        // A shareType of 1 opens the moments dialog, which ShareDialogBinder fills with the paths.
        // A value of 3 sends the images to QQ friends with an empty callback. Any other value,
        // such as 2, sends them to WeChat.
        when (shareType) {
            1 -> {
                QuickDialog.DialogBuilder(activity, R.layout.dialog_wechat_monents)
                    .onInit(
                        ShareDialogBinder(
                            this,
                            it
                        )
                    )
                    .show()
            }
            else -> {
                (if (shareType == 3) {
                    ShareHelper.INSTANCE.imgToQQFriends({ _ -> }, *it.toTypedArray()) //朋友
                } else {
                    ShareLocalUtils.imgToWechat(activity.getActivity(), *it.toTypedArray())
                })
            }
        }
    }
}
