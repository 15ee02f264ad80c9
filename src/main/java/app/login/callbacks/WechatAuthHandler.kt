/*
 * Receives the WeChat authorization result as a function object. On success it passes unionid,
 * nickname, headimgurl and a mapped sex value to the activity's requestCheckWx. Otherwise it shows
 * a toast.
 */
package app.login.callbacks

import com.jr.android.ui.login.mobile.LoginMobileActivity2

/**
 * 微信授权结果处理回调
 */
class WechatAuthHandler(
    private val activity: LoginMobileActivity2
) : (Boolean, HashMap<String, Any>?) -> Unit {

    override fun invoke(isSuccess: Boolean, authInfo: HashMap<String, Any>?) {
        if (isSuccess && authInfo != null) {
            // Each as-cast throws if its key is missing or holds another type. A sex of 0 maps to
            // "1", and any other Int maps to "2".
            activity.requestCheckWx(
                uID = authInfo["unionid"] as String,
                nickname = authInfo["nickname"] as String,
                cover = authInfo["headimgurl"] as String,
                sex = if (authInfo["sex"] as Int == 0) "1" else "2"
            )
        } else {
            activity.toast("微信授权失败，请联系管理员")
        }
    }
}
