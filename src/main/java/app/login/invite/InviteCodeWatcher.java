/*
 * Text watcher that enables the login button only while the watched field holds text, and
 * re-checks it on every edit.
 */
package app.login.invite;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.ui.login.BindInviteCodeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.quavavo.util.StringUtils;

public final class InviteCodeWatcher implements TextWatcher {
    public final BindInviteCodeActivity activity;

    public InviteCodeWatcher(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    /**
     * Only afterTextChanged reacts, and the other two callbacks are required by TextWatcher but
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.loginTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "loginTv");
        // Clearing the field disables the button again, because the enabled state is recomputed
        // from the whole text each time.
        textView.setEnabled(!StringUtils.INSTANCE.isEmpty(String.valueOf(s)));
    }
}
