/*
 * Turns a radio button change in FansFilterPopup into a filter value: the all, valid and invalid
 * buttons report 0, 1 and 2 through the callback. Each recognised change first dismisses the
 * popup, then marks the chosen button checked, and only then invokes the callback.
 */
package app.home.widgets;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.juzhe.www.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FansFilterPopup owner;
    public final RadioButton allButton;
    public final Function1 callback;
    public final RadioButton validButton;
    public final RadioButton invalidButton;

    public RadioCheckListener(FansFilterPopup owner, RadioButton allButton, Function1 callback, RadioButton validButton, RadioButton invalidButton) {
        this.owner = owner;
        this.allButton = allButton;
        this.callback = callback;
        this.validButton = validButton;
        this.invalidButton = invalidButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton;
        Function1 listener;
        Number value;
        // Case order differs from value order: invalidRb reports 2 and validRb reports 1, matching
        // the checkId numbering in FansFilterPopup.
        switch (checkedId) {
            case R.id.allRb:
                this.owner.dismiss();
                radioButton = this.allButton;
                Intrinsics.checkExpressionValueIsNotNull(radioButton, "allRb");
                radioButton.setChecked(true);
                listener = this.callback;
                value = Integer.valueOf(0);
                break;
            case R.id.invalidRb:
                this.owner.dismiss();
                radioButton = this.invalidButton;
                Intrinsics.checkExpressionValueIsNotNull(radioButton, "invalidRb");
                radioButton.setChecked(true);
                listener = this.callback;
                value = Integer.valueOf(2);
                break;
            case R.id.validRb:
                this.owner.dismiss();
                radioButton = this.validButton;
                Intrinsics.checkExpressionValueIsNotNull(radioButton, "validRb");
                radioButton.setChecked(true);
                listener = this.callback;
                value = Integer.valueOf(1);
                break;
            default:
                // Ids other than the three buttons return without dismissing the popup or invoking
                // the callback.
                return;
        }
        // The callback gets the value chosen in the switch, after the popup's dismiss call.
        listener.invoke(value);
    }
}
