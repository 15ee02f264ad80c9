/*
 * Dismiss callback that calls the activity's yyyReady each time the dialog closes, whatever closed
 * it. The DialogInterface argument is only null-checked.
 */
package app.valnefen.yyy.ads;

import android.content.DialogInterface;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YyyDismissHandler extends Lambda implements Function1 {

    public final YYYActivity activity;

    public YyyDismissHandler(YYYActivity act) {
        super(1);
        this.activity = act;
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
