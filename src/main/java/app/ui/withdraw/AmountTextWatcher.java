/*
 * Validates the withdrawal amount after each edit and updates the hint line and the confirm
 * button. It parses the input, compares it with the balance from getMoney, stores the result with
 * setSuc and enables the button from isSuc, so the button and the flag agree after every change.
 */
package app.ui.withdraw;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.ui.tiXian.WithdrawActivity;

import java.util.Arrays;

import app.filter.DensityUtils;
import app.quavavo.util.StringUtils;

public final class AmountTextWatcher implements TextWatcher {

    public AmountTextWatcher(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}

    @Override
    public void afterTextChanged(final Editable s) {
        // Empty input, or any other text that is not a number, counts as invalid.
        // A balance string that is not a number throws NumberFormatException.
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(s));
        } catch (NumberFormatException e) {
            // NaN makes the comparison below false, so text that is not a number falls through to
            // the else branch and is rejected there.
            amount = Double.NaN;
        }
        // Example with a balance of "50": input "60" lands here, the hint turns red and the flag
        // is cleared, while inputs "30" and "abc" both go to the else branch.
        if (!StringUtils.INSTANCE.isEmpty("" + s) && amount > Double.parseDouble(activity.getMoney())) {
            final TextView valueHintTv1 = (TextView) activity.findViewById(ResourceIds.valueHintTv);
            Intrinsics.checkExpressionValueIsNotNull(valueHintTv1, "valueHintTv");
            valueHintTv1.setText("提现金额超限");
            valueHintTv1.setTextColor(Color.parseColor("#F50E34"));
            activity.setSuc(false);
        } else {
            // Otherwise the input is valid only when it is a number, and the hint goes back to
            // the grey available-balance text.
            activity.setSuc(!StringUtils.INSTANCE.isEmpty("" + s) && !Double.isNaN(amount));
            final TextView valueHintTv = (TextView) activity.findViewById(ResourceIds.valueHintTv);
            Intrinsics.checkExpressionValueIsNotNull(valueHintTv, "valueHintTv");
            final StringCompanionObject companionObject = StringCompanionObject.INSTANCE;
            // The hint shows the balance passed through DensityUtils.numberSplit and formatted
            // into the label.
            final Object[] value = { DensityUtils.INSTANCE.numberSplit(Double.parseDouble(activity.getMoney())) };
            final String format = String.format("可提现金额:%s", Arrays.copyOf(value, value.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            valueHintTv.setText(format);
            valueHintTv.setTextColor(Color.parseColor("#999999"));
        }
        final Button confirmBtn = (Button) activity.findViewById(ResourceIds.confirmBtn);
        Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
        // The flag is read back from the activity, so the button follows whichever branch ran.
        confirmBtn.setEnabled(activity.isSuc());
    }

    public final WithdrawActivity activity;
}
