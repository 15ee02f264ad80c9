/*
 * One-argument click callback that opens PriviegeFragment's activation dialog. The generic invoke
 * casts its argument to View, so a non-View argument throws ClassCastException and a null one
 * fails the parameter check.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.jr.android.ui.privilege.PriviegeFragment;

public final class PrivilegeViewClickAction extends Lambda implements Function1 {
    public final PriviegeFragment fragment;

    public PrivilegeViewClickAction(PriviegeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.fragment.showActivationDialog();
    }
}
