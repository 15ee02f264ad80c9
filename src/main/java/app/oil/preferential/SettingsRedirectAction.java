/*
 * Two-argument Kotlin function held by a call-phone permission callback, acting on that callback's
 * fragment with a view holder and a flag.
 */
package app.oil.preferential;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.filter.SettingsNavigator;
import app.quick.view.ViewHolder;

public final class SettingsRedirectAction extends Lambda implements Function2 {

    public final CallPhonePermissionCallback host;

    public SettingsRedirectAction(CallPhonePermissionCallback host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object v, Object enable) {
        // Casts the arguments for callers holding a Function2; a null flag fails on unboxing and a
        // non-ViewHolder fails the cast.
        invoke((ViewHolder) v, ((Boolean) enable).booleanValue());
        return Unit.INSTANCE;
    }

    // either asks for the permission again or opens the app's detail settings
    public final void invoke(ViewHolder v, boolean enable) {

        Intrinsics.checkParameterIsNotNull(v, "v");

        if (enable) {
            host.fragment.requestPermission();
        } else {
            SettingsNavigator navigator = SettingsNavigator.INSTANCE;
            FragmentActivity activity = host.fragment.getActivity();
            // A fragment no longer attached to an activity throws here before any navigation.
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            navigator.goAppDetailSettingIntent(activity, -1);
        }
    }

}
