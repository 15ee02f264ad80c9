/*
 * Handles action broadcasts for MainActivity by action name. "homeIndex" switches to the tab given
 * by the "index" extra, but when that index is 1 it first marks the pay info as viewed and saves
 * the user info. "appUpgrade" logs the pending upgrade type and starts the upgrade flow only for
 * non-manual requests. Every path returns false.
 */
package app.launch;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.log.Logger2;

import com.jr.android.App;
import com.jr.android.ui.MainActivity;
import com.jr.android.utils.UpgradeUtils;
import com.tencent.bugly.beta.Beta;

public final class HomeIntentHandler extends Lambda implements Function2 {
    public HomeIntentHandler(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    public final boolean invoke(String str, Intent intent) {
        Intrinsics.checkParameterIsNotNull(str, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Dispatch on the action name
        int hashCode = str.hashCode();
        // The hash test only narrows the choice and equals() decides the match, so an unknown
        // action name does nothing.
        if (hashCode != 901333179) {
            if (hashCode == 2097706803 && str.equals("homeIndex")) {
                int intExtra = intent.getIntExtra("index", 0);
                if (intExtra == 1) {
                    App.Companion.getInstance().userInfo().data.pay_info.is_view = 1;
                    App.Companion.getInstance().saveUserInfo();
                    Logger2.e("HOME_INDEX position:" + intExtra);
                }
                this.activity.change(intExtra, "HOME_INDEX");
            }
        } else if (str.equals("appUpgrade")) {
            Logger2.e("Beta", "收到更新请求：" + Beta.getUpgradeInfo().upgradeType);
            // A missing isManual extra defaults to true, so only an explicit false calls
            // upgrade().
            if (!intent.getBooleanExtra("isManual", true)) {
                UpgradeUtils.INSTANCE.upgrade(this.activity);
            }
        }
        return false;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(invoke((String) obj, (Intent) obj2));
    }

    public final MainActivity activity;
}
