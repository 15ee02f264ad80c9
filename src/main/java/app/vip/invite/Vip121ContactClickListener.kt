/*
 * Routes a click on the contact control to one of two dialogs on the fragment, chosen by the
 * current user's level_id.
 */
package app.vip.invite

import android.view.View
import com.jr.android.App
import com.jr.android.ui.vip.VIPFragment121

class Vip121ContactClickListener(@JvmField val fragment: VIPFragment121) :View.OnClickListener {
    override fun onClick(v: View?) {
        // Levels "3" and "4" see a dialog whose right button hands this listener to
        // CopyWechatAction; every other value reaches callBoassDialog.
        when (App.instance.userInfo().data.level_id) {
            "3", "4" -> {
                val content = "恭喜您成功升级联创：\n1、添加对接客服申请编码。 \n2、添加客服时请备注邀请码。\n3、申请编码后进入联创群。"
                fragment.isOkDialog().setTitle("权限开通")
                        .setContent(content)
                        .setBtnRight("复制客服微信")
                        .show(CopyWechatAction(this))
            }
            else -> {
                fragment.callBoassDialog()

            }
        }
    }

}
