/*
 * Function1 receiving a fans filter index from FansListActivity: it stores the index on the
 * activity, then refreshes the activity's recycler view so the list reloads with it.
 */
package app.fans.listeners;

import com.jr.android.ui.fans.FansListActivity;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.widgets.RecyclerViewXX;

public final class FansSelectAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final FansListActivity activity;

    public FansSelectAction(FansListActivity fansListActivity) {
        super(1);
        this.activity = fansListActivity;
    }

    public final void invoke(int i) {
        this.activity.setFansSelect(i);
        ((RecyclerViewXX) this.activity.findViewById(ResourceIds.recyclerView)).refresh();
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument is cast to Number and its int value is forwarded.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
