/*
 * Two-argument dialog callback that receives a ViewHolder and a boolean, and reaches the activity
 * through the held CameraPermissionAction's activity field.
 */
package app.wellarex.ui;

import app.filter.SettingsNavigator;
import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Retries the scan when confirmed, otherwise opens the app's settings page.
 */
public final class LocationPermissionCallback extends Lambda implements Function2 {

    public final CameraPermissionAction holder;

    public LocationPermissionCallback(CameraPermissionAction holder){
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boolean comes in boxed and is unwrapped, so a null here would throw.
        invoke((ViewHolder) obj, ((Boolean)obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean flag){
        Intrinsics.checkParameterIsNotNull(v, "v");
        // true calls scanCode again; false opens the app detail settings page, passing -1 as the
        // second argument.
        if(flag){
            holder.activity.scanCode();
        }else{
            SettingsNavigator.INSTANCE.goAppDetailSettingIntent(holder.activity.getActivity(), -1);
        }
    }
}
