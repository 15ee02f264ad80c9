/*
 * Two-argument callback that reloads the activity's data whenever it is called with a non-null
 * action and intent, whatever the action's value. The generic invoke casts its arguments and boxes
 * the result, and the typed invoke answers false every time.
 */
package app.income.shouyi;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.shouYi.ShouYiActivity;

public final class ShouYiActionHandler extends Lambda implements Function2 {
    public final ShouYiActivity activity;

    public ShouYiActionHandler(ShouYiActivity shouYiActivity) {
        super(2);
        this.activity = shouYiActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object action, Object intent) {
        // Passing anything other than a String and an Intent fails here with a ClassCastException.
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.requestData();
        return false;
    }
}
