/*
 * Watches a phone number field and asks the activity to fetch data for the number once the text is
 * exactly 11 characters long. The before and on change callbacks do nothing.
 */
package app.privilege.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.quavavo.util.StringUtils;

import com.jr.android.ui.privilege.PhoneRechargeActivity;

public final class PhoneTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An 11-digit phone number triggers the request
        if (!StringUtils.INSTANCE.isEmpty(String.valueOf(s)) && String.valueOf(s).length() == 11) {
            this.activity.getPhoneData(String.valueOf(s));
        }
    }

    public PhoneTextWatcher(PhoneRechargeActivity activity) {
        this.activity = activity;
    }

    public final PhoneRechargeActivity activity;
}
