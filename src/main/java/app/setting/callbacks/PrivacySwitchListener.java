/*
 * Sends the privacy switch's new state to SettingActivity.requestPrivacySwitch as 1 for on and 0
 * for off. The second argument is 0, the code SwitchSettingCallback treats as the privacy switch.
 */
package app.setting.callbacks;

import android.widget.CompoundButton;

import com.jr.android.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;


    public PrivacySwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
        Intrinsics.checkExpressionValueIsNotNull(compoundButton, "compoundButton");
        // Only user presses go through; a programmatic setChecked leaves the button unpressed and
        // is ignored.
        if (compoundButton.isPressed() == false) {
            return;
        }

        this.activity.requestPrivacySwitch(isOpen ? 1 : 0, 0);
    }

}
