/*
 * Handles a callback that reports a chosen fuel grade. It stores the selection index and the grade
 * text on the activity, shows the grade in its label, then asks the activity to re-check.
 */
package app.oil.preferential;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CyriToSelectHandler extends Lambda implements Function2 {
    public final OilPreferentialActivity activity;

    public CyriToSelectHandler(OilPreferentialActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The index is unboxed from any Number, so both an Integer and a Long work; a second
        // argument that is not a String throws ClassCastException.
        invoke(((Number) first).intValue(), (String) second);
        return Unit.INSTANCE;
    }

    public final void invoke(int goodsSelect, String cyriTo) {
        Intrinsics.checkParameterIsNotNull(cyriTo, "cyriTo");
        this.activity.setOilGoodsSelect(goodsSelect);
        this.activity.setCyriTo(cyriTo);
        TextView cyriToView = (TextView) this.activity.findViewById(ResourceIds.cyriToTv);
        Intrinsics.checkExpressionValueIsNotNull(cyriToView, "cyriToTv");
        // For cyriTo "92" the label shows "92#". The stored value has no '#', so the item click
        // listener appends it again.
        cyriToView.setText(cyriTo + '#');
        this.activity.check();
    }
}
