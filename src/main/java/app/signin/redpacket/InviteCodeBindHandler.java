/*
 * Confirmation callback used from the sign-in task list. When confirmed is true, it opens the
 * invite-code binding screen from the task listener's activity and registers
 * InviteShareResultHandler for that screen's result. A false confirmation does nothing. It keeps
 * the user data bean so the result handler can later read the invite code.
 */
package app.signin.redpacket;

import android.app.Activity;

import com.jr.android.model.UserModel;
import com.jr.android.ui.login.BindInviteCodeActivity;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteCodeBindHandler extends Lambda implements Function2 {
    public final UserModel.DataBean bean;
    public final SigninTaskClickListener holder;

    public InviteCodeBindHandler(UserModel.DataBean dataBean, SigninTaskClickListener signinTaskHolder) {
        super(2);
        this.bean = dataBean;
        this.holder = signinTaskHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object viewHolder, Object confirmed) {
        invoke((ViewHolder) viewHolder, ((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder viewHolder, boolean confirmed) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "v");
        if (confirmed) {
            BindInviteCodeActivity.Companion launcher = BindInviteCodeActivity.Companion;
            Activity activity = this.holder.activity.getActivity();
            // A null activity throws a NullPointerException here instead of skipping the
            // navigation.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The 3 is handed to updateInviteCode unchanged. The new handler receives the launched
            // screen's result code and intent.
            launcher.updateInviteCode(activity, 3).navigation(new InviteShareResultHandler(this));
        }
    }
}
