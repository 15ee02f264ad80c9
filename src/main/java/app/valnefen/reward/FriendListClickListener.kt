/*
 * Handles clicks on the friend list screen by view id: back, switching between the two friend
 * tabs, and the invite button. Switching tabs flips the selected state of both label and count
 * pairs, then refreshes the shared list; FriendListLoader reads friendTv's selected state to
 * choose its request type. Inviting needs the user's invite code. Without one, a confirm dialog
 * runs InviteCodeConfirmAction; otherwise the share screen opens with the code.
 */
package app.valnefen.reward

import android.view.View
import android.widget.TextView
import app.ResourceIds
import app.datepicker.dialog.ConfirmDialog
import app.quavavo.util.StringUtils
import com.jr.android.App
import com.jr.android.ui.valnefen.yyyPlus.FriendListActivity
import com.jr.android.ui.share.ShareActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.RecyclerViewX

class FriendListClickListener(@JvmField val activity: FriendListActivity): Function1<View, Unit> {
    override fun invoke(view: View) {
        when(view.id) {
            R.id.backIv -> activity.onBackPressed()
            // Selection must be set before refresh, because the reload reads friendTv's selected
            // flag to pick the list type.
            R.id.friendContainer -> {
                activity.findViewById<TextView>(ResourceIds.friendTv).isSelected = true
                activity.findViewById<TextView>(ResourceIds.friendNumTv).isSelected = true
                activity.findViewById<TextView>(ResourceIds.friendDoubleTv).isSelected = false
                activity.findViewById<TextView>(ResourceIds.friendDoubleNumTv).isSelected = false
                activity.findViewById<RecyclerViewX>(ResourceIds.friendRv).refresh()
            }
            R.id.friendDoubleContainer -> {
                activity.findViewById<TextView>(ResourceIds.friendTv).isSelected = false
                activity.findViewById<TextView>(ResourceIds.friendNumTv).isSelected = false
                activity.findViewById<TextView>(ResourceIds.friendDoubleTv).isSelected = true
                activity.findViewById<TextView>(ResourceIds.friendDoubleNumTv).isSelected = true
                activity.findViewById<RecyclerViewX>(ResourceIds.friendRv).refresh()
            }
            R.id.inviteBtn -> {
                // With no user info the click does nothing.
                val user = App.instance.userInfo()?.data ?:return
                if (StringUtils.isEmpty(user.invite_code)) {
                    ConfirmDialog(activity.activity).default("执行该操作需要绑定邀请人").setBtnRight("去填写").setBtnLeft("稍后填写").show(
                            InviteCodeConfirmAction(user, this))
                } else {
                    ShareActivity.action(activity.activity!!, user.invite_code)
                }
            }
        }
    }
}
