/*
 * Text watcher for the BindAliPayActivity form that enables confirmBtn once the edited text and
 * the accountEtc field both hold text. Only afterTextChanged does any work; the other two
 * callbacks are empty because the TextWatcher interface requires them.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jr.android.ui.setting.safety.BindAliPayActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.alnotia.core.widgets.EditTextClear;

public final class AliPayAccountWatcher implements TextWatcher {

    public final BindAliPayActivity activity;

    public AliPayAccountWatcher(BindAliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the watched field returns early and leaves the button's enabled state as it
        // was, since this watcher only ever switches the button on.
        if(StringUtils.INSTANCE.isEmpty(String.valueOf(s))) return;

        // enable confirm only once the account field is filled as well
        if (!StringUtils.INSTANCE.isEmpty(
                ((EditTextClear) activity.findViewById(ResourceIds.accountEtc)).getTextStr())) {
            // The Intrinsics check throws if findViewById returned null, so the layout must
            // contain confirmBtn.
            Button confirmBtn = (Button) activity.findViewById(ResourceIds.confirmBtn);
            Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
            confirmBtn.setEnabled(true);
        }
    }
}
