/*
 * Action callback for the sign-in red-packet activity. The three task-success actions restart the
 * page through start, and the auth success action triggers requestBindTb. The boolean result says
 * whether the action was recognised. Unknown actions return false with no side effect.
 */
package app.signin.redpacket;

import android.content.Intent;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SigninActionHandler extends Lambda implements Function2 {
    public final SigninRedpacketActivity activity;

    public SigninActionHandler(SigninRedpacketActivity signinRedpacketActivity) {
        super(2);
        this.activity = signinRedpacketActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object action, Object intent) {
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Example: day_share_success breaks out of the switch, so start runs and true is returned.
        // An unlisted action returns false and nothing runs.
        switch (action) {
            case "special_success":
            case "game_success":
            case "day_share_success":
                // a finished task reloads the page
                break;
            case "BC:authSuc":
                this.activity.requestBindTb();
                // This case returns directly, so start below is not called after a bind request.
                return true;
            default:
                return false;
        }
        this.activity.start();
        return true;
    }
}
