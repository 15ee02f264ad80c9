/*
 * Two-argument function object that takes a view holder and an auth flag. The generic invoke
 * unboxes both into the typed overload and returns Unit. The typed overload closes the auth web
 * activity only when the flag is true.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

import app.quick.view.ViewHolder;

public final class AuthResultHandler extends Lambda implements Function2 {
    public final TaoBaoAuthWebActivity activity;

    public AuthResultHandler(final TaoBaoAuthWebActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object v, Object auth) {
        // Arguments of other types throw ClassCastException, and a null flag throws on unboxing.
        invoke((ViewHolder) v, ((Boolean) auth).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean auth) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (auth) {
            activity.finish();
        }
    }
}
