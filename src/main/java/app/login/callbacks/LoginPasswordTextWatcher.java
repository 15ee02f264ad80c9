/*
 * Watches the password field on the mobile login screen. It shows the password-visibility icon
 * only while the field holds text and the activity is in password mode, and hides it in every
 * other case. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.login.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.ResourceIds;

import app.quavavo.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

public final class LoginPasswordTextWatcher implements TextWatcher {

    public final LoginMobileActivity2 activity;

    public LoginPasswordTextWatcher(LoginMobileActivity2 loginMobileActivity2) {
        super();
        this.activity = loginMobileActivity2;

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        // Both conditions must hold. For example, a non-empty field still hides the icon while
        // showPsd is false, as in code-login mode.
        if (!StringUtils.INSTANCE.isEmpty(String.valueOf(editable)) && this.activity.getShowPsd()) {
            ImageView imageView = (ImageView) this.activity.findViewById(ResourceIds.psdVisibleIv);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "psdVisibleIv");
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        ImageView imageView2 = (ImageView) this.activity.findViewById(ResourceIds.psdVisibleIv);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "psdVisibleIv");
        imageView2.setVisibility(View.GONE);
    }
}
