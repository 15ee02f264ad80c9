/*
 * Dialog callback for the camera permission prompt. When the dialog reports true it calls
 * SettingActivity.requestPermission, reached through the owning rationale action; otherwise
 * nothing happens.
 */
package app.setting.callbacks;

import app.quick.view.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionRetryCallback extends Lambda<Unit> implements Function2<ViewHolder, Boolean, Unit> {

    public final CameraPermissionRationaleAction owner;


    public CameraPermissionRetryCallback(CameraPermissionRationaleAction owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(ViewHolder p1, Boolean p2) {
        this.invoke(p1, p2.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isUnsub) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // isUnsub carries the dialog's button choice, and false leaves the permissions as they
        // are.
        if (isUnsub) {
            this.owner.activity.requestPermission();
        }

    }
}
