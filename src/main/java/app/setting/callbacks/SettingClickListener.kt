/*
 * Routes clicks on the settings screen by view id to back navigation, a permission request,
 * nickname editing, the address list, account safety, cache clearing or logout. Several handlers
 * receive this listener so they can reach the activity. The cache item uses the clicked view's tag
 * as its state.
 */
package app.setting.callbacks

import android.view.View
import app.image.request.ImageLoader2
import com.juzhe.www.R
import com.jr.android.ui.setting.ModifyNicknameActivity
import com.jr.android.ui.setting.SettingActivity
import com.jr.android.ui.setting.address.AddressListActivity
import com.jr.android.ui.setting.safety.AccountSafetyActivity

class SettingClickListener(val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.backIv -> activity.onBackPressed()
            R.id.userInfoContainer -> activity.requestPermission()
            // NameRefreshCallback is passed to navigation and receives this listener.
            R.id.nicknameHintTv -> activity.startActivity(ModifyNicknameActivity::class.java).navigation(NameRefreshCallback(this))
            R.id.addressHintTv -> AddressListActivity.action(activity)
            R.id.accountSafetyTv -> activity.startActivity(AccountSafetyActivity::class.java).addParams("title", arrayOf("设置")).navigation()
            R.id.clearCacheTv -> {
                // A non-null tag marks the cache as already cleared
                if (view.tag == null) {
                    activity.loadingDialog.show("清理中")
                    ImageLoader2.cleanAllCache(activity, CacheClearCallback(this, view))
                } else {
                    activity.toast("已经很干净了")
                }
            }
            // Right button reads "退出". LogoutConfirmCallback gets this listener to reach the
            // activity when confirmed.
            R.id.logoutTv -> activity.isOkDialog().default_("确定退出登录？").setBtnRight("退出").show(LogoutConfirmCallback(this))
        }
    }
}
