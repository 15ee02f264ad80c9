/*
 * Message handler for SelectorAreaActivity1. Whenever it is invoked it closes the activity,
 * whatever the action string or Intent, after checking that both are non-null. It always returns
 * false.
 */
package app.ui.setting.area;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.setting.area.SelectorAreaActivity1;

public final class AreaFinishHandler extends Lambda implements Function2 {
    public final SelectorAreaActivity1 activity;

    public AreaFinishHandler(SelectorAreaActivity1 activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return invoke((String) o, (Intent) o2);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.finish();
        return false;
    }
}
