/*
 * Zero-argument callback that flips the selected state of the fansFilterTv view on the owner's
 * activity. Each call alternates it between selected and unselected.
 */
package app.fans.listeners;

import android.widget.TextView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterToggleAction extends Lambda implements Function0 {

    public final FansActivityClickAction owner;

    public FilterToggleAction(FansActivityClickAction fansActivityClickAction) {
        super(0);
        this.owner = fansActivityClickAction;
    }

    @Override
    public Object invoke() {
        toggleSelected();
        return Unit.INSTANCE;
    }

    public final void toggleSelected() {
        TextView textView = (TextView) this.owner.activity.findViewById(ResourceIds.fansFilterTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fansFilterTv");
        TextView textView2 = (TextView) this.owner.activity.findViewById(ResourceIds.fansFilterTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "fansFilterTv");
        // Both lookups use the same id and return the same view, so the new state is simply the
        // opposite of the old one. For example, selected true becomes false.
        textView.setSelected(!textView2.isSelected());
    }
}
