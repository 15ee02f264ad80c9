/*
 * Wraps the activity's back navigation as a one-argument Kotlin function taking a View, so it can
 * be passed where a click lambda is expected; the view argument is ignored.
 */
package app.brand.flashsale;

import android.view.View;

import com.jr.android.ui.index.bigFlashSale.BFSActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda implements Function1 {
    public final BFSActivity activity;

    public BackPressedAction(BFSActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        activity.onBackPressed();
    }
}
