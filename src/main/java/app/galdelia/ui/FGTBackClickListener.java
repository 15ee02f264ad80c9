/*
 * One-argument Kotlin-style callback that takes the clicked view and makes the held activity act
 * as if the back key was pressed.
 */
package app.galdelia.ui;

import android.view.View;

import com.jr.android.ui.index.galdeLia.FGTActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FGTBackClickListener extends Lambda implements Function1 {

    public final FGTActivity activity;

    public FGTBackClickListener(FGTActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to View and returns Unit, as Function1
        // requires.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view){
        Intrinsics.checkParameterIsNotNull(view, "view");
        activity.onBackPressed();
    }
}
