/*
 * Result handler for the invite-code binding screen. When that screen returns -1, it opens the
 * share screen with the user's invite code and the fixed source tag signin_redpacket. It reaches
 * both the activity and the bean through the InviteCodeBindHandler that created it, so both must
 * still be available when the result arrives.
 */
package app.signin.redpacket;

import android.app.Activity;
import android.content.Intent;

import com.jr.android.ui.share.ShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteShareResultHandler extends Lambda implements Function2 {
    public final InviteCodeBindHandler holder;

    public InviteShareResultHandler(InviteCodeBindHandler inviteCodeBindHandler) {
        super(2);
        this.holder = inviteCodeBindHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object resultCode, Object intent) {
        invoke(((Number) resultCode).intValue(), (Intent) intent);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, including cancel, does nothing.
        if (resultCode == -1) {
            ShareActivity.Companion companion = ShareActivity.Companion;
            Activity activity = this.holder.holder.activity.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The code comes from the bean captured by InviteCodeBindHandler, and a null code
            // throws before the share screen opens.
            String invite_code = this.holder.bean.invite_code;
            Intrinsics.checkExpressionValueIsNotNull(invite_code, "invite_code");
            companion.action(activity, invite_code, "signin_redpacket");
        }
    }
}
