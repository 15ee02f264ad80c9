/*
 * Click handler on the WeChat screen that asks the user to confirm rebinding to another WeChat
 * account. The answer goes to WechatUnbindConfirmCallback.
 */
package app.setting.callbacks;

import android.view.View;

import com.jr.android.ui.setting.ShowWechatActivity;

public final class WechatUnbindClickListener implements View.OnClickListener {

    public final ShowWechatActivity activity;


    public WechatUnbindClickListener(ShowWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.isOkDialog().default_("您确定换绑微信号吗\n更换后将使用新的微信号登陆").setBtnLeft("我再想想").setBtnRight("马上换绑").show(new WechatUnbindConfirmCallback(this));
    }
}
