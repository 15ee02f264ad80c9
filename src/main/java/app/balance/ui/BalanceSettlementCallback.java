/*
 * Fills the balance screen from a settlement response. Four amount strings are parsed as doubles,
 * formatted by DensityUtils.numberSplit and written to their text views. The income detail list
 * then either replaces the adapter's data or, when it is absent or empty, the noTv placeholder is
 * shown. Failures are ignored, so the previous values stay on screen.
 */
package app.balance.ui;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.newModel.SettlementData;
import com.jr.android.ui.user.balance.BalanceActivity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;
import app.filter.DensityUtils;

public final class BalanceSettlementCallback extends JsonCallback<SettlementData> {
    public final BalanceActivity activity;

    public BalanceSettlementCallback(BalanceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void suc(SettlementData value) {
        TextView amountTv = (TextView) activity.findViewById(ResourceIds.amountTv);
        String amount = value.getAmount();
        // A null amount throws a NullPointerException through Kotlin's intrinsic. The other three
        // strings go straight to Double.parseDouble, which also throws on null or non-numeric
        // text.
        if (amount == null) {
            Intrinsics.throwNpe();
        }
        amountTv.setText(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(amount)));
        ((TextView) activity.findViewById(ResourceIds.preMonthTv)).setText(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(value.getUp_settlement())));
        ((TextView) activity.findViewById(ResourceIds.currentMonthTv)).setText(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(value.getThis_settlement())));
        ((TextView) activity.findViewById(ResourceIds.waitTv)).setText(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(value.getEstimate())));
        Collection<?> detailIncome = value.getDetail_income();
        // Null and empty lists are treated alike: noTv becomes visible and the adapter keeps
        // whatever rows it already had.
        if (detailIncome == null || detailIncome.isEmpty()) {
            ((TextView) activity.findViewById(ResourceIds.noTv)).setVisibility(android.view.View.VISIBLE);
        } else {
            ((TextView) activity.findViewById(ResourceIds.noTv)).setVisibility(android.view.View.GONE);
            activity.getAdapter().setNewData(value.getDetail_income());
        }
    }

    @Override
    public void failed(Throwable e, String msg, boolean response, boolean isNetError) {
    }
}
