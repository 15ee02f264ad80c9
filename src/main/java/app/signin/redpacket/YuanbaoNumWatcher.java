/*
 * Recomputes the expected earning on the yuanbao transfer form whenever the quantity field
 * changes. The rate is the typed price, or the selected item's ratio when the price field is
 * empty. The earning is rate times quantity, passed through DensityUtils.numberSplit and shown in
 * earningTv, after which the transfer button is enabled. Both quantity and price are read from the
 * fragment's views rather than from the Editable passed in.
 */
package app.signin.redpacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ResourceIds;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.YuanbaoIncreaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.filter.DensityUtils;
import app.quavavo.util.StringUtils;

import org.alnotia.core.widgets.EditTextClear;

public final class YuanbaoNumWatcher implements TextWatcher {
    public final YuanbaoIncreaseFragment fragment;

    public YuanbaoNumWatcher(YuanbaoIncreaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String ratio;
        StringUtils stringUtils = StringUtils.INSTANCE;
        AppCompatEditText appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoNumEtc);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoNumEtc");
        // With an empty quantity nothing is recomputed, and the earning text and the button keep
        // their previous state.
        if (!stringUtils.isEmpty(String.valueOf(appCompatEditText.getText()))) {
            // An empty price field falls back to the item's default ratio
            if (StringUtils.INSTANCE.isEmpty(String.valueOf(((EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoPriceEtc)).getText()))) {
                ValueAddCenter item = this.fragment.getItem();
                if (item != null) {
                    String itemRatio = item.getRatio();
                    if (itemRatio == null) {
                        itemRatio = "";
                    }
                    ratio = itemRatio;
                } else {
                    ratio = "";
                }
            } else {
                // The price field is looked up again here rather than reusing the text checked
                // above; both lookups read the same view.
                appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
                Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoPriceEtc");
                ratio = String.valueOf(appCompatEditText.getText());
            }
            TextView textView = (TextView) this.fragment.getView().findViewById(ResourceIds.earningTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
            DensityUtils densityUtils = DensityUtils.INSTANCE;
            double ratioValue = Double.parseDouble(ratio);
            AppCompatEditText appCompatEditText2 = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoNumEtc);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText2, "yuanbaoNumEtc");
            // Example: price 2.5 and quantity 4 give 2.5 * 4 = 10.0 before numberSplit formats it.
            textView.setText(String.valueOf(densityUtils.numberSplit(ratioValue * Double.parseDouble(String.valueOf(appCompatEditText2.getText())))));
            TextView textView2 = (TextView) this.fragment.getView().findViewById(ResourceIds.yuanbaoIncreaseTv);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "yuanbaoIncreaseTv");
            textView2.setEnabled(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
