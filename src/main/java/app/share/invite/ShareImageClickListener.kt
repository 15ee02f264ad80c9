/*
 * Opens the share dialog for the current share item once the activity's model has loaded.
 */
package app.share.invite

import android.view.View
import com.jr.android.ui.share.ShareActivity
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.utils.ShareDialog

class ShareImageClickListener(@JvmField val activity: ShareActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.model != null) {
            ShareDialog.share(activity, "分享图片", activity.shareFragment.itemData, { position ->
                if (position == 1) {
                    HttpRequestUtils.taskComplete(activity, "6", ShareTaskCompleteCallback(this))
                }
            })
        } else {
            // When there is no model yet, a toast asks the user to pull down to refresh.
            activity.toast("没有数据，请下拉刷新")
        }
    }

}
