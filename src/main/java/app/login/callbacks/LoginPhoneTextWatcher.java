/*
 * Watches the phone field on the mobile login screen and keeps two controls in step with it: the
 * get-code label and the main action button. While no code send is in progress, an empty field
 * disables the label and greys it. Any text enables the label in the accent colour. The action
 * button is enabled whenever the field is non-empty, whatever the send flag says.
 */
package app.login.callbacks;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import app.ResourceIds;

import app.quavavo.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

public final class LoginPhoneTextWatcher implements TextWatcher {

    public final LoginMobileActivity2 activity;

    public LoginPhoneTextWatcher(LoginMobileActivity2 loginMobileActivity2) {
        super();
        this.activity = loginMobileActivity2;

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        // While isSend is true the countdown observer owns the label, so its state and colour are
        // left alone until that observer's onAccept clears the flag.
        if (!this.activity.isSend()) {
            if (StringUtils.INSTANCE.isEmpty(String.valueOf(editable))) {
                TextView textView = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "msgCodeTv");
                textView.setClickable(false);
                TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "msgCodeTv");
                textView2.setEnabled(false);
                ((TextView) this.activity.findViewById(ResourceIds.msgCodeTv)).setTextColor(Color.parseColor("#999999"));
            } else {
                TextView textView3 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "msgCodeTv");
                textView3.setClickable(true);
                TextView textView4 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "msgCodeTv");
                textView4.setEnabled(true);
                ((TextView) this.activity.findViewById(ResourceIds.msgCodeTv)).setTextColor(Color.parseColor("#F50E34"));
            }
        }
        Button button = (Button) this.activity.findViewById(ResourceIds.actionContainer);
        Intrinsics.checkExpressionValueIsNotNull(button, "actionContainer");
        // This runs on every edit, even while a code is pending; for example, deleting the last
        // digit disables the button during the timer.
        button.setEnabled(!StringUtils.INSTANCE.isEmpty(String.valueOf(editable)));
    }
}
