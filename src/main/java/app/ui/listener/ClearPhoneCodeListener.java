/*
 * Resets the phone field of a PhoneLoginActivity when its clear control is clicked, writing
 * directly to the activity's public phoneEdit field. It sets the same hint and colour that
 * PhoneInputWatcher restores when the text becomes empty.
 */
package app.ui.listener;

import android.view.View;

import com.juzhe.www.R;
import app.game.StringRes2;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击清除按钮时清空手机号输入框并恢复提示。
 */
public class ClearPhoneCodeListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public ClearPhoneCodeListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null empties the field, and the text change also reaches any TextWatcher
        // attached to it.
        activity.phoneEdit.setText(null);
        activity.phoneEdit.setHint(StringRes2.cmgame_sdk_login_input_phone_code);
        activity.phoneEdit.setHintTextColor(activity.getResources().getColor(R.color.cmgame_sdk_hint_normal_text));
    }
}
