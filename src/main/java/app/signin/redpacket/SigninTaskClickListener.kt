/*
 * Dispatches clicks on sign-in task items by task id. Ids "1", "2", "6", "7", "8" and "9" each
 * start a different flow, and any other id does nothing. The clicked id is saved on the activity
 * first so that later completion callbacks can report it.
 */
package app.signin.redpacket

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.App
import com.jr.android.ui.cmGame.CmGameListActivity
import com.jr.android.ui.common.by.BYMainActivity
import com.jr.android.ui.setting.safety.BindWechatActivity
import com.jr.android.ui.share.ShareActivity
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity
import com.jr.android.utils.BCUtils
import app.router.ActivityRouter
import app.quavavo.util.StringUtils

class SigninTaskClickListener(@JvmField val activity: SigninRedpacketActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View?, position: Int) {
        // A position with no item returns null, and that click is ignored.
        val item = activity.taskAdapter.getItem(position)
        if (item != null) {
            // Saved before the dispatch because the completion callbacks later read
            // activity.idStr.
            activity.idStr = item.id
            // "3"、"4"、"5" 不做处理
            when (item.id) {
                "1" -> activity.watchVideo()
                "2" -> ActivityRouter.ActivityNavigator(activity, BYMainActivity::class.java)
                    .addParams("id", activity.idStr)
                    .navigation()
                "6" -> {
                    val model = App.getInstance().userInfo()
                    // With no cached user info or user data, task "6" does nothing.
                    if (model == null) return
                    if (model.data == null) return
                    // Without an invite code, a dialog asks the user to bind an inviter now or
                    // later. The handler receives the user data and this listener.
                    if (StringUtils.isEmpty(model.data.invite_code)) {
                        activity.isOkDialog()
                            .default("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(InviteCodeBindHandler(model.data, this))
                    } else {
                        // activity.activity is asserted non-null here.
                        ShareActivity.action(activity.activity!!, model.data.invite_code, "signin_redpacket")
                    }
                }
                "7" -> {
                    val info = App.getInstance().userInfo()
                    // Task "7" only starts the authorization when tb_rid is empty. Otherwise it
                    // does nothing.
                    if (StringUtils.isEmpty(info.data.tb_rid)) {
                        BCUtils.auth(activity)
                    }
                }
                "8" -> {
                    // Opens the bind-WeChat screen, and its result goes to ShareResultHandler.
                    activity.startActivity(BindWechatActivity::class.java)
                        .navigation(ShareResultHandler(this))
                }
                "9" -> {
                    CmGameListActivity.action(activity)
                }
            }
        }
    }
}
