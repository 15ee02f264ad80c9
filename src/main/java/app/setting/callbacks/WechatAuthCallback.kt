/*
 * Handles the WeChat authorization result, reaching ShowWechatActivity through owner.owner. On
 * success with data, it passes the union id, nickname, avatar URL and a sex code to bindWechat.
 * Otherwise it shows a failure toast.
 */
package app.setting.callbacks

import com.jr.android.ui.setting.ShowWechatActivity

class WechatAuthCallback(val owner: WechatUnbindConfirmCallback) : (Boolean, HashMap<String, Any>?) -> Unit {
    override fun invoke(success: Boolean, data: HashMap<String, Any>?) {
        if (success && data != null) {
            val activity: ShowWechatActivity = owner.owner.activity
            activity.bindWechat(
                data["unionid"] as String,
                data["nickname"] as String,
                data["headimgurl"] as String,
                if (data["sex"] as Int == 0) "1" else "2"
            )
        } else {
            owner.owner.activity.toast("微信授权失败，请联系管理员")
        }
    }
}
