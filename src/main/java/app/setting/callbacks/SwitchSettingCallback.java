/*
 * Network callback for a switch request on the settings screen, where type 0 means the privacy
 * switch and 1 the message-notification switch. The user has already flipped the switch when the
 * request goes out. Failure flips it back, and success copies its current state into the cached
 * user info. Any other type value does nothing in either path.
 */
package app.setting.callbacks;

import android.widget.Switch;

import app.ResourceIds;
import com.jr.android.App;
import com.jr.android.ui.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import app.net.callback.JsonCallback;

public final class SwitchSettingCallback extends JsonCallback<String> {

    public final SettingActivity activity;
    /**
     * Set at construction, using the same 0 and 1 codes the switch listeners pass to
     * requestPrivacySwitch.
     */
    public final int type;

    @Override
    public void failed(Throwable e, String msg, boolean isEmpty, boolean isNetWork) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        switch (type) {
            //隐私开关
            case 0:
                Switch privacySwitch = this.activity.findViewById(ResourceIds.privacySc);
                Intrinsics.checkExpressionValueIsNotNull(privacySwitch, "privacySc");
                // Inverts the current state, so a switch the user just turned on goes back to off.
                // PrivacySwitchListener's isPressed check keeps this change from sending another
                // request.
                privacySwitch.setChecked(!((Switch) this.activity.findViewById(ResourceIds.privacySc)).isChecked());
                break;
            //消息开关
            case 1:
                Switch msgNotifySwitch = this.activity.findViewById(ResourceIds.msgNotifySc);
                Intrinsics.checkExpressionValueIsNotNull(msgNotifySwitch, "msgNotifySc");
                // Same revert for the message switch; its listener likewise ignores unpressed
                // changes.
                msgNotifySwitch.setChecked(!((Switch) this.activity.findViewById(ResourceIds.msgNotifySc)).isChecked());
        }

    }

    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.activity.toast("设置成功");
        // On success the cached flag takes the switch's new state.
        switch (type) {
            //隐私开关
            case 0:
                App.Companion.getInstance().userInfo().data.is_privacy = ((Switch) this.activity.findViewById(ResourceIds.privacySc)).isChecked();
                break;
            //消息开关
            case 1:
                App.Companion.getInstance().userInfo().data.is_news = ((Switch) this.activity.findViewById(ResourceIds.msgNotifySc)).isChecked();
        }

    }

    public SwitchSettingCallback(SettingActivity activity, int type) {
        super();
        this.activity = activity;
        this.type = type;
    }

}
