/*
 * Handles clicks inside the dialog bound by CancelDialogBinder and reaches back through
 * binder.owner to the BindInviteCallback for both the activity and the pending invite code.
 */
package app.login.invite;

import android.app.Dialog;
import android.view.View;

import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogClick extends Lambda implements Function2 {
    public final CancelDialogBinder binder;
    public final Dialog dialog;

    public ConfirmDialogClick(CancelDialogBinder cancelDialogBinder, Dialog dialog) {
        super(2);
        this.binder = cancelDialogBinder;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((View) o, (app.quick.view.ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, app.quick.view.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        // Only the confirm view applies the invite code, and the cancel view skips this step.
        if (view.getId() == R.id.confirmTv) {
            BindInviteCallback bindInviteCallback = this.binder.owner;
            bindInviteCallback.activity.handleInviteCode(bindInviteCallback.inviteCode);
        }
        // Dismissing runs after either button, so both of them close the dialog.
        this.dialog.dismiss();
    }
}
