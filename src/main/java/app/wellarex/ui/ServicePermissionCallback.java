/*
 * Dialog callback that takes a ViewHolder and a boolean, and reaches the activity through the held
 * CallPhonePermissionAction's activity field.
 */
package app.wellarex.ui;

import app.filter.SettingsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Retries the service call when confirmed, otherwise opens the app's settings page.
 */
public final class ServicePermissionCallback extends Lambda implements Function2 {

    public final CallPhonePermissionAction holder;

    public ServicePermissionCallback(CallPhonePermissionAction holder){
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is a boxed Boolean; unwrapping a null would throw
        // NullPointerException.
        invoke((app.quick.view.ViewHolder) obj, ((Boolean)obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(app.quick.view.ViewHolder v, boolean flag){
        Intrinsics.checkParameterIsNotNull(v,  "v");
        // true calls callOnlineService again; false opens the app detail settings page, passing -1
        // as the second argument.
        if(flag){
            holder.activity.callOnlineService();
        }else{
            SettingsNavigator.INSTANCE.goAppDetailSettingIntent(holder.activity.getActivity(), -1);
        }
    }
}
