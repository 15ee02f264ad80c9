/*
 * Binds the dialog owned by PrivacyDialogClickHandler: given the dialog and its holder, it
 * installs one ExitDialogInit handler on the leftBtn and rightBtn views.
 */
package app.login.invite;

import android.app.Dialog;

import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogBinder extends Lambda implements Function2 {
    public final PrivacyDialogClickHandler owner;

    public DialogBinder(PrivacyDialogClickHandler privacyDialogClickHandler) {
        super(2);
        this.owner = privacyDialogClickHandler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Dialog) o, (app.quick.view.ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, app.quick.view.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The handler receives this binder, the dialog and the holder, which gives it access to
        // both the dialog and its views after a click.
        viewHolder.setOnClick(new ExitDialogInit(this, dialog, viewHolder), R.id.leftBtn, R.id.rightBtn);
    }
}
