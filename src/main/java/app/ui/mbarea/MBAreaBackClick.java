/*
 * Kotlin one-argument function that answers a view click by calling onBackPressed() on the held
 * MBAreaActivity. invoke(Object) casts its argument to View, delegates to the typed invoke, and
 * returns Unit, so Kotlin code can use it as a (View) -> Unit.
 */
package app.ui.mbarea;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.index.motherBody.MBAreaActivity;

public final class MBAreaBackClick extends Lambda implements Function1 {
    public final MBAreaActivity $activity;

    public MBAreaBackClick(MBAreaActivity mBAreaActivity) {
        super(1);
        this.$activity = mBAreaActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.$activity.onBackPressed();
    }
}
