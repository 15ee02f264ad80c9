/*
 * Recomputes the money shown in dyUnitResultTv each time the amount input changes. Nothing is
 * updated until the activity has a model. Empty input shows a fixed zero value; otherwise the
 * entered amount times the model's gold_price is formatted by numberSplit and shown with a
 * currency suffix. The before and on change callbacks do nothing.
 */
package app.valnefen.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ValneFenModel;
import com.jr.android.ui.valnefen.ValneFenActivity;

import app.ResourceIds;
import app.filter.DensityUtils;
import app.quavavo.util.StringUtils;

// 输入金额变化
public final class ExchangeTextWatcher implements TextWatcher {
    public final ValneFenActivity activity;

    public ExchangeTextWatcher(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
    }

    // 设置提现金额
    @Override
    public void afterTextChanged(Editable editable) {
        ValneFenModel.DataBean model = activity.getModel();
        if (model != null) {
            if (
                StringUtils.INSTANCE.isEmpty("" + ((EditText) activity.findViewById(ResourceIds.dhValueEt)).getText())
            ) {
                TextView dyUnitResultTv = activity.findViewById(ResourceIds.dyUnitResultTv);
                Intrinsics.checkExpressionValueIsNotNull(dyUnitResultTv, "dyUnitResultTv");
                dyUnitResultTv.setText("0.0元");
            } else {
                TextView dyUnitResultTv = activity.findViewById(ResourceIds.dyUnitResultTv);
                Intrinsics.checkExpressionValueIsNotNull(dyUnitResultTv, "dyUnitResultTv");

                // For example, an amount of 200 and a gold_price of "0.01" give 2.0 to
                // numberSplit; a gold_price that is not a number throws from parseDouble.
                String amountText = DensityUtils.INSTANCE.numberSplit(
                        activity.getAmountCount() * Double.parseDouble(model.gold_price)
                );

                dyUnitResultTv.setText(String.format("%s元", amountText));
            }
        }

    }
}
