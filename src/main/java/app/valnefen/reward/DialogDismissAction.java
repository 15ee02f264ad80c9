/*
 * Function1 run with a DialogInterface when a dialog is dismissed. It cancels the fragment's
 * pending task, resets the fragment through yyyReady and refreshes its list. The Object overload
 * casts its argument and returns Unit.
 */
package app.valnefen.reward;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import java.util.concurrent.Future;

import org.alnotia.core.widgets.RecyclerViewX;

import app.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final EarnFragment fragment;
    public final TTNativeExpressAd ad;

    public DialogDismissAction(EarnFragment earnFragment, TTNativeExpressAd ad) {
        super(1);
        this.fragment = earnFragment;
        this.ad = ad;
    }

    @Override
    public Object invoke(Object o) {
        invoke((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
        try {
            Future<?> future = this.fragment.task;
            if (future != null) {
                // cancel(true) interrupts the task if it is already running; a null task means
                // nothing is pending.
                future.cancel(true);
            }
            this.fragment.yyyReady();
            ((RecyclerViewX) this.fragment.getView().findViewById(ResourceIds.dmRv)).refresh();
        } catch (Exception e) {
            // Any exception from the steps above is printed and swallowed, so dismissal itself
            // never throws.
            e.printStackTrace();
        }
    }
}
