/*
 * Text watcher for BindAliPayVerifyActivity that enables confirmBtn after a non-empty edit, but
 * only once the activity's isSendSmsCode flag is set. Unlike the other watchers, it checks no
 * second field.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AliPayVerifyWatcher implements TextWatcher {

    public final BindAliPayVerifyActivity activity;

    public AliPayVerifyWatcher(BindAliPayVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if(StringUtils.INSTANCE.isEmpty(String.valueOf(s))) return;
        // Typing before a code is requested has no effect, so a further non-empty edit after the
        // request is needed to enable the button.
        if (activity.isSendSmsCode){
            Button confirmBtn = (Button) activity.findViewById(ResourceIds.confirmBtn);
            Intrinsics.checkExpressionValueIsNotNull(confirmBtn, "confirmBtn");
            confirmBtn.setEnabled(true);
        }

    }
}
