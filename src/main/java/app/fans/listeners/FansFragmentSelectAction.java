/*
 * Function1 taking the chosen fans filter index: it stores the index on the fragment and then
 * refreshes it, so the reload sees the new selection.
 */
package app.fans.listeners;

import com.jr.android.ui.fans.FansListFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FansFragmentSelectAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FansListFragment fragment;

    public FansFragmentSelectAction(FansListFragment fansListFragment) {
        super(1);
        this.fragment = fansListFragment;
    }

    public final void invoke(int i) {
        this.fragment.setFansSelect(i);
        this.fragment.refresh();
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument must be a Number; its int value is forwarded.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
