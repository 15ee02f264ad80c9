/*
 * Recomputes the expected earning on the yuanbao transfer form when the watched field changes, and
 * enables the transfer button only when that computation succeeds. An empty edit disables the
 * button at once. Otherwise a second factor is chosen from the form and multiplied by the edited
 * text. A parse failure disables the button, while a success writes the formatted product to
 * earningTv and enables the button.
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

public final class YuanbaoPriceWatcher implements TextWatcher {
    public final YuanbaoIncreaseFragment fragment;

    public YuanbaoPriceWatcher(YuanbaoIncreaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String ratio;
        TextView textView;
        // Checked first so that an empty edit never reaches parseDouble; the earning text is left
        // as it was.
        if (StringUtils.INSTANCE.isEmpty(String.valueOf(s))) {
            textView = (TextView) this.fragment.getView().findViewById(ResourceIds.yuanbaoIncreaseTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "yuanbaoIncreaseTv");
            textView.setEnabled(false);
            return;
        }
        // Without an entered price the item's default ratio is used
        StringUtils stringUtils = StringUtils.INSTANCE;
        AppCompatEditText appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoPriceEtc");
        // With an empty price field, the item's ratio becomes the second factor. Without an item
        // it is an empty string, which fails to parse below and disables the button.
        if (stringUtils.isEmpty(String.valueOf(appCompatEditText.getText()))) {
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
            // When the price field has text, the second factor is read from the quantity field.
            appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoNumEtc);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoNumEtc");
            ratio = String.valueOf(appCompatEditText.getText());
        }
        textView = (TextView) this.fragment.getView().findViewById(ResourceIds.earningTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "earningTv");
        TextView textView2 = (TextView) this.fragment.getView().findViewById(ResourceIds.yuanbaoIncreaseTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "yuanbaoIncreaseTv");
        // Earning is the entered price times the quantity, e.g. 2 * 3 = 6.0; non-numeric input or
        // an empty quantity disables the button as an empty price does.
        double earning;
        try {
            // Both parses share one try block, so a bad value in either one takes the same path.
            earning = Double.parseDouble(String.valueOf(s)) * Double.parseDouble(ratio);
        } catch (NumberFormatException e) {
            textView2.setEnabled(false);
            return;
        }
        textView.setText(String.valueOf(DensityUtils.INSTANCE.numberSplit(earning)));
        textView2.setEnabled(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
