/*
 * Does the reverse of the grade toggle: it flips the distance label's selected state and always
 * clears the grade label's. The two headers are never left selected together after a call.
 */
package app.oil.preferential;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistanceToggleAction extends Lambda implements Function0 {
    public final OilPreferentialActivity activity;

    public DistanceToggleAction(OilPreferentialActivity activity) {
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
        // A second lookup of the same id finds the same view, so the flip is based on the state
        // the label had before this call.
        TextView current = (TextView) this.activity.findViewById(ResourceIds.distanceTv);
        Intrinsics.checkExpressionValueIsNotNull(current, "distanceTv");
        view.setSelected(current.isSelected() ^ true);
        view = (TextView) this.activity.findViewById(ResourceIds.cyriToTv);
        Intrinsics.checkExpressionValueIsNotNull(view, "cyriToTv");
        // The grade label is cleared after the flip. Because the ids differ, this order does not
        // change the result.
        view.setSelected(false);
    }
}
