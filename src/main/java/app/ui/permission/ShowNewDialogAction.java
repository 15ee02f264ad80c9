/*
 * Stateless callback, shared through INSTANCE, that stores true under the "isShowNewDialog"
 * preference each time it runs. The dialog's ViewHolder is only null-checked and otherwise unused.
 */
package app.ui.permission;

import app.prefs.AppPrefs;
import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShowNewDialogAction extends Lambda implements Function1 {

    public static final ShowNewDialogAction INSTANCE = new ShowNewDialogAction();

    public ShowNewDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object vh) {
        invoke((ViewHolder) vh);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder vh) {
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        AppPrefs.INSTANCE.putValue("isShowNewDialog", true);
    }
}
