/*
 * Stateless callback of index and View that performs no action apart from the null check on the
 * view. INSTANCE is the shared copy to pass where an index-and-view handler is required.
 */
package app.douyin.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DYNoopIndexViewAction2 extends Lambda implements Function2 {
    public static final DYNoopIndexViewAction2 INSTANCE = new DYNoopIndexViewAction2();

    public DYNoopIndexViewAction2() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object view) {
        // A non-Number index or a non-View second argument fails the cast here.
        this.invoke(((Number) index).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
