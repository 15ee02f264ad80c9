/*
 * Counterpart of ModifyMobileInputWatcher for the same ModifyMobileActivity. After a non-empty
 * edit, it enables confirmBtn when smsCodeEtc holds text and isSendSmsCode is true. The
 * number-length check is left to ModifyMobileClickHandler.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jr.android.ui.setting.safety.ModifyMobileActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.alnotia.core.widgets.EditTextClear;

public final class ModifyMobileSmsWatcher implements TextWatcher {

    public final ModifyMobileActivity activity;

    public ModifyMobileSmsWatcher(ModifyMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String modifyStr = String.valueOf(s);

        if(StringUtils.INSTANCE.isEmpty(modifyStr)) return;

        // With the flag false, the button is untouched. For example, typing a code before
        // requesting one leaves confirm as it was.
        if (!StringUtils.INSTANCE.isEmpty(
                        ((EditTextClear) activity.findViewById(ResourceIds.smsCodeEtc))
                                .getTextStr())
                && activity.isSendSmsCode) {
            Button confirmBtn = (Button) activity.findViewById(ResourceIds.confirmBtn);
            Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
            confirmBtn.setEnabled(true);
        }
    }
}
