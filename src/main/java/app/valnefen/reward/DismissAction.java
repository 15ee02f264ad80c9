/*
 * Function1 for a dialog dismissal that only calls yyyReady on the fragment. The Object overload
 * casts its argument to DialogInterface and returns Unit, so any other argument fails with
 * ClassCastException.
 */
package app.valnefen.reward;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

public final class DismissAction extends Lambda implements Function1 {
    public final EarnFragment fragment;

    public DismissAction(EarnFragment earnFragment) {
        super(1);
        this.fragment = earnFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "it");
        this.fragment.yyyReady();
    }
}
