/*
 * Reacts to action strings sent to the balance screen and returns true only for the two it knows.
 * A bound payment account refreshes the shown account info. A finished withdrawal reloads the
 * balance data and then notifies the two screens named by their simple class names through
 * EventBus.
 */
package app.balance.ui;

import android.content.Intent;

import com.jr.android.ui.shouYi.ShouYiActivity;
import com.jr.android.ui.user.UserFragment;
import com.jr.android.ui.user.balance.BalanceActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.event.EventBus;

public final class BalanceActionHandler extends Lambda implements Function2 {
    public final BalanceActivity activity;

    public BalanceActionHandler(BalanceActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridge from the untyped Function2 call; the casts throw ClassCastException if other
        // argument types arrive.
        return invoke((String) o, (Intent) o1);
    }

    public final boolean invoke(String action, Intent intent) {
        switch (action) {
            case "bind_alipay_success":
                activity.showAliPayInfo();
                break;
            case "withdraw_cash":
                activity.loadData();
                EventBus.INSTANCE.send(new String[]{ShouYiActivity.class.getSimpleName(), UserFragment.class.getSimpleName()});
                break;
            default:
                // Unknown actions leave the activity untouched, and the caller sees false.
                return false;
        }
        return true;
    }
}
