/*
 * Handles the recommend and close buttons of the privilege center dialog. Recommend uses the
 * cached user data. Without an invite code it asks the user to bind an inviter and passes the data
 * and this listener to InviteCodeBindAction. With a code it opens sharing with that code.
 */
package app.privilege.ui

import android.app.Dialog
import android.view.View
import com.jr.android.App
import com.jr.android.ui.share.ShareActivity
import com.juzhe.www.R
import app.quavavo.util.StringUtils
import app.quick.view.ViewHolder

class RecommendClickListener(@JvmField val parent: PrivilegeCenterDialogBinder, val dialog: Dialog) : (View, ViewHolder) -> Unit {

    override fun invoke(view: View, vh: ViewHolder) {
        when(view.id) {
            // When userInfo or its data is null, the tap does nothing.
            R.id.recommendTv -> App.instance.userInfo()?.data?.let {
                if (StringUtils.isEmpty(it.invite_code))
                    parent.fragment.isOkDialog()
                            .default_("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(InviteCodeBindAction(it, this))
                else
                    ShareActivity.action(parent.fragment.activity!!, it.invite_code)
            }
            R.id.closeIv -> dialog.dismiss()
        }
    }
}
