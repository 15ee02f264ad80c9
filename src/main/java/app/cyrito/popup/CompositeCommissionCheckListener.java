/*
 * Reacts to the radio group of CompositeFilterPopup by closing the popup, marking the chosen
 * button selected, storing 0 or 1 in the popup's selectedType and passing that value to the
 * caller's callback.
 */
package app.cyrito.popup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

import com.juzhe.www.R;

/**
 * 内联：综合/佣金单选按钮切换。
 */
public final class CompositeCommissionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CompositeFilterPopup it;
    public final RadioButton compositeTv;
    public final Function1 listener;
    public final RadioButton commissionTv;

    public CompositeCommissionCheckListener(CompositeFilterPopup it, RadioButton compositeTv, Function1 listener,
            RadioButton commissionTv) {
        this.it = it;
        this.compositeTv = compositeTv;
        this.listener = listener;
        this.commissionTv = commissionTv;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known ids lead to the callback; any other checked id returns early, so
        // selectedType and the callback stay untouched.
        if (checkedId == R.id.compositeTv) {
            it.dismiss();
            compositeTv.setSelected(true);
            it.selectedType = 0;
        } else if (checkedId == R.id.commissionTv) {
            it.dismiss();
            commissionTv.setSelected(true);
            it.selectedType = 1;
        } else {
            return;
        }
        listener.invoke(it.selectedType);
    }
}
