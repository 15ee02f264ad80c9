/*
 * Flips the selected state of the grade label and clears the distance label's selected state, so
 * at most one of the two headers is marked after each call. Calls through the generic invoke reach
 * toggle() and return Unit.
 */
package app.oil.preferential;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CyriToToggleAction extends Lambda implements Function0 {
    public final OilPreferentialActivity activity;

    public CyriToToggleAction(OilPreferentialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        TextView view = (TextView) this.activity.findViewById(ResourceIds.distanceTv);
        Intrinsics.checkExpressionValueIsNotNull(view, "distanceTv");
        // The distance label is cleared first. Its id differs from the grade label's, so this does
        // not change the state read below.
        view.setSelected(false);
        view = (TextView) this.activity.findViewById(ResourceIds.cyriToTv);
        Intrinsics.checkExpressionValueIsNotNull(view, "cyriToTv");
        TextView current = (TextView) this.activity.findViewById(ResourceIds.cyriToTv);
        Intrinsics.checkExpressionValueIsNotNull(current, "cyriToTv");
        // XOR with true negates the state: a selected label becomes unselected and the reverse. A
        // second call restores the first state.
        view.setSelected(current.isSelected() ^ true);
    }
}
