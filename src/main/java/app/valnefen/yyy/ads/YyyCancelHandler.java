/*
 * Cancel callback for a dialog that puts the activity back into its ready state through yyyReady.
 * Unlike CancelDialogHandler, it has no pending task to stop, so it does nothing else.
 */
package app.valnefen.yyy.ads;

import android.content.DialogInterface;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YyyCancelHandler extends Lambda implements Function1 {

    public final YYYActivity activity;

    public YyyCancelHandler(YYYActivity act) {
        super(1);
        activity = act;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object it) {
        this.invoke((DialogInterface) it);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.yyyReady();
    }
}
