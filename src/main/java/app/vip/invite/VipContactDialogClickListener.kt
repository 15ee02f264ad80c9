/*
 * Unlike the level-checked contact listeners, shows the confirmation dialog on every click
 * regardless of user level, and passes this listener to VipCopyWechatHolderAction for the right
 * button.
 */
package app.vip.invite

import android.view.View
import com.jr.android.ui.vip.VIPFragment

class VipContactDialogClickListener(@JvmField val fragment: VIPFragment) :View.OnClickListener{
    override fun onClick(v: View?) {
            val content = "恭喜您成功升级联创：\n1、添加对接客服申请编码。 \n2、添加客服时请备注邀请码。\n3、申请编码后进入联创群。"
            fragment.isOkDialog().setTitle("权限开通")
                    .setContent(content)
                    .setBtnRight("复制客服微信")
                    .show(VipCopyWechatHolderAction(this))
    }
}
