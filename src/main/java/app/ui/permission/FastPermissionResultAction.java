/*
 * Handles the answer from a camera permission dialog as a two-argument Kotlin function that takes
 * the dialog's ViewHolder and a Boolean. A true answer asks for the camera permission again, and a
 * false one opens the app's system settings page.
 */
package app.ui.permission;

import android.app.Activity;

import app.filter.SettingsNavigator;
import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastPermissionResultAction extends Lambda implements Function2 {

    public final CameraPermissionDialogHandler handler;

    public FastPermissionResultAction(CameraPermissionDialogHandler handler) {
        super(2);
        this.handler = handler;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        // The casts assume the caller passes a ViewHolder and a non-null Boolean; any other
        // arguments throw.
        this.onPermissionResult((ViewHolder)v1, ((Boolean)v2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onPermissionResult(ViewHolder v, boolean goon) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if(goon) {
            this.handler.getActivity().requestCameraPermission();
        } else {
            SettingsNavigator navigator = SettingsNavigator.INSTANCE;
            Activity activity = this.handler.getActivity().getActivity();
            if(activity != null){
                navigator.goAppDetailSettingIntent(activity, -1);
                return;
            }
            // Reached only when the handler has no Activity; it throws a null-pointer exception
            // instead of opening settings.
            Intrinsics.throwNpe();
        }
    }
}
