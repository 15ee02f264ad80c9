/*
 * Text watcher on ModifyMobileActivity that enables confirmBtn when the edited text is non-empty,
 * inputMobile holds text and isSendSmsCode is true. The decision reads inputMobile's current text
 * from the view rather than relying only on s.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jr.android.ui.setting.safety.ModifyMobileActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.alnotia.core.widgets.EditTextMobile;

public final class ModifyMobileInputWatcher implements TextWatcher {

    public final ModifyMobileActivity activity;

    public ModifyMobileInputWatcher(ModifyMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String modifyStr = String.valueOf(s);

        // An empty edit returns before any view lookup.
        if(StringUtils.INSTANCE.isEmpty(modifyStr)) return;

        // Both conditions must hold. If the code has not been requested yet, the button stays as
        // it was until a non-empty edit arrives after the request.
        if (!StringUtils.INSTANCE.isEmpty(
                        ((EditTextMobile) activity.findViewById(ResourceIds.inputMobile))
                                .getTextStr())
                && activity.isSendSmsCode) {
            Button confirmBtn = (Button) activity.findViewById(ResourceIds.confirmBtn);
            Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
            confirmBtn.setEnabled(true);
        }
    }
}
