/*
 * Kotlin one-argument callback that runs with a loaded GoldBalance: it stores the balance on the
 * activity, writes the available-amount hint and shows the Alipay account after passing it through
 * DensityUtils.mobileStar.
 */
package app.ui.withdraw;

import android.widget.TextView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.newModel.GoldBalance;
import com.jr.android.ui.tiXian.WithdrawActivity;

import java.util.Arrays;

import app.filter.DensityUtils;

public final class BalanceLoadedHandler extends Lambda implements Function1 {

    public BalanceLoadedHandler(final WithdrawActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object balance) {
        // The untyped entry casts its argument to GoldBalance; an argument of any other type
        // throws ClassCastException.
        this.invoke((GoldBalance) balance);
        return Unit.INSTANCE;
    }

    public final void invoke(final GoldBalance it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The balance is assigned before the hint is built; the hint reads the amount through
        // getMoney, and Double.parseDouble throws if that string is not a number.
        activity.balance = it;
        final TextView valueHintTv = (TextView) activity.findViewById(ResourceIds.valueHintTv);
        Intrinsics.checkExpressionValueIsNotNull(valueHintTv, "valueHintTv");
        final StringCompanionObject companionObject = StringCompanionObject.INSTANCE;
        final Object[] value = { DensityUtils.INSTANCE.numberSplit(Double.parseDouble(activity.getMoney())) };
        final String format = String.format("可提现金额:%s", Arrays.copyOf(value, value.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        valueHintTv.setText(format);
        final TextView inputAlipay = (TextView) activity.findViewById(ResourceIds.inputAlipay);
        Intrinsics.checkExpressionValueIsNotNull(inputAlipay, "inputAlipay");
        inputAlipay.setText(DensityUtils.INSTANCE.mobileStar(it.getAlipay_account()));
    }

    public final WithdrawActivity activity;
}
