/*
 * Validates the yuanbao transfer form when its submit control is tapped, then opens the
 * confirmation screen. The quantity must parse as a number greater than zero; otherwise a prompt
 * is shown and nothing else happens. The price is the text typed into the price field, or, when
 * that field is empty, the selected item's ratio (an empty string if there is no item or no
 * ratio). Both values are passed on as strings.
 */
package app.signin.redpacket;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ResourceIds;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.IncreaseSureActivity;
import com.jr.android.ui.signinRedpacket.YuanbaoIncreaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.quavavo.util.StringUtils;

import org.alnotia.core.widgets.EditTextClear;

public final class IncreaseSubmitClickListener implements View.OnClickListener {
    public final YuanbaoIncreaseFragment fragment;

    public IncreaseSubmitClickListener(YuanbaoIncreaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // An empty or non-numeric quantity is rejected with the same prompt as a non-positive one.
        double num;
        try {
            // parseDouble ignores surrounding whitespace, so " 5 " parses to 5.0 and passes the
            // check below.
            num = Double.parseDouble(String.valueOf(((EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoNumEtc)).getText()));
        } catch (NumberFormatException e) {
            this.fragment.toast("请输入转增数量");
            return;
        }
        if (num <= 0) {
            this.fragment.toast("请输入转增数量");
            return;
        }
        String price;
        StringUtils stringUtils = StringUtils.INSTANCE;
        AppCompatEditText appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoPriceEtc");
        // Unlike the quantity, the price text is not parsed here; whatever was typed is forwarded
        // as it is.
        if (stringUtils.isEmpty(String.valueOf(appCompatEditText.getText()))) {
            ValueAddCenter item = this.fragment.getItem();
            if (item != null) {
                String ratio = item.getRatio();
                if (ratio == null) {
                    ratio = "";
                }
                price = ratio;
            } else {
                price = "";
            }
        } else {
            appCompatEditText = (EditTextClear) this.fragment.getView().findViewById(ResourceIds.yuanbaoPriceEtc);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "yuanbaoPriceEtc");
            price = String.valueOf(appCompatEditText.getText());
        }
        IncreaseSureActivity.Companion companion = IncreaseSureActivity.Companion;
        Context context = this.fragment.getContext();
        // getContext returns null when the fragment is not attached to a host; this then throws
        // NullPointerException before any screen opens.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // The quantity is passed as a double string, so 5 is sent as "5.0".
        // Type 1 is passed to the confirmation screen unchanged.
        companion.action(context, 1, price, String.valueOf(num));
    }
}
