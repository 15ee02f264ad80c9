/*
 * Receives the WeChat authorization result. On success with a payload, it passes the unionid,
 * nickname, avatar URL and sex to the activity's WeChat login; a failure or a null payload shows a
 * toast.
 */
package app.login.invite

import com.jr.android.ui.login.LoginActivity

class WechatAuthCallback(private val activity: LoginActivity) :
    (Boolean, HashMap<String, Any>?) -> Unit {
    override fun invoke(success: Boolean, response: HashMap<String, Any>?) {
        if (success && response != null) {
            val unionid = response["unionid"] as String
            val nickname = response["nickname"] as String
            val headimgurl = response["headimgurl"] as String
            val sex = response["sex"] as Int
            // Sex 0 is sent as "1" and every other value as "2"; for example, 1 becomes "2".
            activity.loginWithWechat(unionid, nickname, headimgurl, if (sex == 0) "1" else "2")
        } else {
            activity.toast("微信授权失败，请联系管理员")
        }
    }
}
