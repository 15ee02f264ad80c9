/*
 * One-argument callback that stores the chosen level id on the owner's activity and then refreshes
 * the recycler view.
 */
package app.fans.listeners;

import org.alnotia.core.widgets.RecyclerViewXX;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FansLevelAction extends Lambda implements Function1 {

    public final FansActivityClickAction owner;

    public FansLevelAction(FansActivityClickAction fansActivityClickAction) {
        super(1);
        this.owner = fansActivityClickAction;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // The level is set before refresh, so anything the refresh reads from the activity already
        // sees the new value. Swapping the two calls would reload with the old level.
        this.owner.activity.setLevel_id(i);
        ((RecyclerViewXX) this.owner.activity.findViewById(ResourceIds.recyclerView)).refresh();
    }
}
