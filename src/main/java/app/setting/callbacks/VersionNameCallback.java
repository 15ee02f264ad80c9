/*
 * Receives the app version name and code and writes the name, prefixed with "V", into the
 * current-version label on the settings screen.
 */
package app.setting.callbacks;

import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.ui.setting.SettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionNameCallback extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    public final SettingActivity activity;

    @Override
    public Unit invoke(String versionName, Integer versionCode) {
        this.invoke(versionName, versionCode.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The version code is ignored, and a name of "2.3.1" is shown as "V2.3.1".
     */
    public final void invoke(String versionName, int versionCode) {
        // A null name throws here, before the label is touched.
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        TextView currentVersionTv = this.activity.findViewById(ResourceIds.currentVersionTv);
        Intrinsics.checkExpressionValueIsNotNull(currentVersionTv, "currentVersionTv");
        currentVersionTv.setText("V" + versionName);
    }

    public VersionNameCallback(SettingActivity activity) {
        super(2);
        this.activity = activity;
    }
}
