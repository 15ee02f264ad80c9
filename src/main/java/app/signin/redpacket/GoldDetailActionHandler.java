/*
 * Handles named actions for the gold detail screen and reports whether it consumed them. A
 * successful Alipay binding opens the withdraw screen with argument 1, and a withdraw-cash action
 * calls the activity's start. Any other action returns false.
 */
package app.signin.redpacket;

import android.content.Intent;

import com.jr.android.ui.signinRedpacket.GoldDetailActivity;
import com.jr.android.ui.tiXian.WithdrawActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class GoldDetailActionHandler extends Lambda implements Function2 {

    public final GoldDetailActivity activity;

    public GoldDetailActionHandler(GoldDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The intent must be non-null even though the method never reads it.
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // The hash only narrows the case and equals confirms it, so a different string with the
        // same hash falls through to false.
        switch (action.hashCode()) {
            case -1155526832: {
                if (action.equals("bind_alipay_success")) {
                    WithdrawActivity.Companion.action(activity.getActivity(), 1);
                    return true;
                }
                break;
            }
            case -990675128: {
                if (action.equals("withdraw_cash")) {
                    activity.start();
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public Object invoke(Object s, Object intent) {
        return invoke((String) s, (Intent) intent);
    }
}
