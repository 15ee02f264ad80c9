/*
 * Callback that takes an action name and an intent and refreshes the order list each time it
 * fires.
 */
package app.order.callbacks;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.order.OrderListFragment;

public final class OrderRefreshAction extends Lambda implements Function2 {
    public final OrderListFragment fragment;

    public OrderRefreshAction(OrderListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The generic entry returns the boxed boolean from the typed invoke, not Unit.
        return invoke((String) first, (Intent) second);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.fragment.refresh();
        // Returns false after every refresh. What that result means is decided by whoever calls
        // this callback.
        return false;
    }
}
