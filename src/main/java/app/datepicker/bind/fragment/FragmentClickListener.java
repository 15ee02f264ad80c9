/*
 * Adapts a one-argument function into a BaseClickListener: each click passes the clicked view to
 * the function, after rejecting a null view. The function's result is discarded.
 */
package app.datepicker.bind.fragment;

import android.view.View;

import app.core.widget.listener.BaseClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener extends BaseClickListener {
    public final Function1 listener;

    @Override
    public void click(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.listener.invoke(view);
    }

    public FragmentClickListener(Function1 function1) {
        this.listener = function1;
    }
}
