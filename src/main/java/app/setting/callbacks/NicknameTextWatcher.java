/*
 * Text watcher on the nickname field that enables the modify button as soon as the text is
 * non-empty. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.setting.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.ResourceIds;
import com.jr.android.ui.setting.ModifyNicknameActivity;

import kotlin.jvm.internal.Intrinsics;
import app.quavavo.util.StringUtils;

public final class NicknameTextWatcher implements TextWatcher {

    public final ModifyNicknameActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
        // No branch here disables the button again, so clearing the field leaves it enabled.
        // NicknameSaveClickListener's own empty check covers that case on save.
        if (!StringUtils.INSTANCE.isEmpty(String.valueOf(s))) {
            Button modifyBtn = this.activity.findViewById(ResourceIds.modifyBtn);
            Intrinsics.checkExpressionValueIsNotNull(modifyBtn, "modifyBtn");
            modifyBtn.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public NicknameTextWatcher(ModifyNicknameActivity activity) {
        super();
        this.activity = activity;
    }
}
