/*
 * For users whose level_id is "3" or "4", a contact click restyles the fragment's callBtn and,
 * once only, shows a confirmation dialog wired to Vip121CopyWechatHolderAction; other levels get
 * no response.
 */
package app.vip.invite

import android.graphics.Color
import android.view.View
import android.widget.Button
import com.jr.android.App
import com.jr.android.ui.vip.VIPFragment
import com.juzhe.www.R
import app.prefs.AppPrefs

class VipContactClickListener(@JvmField val fragment: VIPFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (App.instance.userInfo().data.level_id) {
            "3", "4" -> {
                // The button is restyled on every qualifying click; view!! requires the fragment's
                // view to still exist.
                fragment.view!!.findViewById<Button>(R.id.callBtn).setBackgroundResource(R.drawable.shape_upgrade_lianxi)
                fragment.view!!.findViewById<Button>(R.id.callBtn).text = "联创对接"
                fragment.view!!.findViewById<Button>(R.id.callBtn).setTextColor(Color.WHITE)
                // The dialog is shown only once
                if (!AppPrefs.INSTANCE.getValue("isShow", false)) {
                    // The flag is written before the dialog shows, so even if the dialog is
                    // dismissed it won't appear again.
                    AppPrefs.INSTANCE.putValue("isShow", true)
                    val content = "恭喜您成功升级联创：\n1、添加对接客服申请编码。 \n2、添加客服时请备注邀请码。\n3、申请编码后进入联创群。"
                    fragment.isOkDialog().setTitle("权限开通").setContent(content).setBtnRight("复制客服微信").apply {
                        show(Vip121CopyWechatHolderAction(this@VipContactClickListener))
                    }
                }
            }
        }
    }
}
