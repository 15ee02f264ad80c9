/*
 * Two-argument error callback that dismisses CircleItemFragment2's loading dialog, whatever code
 * and throwable it receives.
 */
package app.circle;

import com.jr.android.ui.circle.CircleItemFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingErrorAction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object code, Object throwable) {
        // A null code throws NullPointerException on unboxing, while a null throwable passes the
        // cast; neither value is used afterwards.
        invoke(((Number) code).intValue(), (Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Throwable throwable) {
        this.fragment.getLoadingDialog().dismiss();
    }

    public LoadingErrorAction(final CircleItemFragment2 fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final CircleItemFragment2 fragment;
}
