/*
 * Decides whether a broadcast action on the settings screen is handled. Only "BC:authSuc" calls
 * SettingActivity.requestBindTb and returns true; every other action, "area" included, returns
 * false.
 */
package app.setting.callbacks;

import android.content.Intent;

import com.jr.android.ui.setting.SettingActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BroadcastActionHandler extends Lambda<Boolean> implements Function2<String, Intent, Boolean> {

    public final SettingActivity activity;


    public BroadcastActionHandler(SettingActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // The switch compares action.hashCode() with constants, and each case confirms with
        // equals, so a matching hash alone never selects a branch.
        switch (action.hashCode()) {
            case 3002509:
                if (!action.equals("area")) {
                    return false;
                }
                break;
            case 726862144:
                if (action.equals("BC:authSuc")) {
                    this.activity.requestBindTb();
                    return true;
                }

                return false;
            default:
                return false;
        }

        return false;
    }
}
