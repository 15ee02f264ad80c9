/*
 * Click function for the frozen detail screen that reacts only to the back view, calling the
 * activity's onBackPressed. Any other id does nothing.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.FrozenDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class FrozenDetailBackClick extends Lambda implements Function1 {

    public final FrozenDetailActivity activity;

    public FrozenDetailBackClick(FrozenDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (view.getId() == com.juzhe.www.R.id.backIv)
            activity.onBackPressed();
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
