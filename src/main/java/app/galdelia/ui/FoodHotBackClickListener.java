/*
 * Back-button callback for the food hot screen: it takes the clicked view and forwards to the
 * activity's onBackPressed, whichever view fired.
 */
package app.galdelia.ui;

import android.view.View;

import com.jr.android.ui.index.galdeLia.FoodHotActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoodHotBackClickListener extends Lambda implements Function1 {

    public final FoodHotActivity activity;

    public FoodHotBackClickListener(FoodHotActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument to View and returns Unit, as Function1 requires.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view){
        Intrinsics.checkParameterIsNotNull(view,  "view");
        activity.onBackPressed();
    }
}
