/*
 * Kotlin click function for MBAreaTwoActivity that performs a back press only when the clicked
 * view has the id backIv; a click from a view with any other id does nothing.
 */
package app.ui.mbarea;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.juzhe.www.R;
import com.jr.android.ui.index.motherBody.MBAreaTwoActivity;

public final class MBAreaTwoBackClick extends Lambda implements Function1 {
    public final MBAreaTwoActivity $activity;

    public MBAreaTwoBackClick(MBAreaTwoActivity mBAreaTwoActivity) {
        super(1);
        this.$activity = mBAreaTwoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails here with a ClassCastException; the Unit result lets Kotlin
        // callers treat this as a (View) -> Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (view.getId() == R.id.backIv) {
            this.$activity.onBackPressed();
        }
    }
}
