/*
 * Watches a text field on the confirmation screen and, once the text is long enough, asks the
 * server which user matches that phone number. The reply is handled by UserInfoResponseCallback,
 * which updates the same activity.
 */
package app.signin.redpacket;

import android.text.Editable;
import android.text.TextWatcher;

import com.jr.android.ui.signinRedpacket.IncreaseSureActivity;

import app.net.HttpClientHolder;
import app.quavavo.util.StringUtils;

public final class PhoneInputWatcher implements TextWatcher {
    public final IncreaseSureActivity activity;

    public PhoneInputWatcher(IncreaseSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Look up the receiving user once at least 11 characters are entered
        if (!StringUtils.INSTANCE.isEmpty(String.valueOf(s)) && String.valueOf(s).length() >= 11) {
            // A request goes out on every edit while the length is 11 or more, so typing a 12th
            // character sends another lookup.
            new HttpClientHolder.RequestBuilder("earn_gold_coins/get_phone_user").binder(this.activity).addParams("phone", String.valueOf(s)).enqueue(new UserInfoResponseCallback(this));
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
