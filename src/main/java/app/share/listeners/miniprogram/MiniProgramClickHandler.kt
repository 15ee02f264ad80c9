/*
 * Sends clicks on the mini program share screen to the right action by view id. The WeChat,
 * Moments and download buttons all take a screenshot of the content container for the item's URL.
 * They differ only in the callback that receives the saved image.
 */
package app.share.listeners.miniprogram

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import com.juzhe.www.R
import com.jr.android.ui.share.smallProgram.MiniProgramShareActivity
import com.jr.android.utils.ShareDialog

class MiniProgramClickHandler(@JvmField val activity: MiniProgramShareActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.backIv -> activity.onBackPressed()
            R.id.wechatTv -> {
                // The screenshot actions need the loaded item, so clicks made before it exists do
                // nothing.
                val item = activity.item ?: return
                // The findViewById result is asserted non-null, so the layout must contain
                // contentContainer.
                ShareDialog.saveScreenshot(
                    activity,
                    activity.findViewById<ConstraintLayout>(ResourceIds.contentContainer)!!,
                    item.data.url,
                    MiniProgramImageCallback(this)
                )
            }
            R.id.wechatMomentsTv -> {
                val item = activity.item ?: return
                // Moments uses one shared callback instance instead of a new one bound to this
                // handler.
                ShareDialog.saveScreenshot(
                    activity,
                    activity.findViewById<ConstraintLayout>(ResourceIds.contentContainer)!!,
                    item.data.url,
                    MiniProgramMomentsCallback.INSTANCE as (String) -> Unit
                )
            }
            // The mini program option does not depend on the item, so it runs even when no item
            // has loaded.
            R.id.smallProgramTv -> {
                ShareDialog.shareMiniProgram()
            }
            // The download button takes the same screenshot path but hands the result to the copy
            // callback.
            R.id.downloadTv -> {
                val item = activity.item ?: return
                ShareDialog.saveScreenshot(
                    activity,
                    activity.findViewById<ConstraintLayout>(ResourceIds.contentContainer)!!,
                    item.data.url,
                    MiniProgramCopyCallback(this)
                )
            }
        }
    }
}
