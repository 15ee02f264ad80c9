/*
 * Shared, stateless two-argument callback taking an int index and a View. It does nothing beyond
 * rejecting a null view. Use INSTANCE wherever such a callback is required but no reaction is
 * wanted.
 */
package app.douyin.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DYNoopIndexViewAction extends Lambda implements Function2 {
    public static final DYNoopIndexViewAction INSTANCE = new DYNoopIndexViewAction();

    public DYNoopIndexViewAction() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object view) {
        // The index must be a Number, or the cast throws before the null check runs.
        this.invoke(((Number) index).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
