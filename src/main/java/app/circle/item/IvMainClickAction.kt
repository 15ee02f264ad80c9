/*
 * Handles a click on a category entry in the image list.
 */
package app.circle.item

import android.view.View
import com.jr.android.model.CirItemModel3
import com.jr.android.ui.circle.item3.IVMainListActivity
import com.jr.android.ui.circle.item3.IVMainViewGroup
import app.quick.view.ViewHolder
import app.router.ActivityRouter
import app.prefs.Toaster

class IvMainClickAction(val group: IVMainViewGroup, val model: CirItemModel3.DataBean)
    : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, vh: ViewHolder) {
        // An is_lock value of 0 opens the list screen and passes cid as "id" and name as "title".
        // Any other value shows a toast saying the user's level has not unlocked the content.
        if (model.is_lock == 0) {
            ActivityRouter.ActivityNavigator(group.context, IVMainListActivity::class.java)
                    .addParams("id", model.cid)
                    .addParams("title", model.name)
                    .navigation()
        } else {
            Toaster.show("对不起,您的等级未解锁该内容")
        }
    }

}
