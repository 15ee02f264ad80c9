/*
 * Check-change handler for DistanceSortPopup's radio group: it closes the popup, re-checks the
 * chosen button and reports 0 for distance or 1 for price.
 */
package app.cyrito.popup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

import com.juzhe.www.R;

/**
 * 内联：距离/价格单选按钮切换时回调。
 */
public final class DistancePriceCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final DistanceSortPopup it;
    public final RadioButton distanceRb;
    public final Function1 listener;
    public final RadioButton priceRb;

    public DistancePriceCheckListener(DistanceSortPopup it, RadioButton distanceRb, Function1 listener,
            RadioButton priceRb) {
        this.it = it;
        this.distanceRb = distanceRb;
        this.listener = listener;
        this.priceRb = priceRb;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known ids act; any other id falls through with no dismiss and no callback.
        if (checkedId == R.id.distanceRb) {
            it.dismiss();
            distanceRb.setChecked(true);
            listener.invoke(0);
        } else if (checkedId == R.id.priceRb) {
            it.dismiss();
            priceRb.setChecked(true);
            listener.invoke(1);
        }
    }
}
