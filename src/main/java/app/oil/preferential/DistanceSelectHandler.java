/*
 * Receives the chosen sort index and stores it on the activity. It then relabels the distance
 * header from the stored value and triggers the activity's check.
 */
package app.oil.preferential;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistanceSelectHandler extends Lambda implements Function1 {
    public final OilPreferentialActivity activity;

    public DistanceSelectHandler(OilPreferentialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        invoke(((Number) arg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int select) {
        this.activity.setDistanceSelect(select);
        TextView distanceView = (TextView) this.activity.findViewById(ResourceIds.distanceTv);
        Intrinsics.checkExpressionValueIsNotNull(distanceView, "distanceTv");
        // The label is read back through the getter, not taken from the argument. A value of 0
        // shows "nearest distance"; any other value, for example 1 or -1, shows "lowest price".
        distanceView.setText((CharSequence) (this.activity.getDistanceSelect() == 0 ? "距离最近" : "价格最低"));
        this.activity.check();
    }
}
