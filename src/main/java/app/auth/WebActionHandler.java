/*
 * Two-argument function object called with an action string and an intent. The typed invoke
 * null-checks both, closes the auth web activity and returns false, whatever the action.
 */
package app.auth;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class WebActionHandler extends Lambda implements Function2 {
    public final TaoBaoAuthWebActivity activity;

    public WebActionHandler(final TaoBaoAuthWebActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        // The boolean result is boxed, so generic callers receive Boolean false.
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        activity.finish();
        return false;
    }
}
