/*
 * Sends the message-notification switch's new state to SettingActivity.requestPrivacySwitch as 1
 * or 0. The second argument is 1, the code SwitchSettingCallback uses for this switch.
 */
package app.setting.callbacks;

import android.widget.CompoundButton;

import com.jr.android.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MsgNotifySwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;


    public MsgNotifySwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
        Intrinsics.checkExpressionValueIsNotNull(compoundButton, "compoundButton");
        // Changes made while the button is not pressed are ignored. A programmatic setChecked,
        // like the revert in SwitchSettingCallback.failed, therefore sends no request.
        if (compoundButton.isPressed() == false) {
            return;
        }

        this.activity.requestPrivacySwitch(isOpen ? 1 : 0, 1);
    }

}
