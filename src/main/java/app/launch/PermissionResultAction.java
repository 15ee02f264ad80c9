/*
 * Two-argument callback that acts on a boolean choice delivered with a ViewHolder and reaches the
 * activity through its host. True requests the permission again. False opens the app detail
 * settings page through SettingsNavigator.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.filter.SettingsNavigator;

import app.quick.view.ViewHolder;

public final class PermissionResultAction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ViewHolder) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public PermissionResultAction(PermissionResultAction2 permissionResultAction) {
        super(2);
        this.host = permissionResultAction;
    }

    public final void invoke(ViewHolder viewHolder, boolean z) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "v");
        if (z) {
            this.host.activity.requestPermission();
        } else {
            SettingsNavigator.INSTANCE.goAppDetailSettingIntent(this.host.activity, -1);
        }
    }

    public final PermissionResultAction2 host;
}
