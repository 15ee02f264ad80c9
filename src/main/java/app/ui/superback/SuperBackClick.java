/*
 * Kotlin one-argument click function that calls onBackPressed() on the held SuperBackActivity for
 * any clicked view. The Object overload casts to View and returns Unit so Kotlin code can treat it
 * as a (View) -> Unit.
 */
package app.ui.superback;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.index.superBack.SuperBackActivity;

public final class SuperBackClick extends Lambda implements Function1 {
    public final SuperBackActivity $activity;

    public SuperBackClick(SuperBackActivity superBackActivity) {
        super(1);
        this.$activity = superBackActivity;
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
