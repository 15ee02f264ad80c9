/*
 * Closes SelectorAreaActivity2 on any invocation. The action and Intent are only null-checked and
 * are otherwise ignored, and false is returned every time. A null action or Intent throws before
 * finish() runs.
 */
package app.ui.setting.area;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.setting.area.SelectorAreaActivity2;

public final class AreaFinishHandler2 extends Lambda implements Function2 {
    public final SelectorAreaActivity2 activity;

    public AreaFinishHandler2(SelectorAreaActivity2 activity) {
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
