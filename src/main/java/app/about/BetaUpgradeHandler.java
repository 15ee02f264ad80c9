/*
 * Reacts to an upgrade notification from the Bugly Beta SDK. It logs the upgrade type and, for
 * manual checks, starts the app's upgrade flow from the about activity.
 */
package app.about;

import android.content.Intent;

import app.log.Logger2;

import com.jr.android.ui.about.AboutActivity;
import com.jr.android.utils.UpgradeUtils;
import com.tencent.bugly.beta.Beta;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BetaUpgradeHandler extends Lambda implements Function2 {

    public final AboutActivity activity;

    public BetaUpgradeHandler(AboutActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2){
        // Boxes the boolean result, so the generic caller always receives Boolean.FALSE.
        return Boolean.valueOf(invoke((String) p1, (Intent) p2));

    }

    /**
     * Both arguments must be non-null. The method returns false whether or not the upgrade flow
     * was started.
     */
    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Logger2.e("Beta", "收到更新请求：" + Beta.getUpgradeInfo().upgradeType);
        // A missing isManual extra defaults to true, so intents without it also start the upgrade.
        if (intent.getBooleanExtra("isManual", true)) {
            UpgradeUtils.INSTANCE.upgrade(this.activity);
        }

        return false;
    }
}
