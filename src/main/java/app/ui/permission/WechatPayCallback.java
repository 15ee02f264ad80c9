/*
 * Callback for a payment-result Intent that forwards its "wechat_pay_status" extra to the page
 * through the activity's JsBridge as a payResponse call. It returns true even when the activity
 * has no bridge and nothing is sent.
 */
package app.ui.permission;

import android.content.Intent;

import com.jr.android.ui.web.WebJSActivity;
import com.jr.android.utils.JsBridge;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WechatPayCallback extends Lambda implements Function2 {

    public final WebJSActivity activity;

    public WechatPayCallback(WebJSActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(@NotNull String action, @NotNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        JsBridge jsBridge = this.activity.getJsBridge();
        if (jsBridge != null) {
            String status = intent.getStringExtra("wechat_pay_status");
            // A missing extra makes this check throw IllegalStateException, so payResponse is
            // never called without a status.
            Intrinsics.checkExpressionValueIsNotNull(status, "status");
            jsBridge.androidCallJs("payResponse", status);
        }

        return true;
    }
}
