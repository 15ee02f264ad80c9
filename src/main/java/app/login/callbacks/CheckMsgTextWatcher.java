package app.login.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.jr.android.ui.login.mobile.CheckMsgActivity;

/**
 * Every change of the hidden code field redraws the digit boxes; a full code is submitted from
 * there.
 */
public final class CheckMsgTextWatcher implements TextWatcher {
    public final CheckMsgActivity activity;

    public CheckMsgTextWatcher(CheckMsgActivity checkMsgActivity) {
        this.activity = checkMsgActivity;
    }

    /**
     * Only the finished edit matters.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // Runs after the edit is applied, so the boxes see the new text.
        this.activity.refreshCodeViews();
    }
}
