/*
 * Turns the result of a WeChat authorization started by AccountSafetyClick into a profile update
 * request.
 */
package app.ui.safety.bind

import com.jr.android.ui.setting.safety.AccountSafetyActivity

class WechatLoginCallback(private val handler: AccountSafetyClick) : (Boolean, HashMap<String, *>?) -> Unit {
    override fun invoke(success: Boolean, map: HashMap<String, *>?) {
        // A failure, or a missing map, only shows a toast.
        if (success && map != null) {
            handler.activity.requestModifyWechat(
                map["unionid"] as String,
                map["nickname"] as String,
                map["headimgurl"] as String,
                if ((map["sex"] as Int) == 0) "1" else "2"
            )
        } else {
            handler.activity.toast("微信授权失败，请联系管理员")
        }
    }
}
