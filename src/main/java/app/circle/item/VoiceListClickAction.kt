/*
 * Handles a click on a voice card's "more" link. It keeps the same lock rule as the image list
 * entry.
 */
package app.circle.item

import android.view.View
import com.jr.android.model.CirItemModel3
import com.jr.android.ui.circle.item3.VoiceListActivity
import app.quick.view.ViewHolder
import app.router.ActivityRouter
import app.prefs.Toaster

class VoiceListClickAction(val parent: VoiceItemView, val model: CirItemModel3.DataBean)
    : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, vh: ViewHolder) {
        // Unlocked entries (is_lock 0) open the voice list with cid as "id". The title is a fixed
        // string rather than the model's name.
        if (model.is_lock == 0) {
            ActivityRouter.ActivityNavigator(parent.context, VoiceListActivity::class.java)
                    .addParams("title", "听-示例头条")
                    .addParams("id", model.cid)
                    .navigation()
        } else {
            Toaster.show("对不起,您的等级未解锁该内容")
        }
    }

}
