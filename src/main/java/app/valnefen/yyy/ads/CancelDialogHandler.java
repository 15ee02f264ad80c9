/*
 * Runs when a dialog is cancelled. It stops the activity's pending task, if there is one, and then
 * returns the activity to its ready state through yyyReady.
 */
package app.valnefen.yyy.ads;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Future;

public final class CancelDialogHandler extends Lambda implements Function1 {
    public final YYYActivity activity;
    public final TTNativeExpressAd ad;

    public CancelDialogHandler(YYYActivity act, TTNativeExpressAd ad) {
        super(1);
        this.activity = act;
        this.ad = ad;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object it) {
        this.invoke((DialogInterface) it);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Future task = this.activity.getTask();
        // The task may not exist yet. cancel(true) also interrupts the task if it is already
        // running. The activity is reset in either case.
        if (task != null) {
            task.cancel(true);
        }

        this.activity.yyyReady();
    }
}
