/*
 * Handles the reply to a WeChat number update on the account safety screen. On success it updates
 * the cached nickname, notifies listeners and opens the WeChat display screen.
 */
package app.ui.safety.bind

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.setting.ShowWechatActivity
import com.jr.android.ui.setting.safety.AccountSafetyActivity
import com.jr.android.ui.user.UserFragment
import app.event.EventBus

/**
 * This callback overrides no onStart or onEnd, so no loading dialog is shown for this request.
 */
class WechatNumberCallback(
    private val activity: AccountSafetyActivity,
    private val wechatNumber: String
) : ResponseCallback<ResultStatus>() {

    override fun onFailure(t: Throwable, cancel: Boolean) {
    }

    override fun onResponse(value: ResultStatus?) {
        // A null reply gives a fixed toast, while a non-SUC code shows the server's msg.
        if (value == null){
            activity.toast("更新失败")
        }else{
            if (value.code== BaseActivity.SUC){
                activity.toast("您可用新的微信号登陆了")
                // The cached nickname takes the submitted number; this class does not call
                // saveUserInfo afterwards.
                App.getInstance().userInfo().data.wx_nickname = wechatNumber
                // The event key is UserFragment's simple class name, so listeners keyed on that
                // name can refresh.
                EventBus.send(UserFragment::class.java.simpleName)
                activity.startActivity(ShowWechatActivity::class.java)
                    .addParams("title", "")
                    .navigation()
            }else{
                activity.toast(value.msg)
            }
        }
    }
}
