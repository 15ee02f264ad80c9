/*
 * Binds a two-button dialog: given the dialog and its view holder, it registers a single click
 * handler on the cancelTv and confirmTv views and passes along the owning BindInviteCallback.
 */
package app.login.invite;

import android.app.Dialog;

import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogBinder extends Lambda implements Function2 {
    public final BindInviteCallback owner;

    public CancelDialogBinder(BindInviteCallback bindInviteCallback) {
        super(2);
        this.owner = bindInviteCallback;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Dialog) o, (app.quick.view.ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, app.quick.view.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // One shared handler serves both views, so it must tell them apart by id.
        viewHolder.setOnClick(new ConfirmDialogClick(this, dialog), R.id.cancelTv, R.id.confirmTv);
    }
}
