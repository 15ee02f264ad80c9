/*
 * Restores the verification-code field's hint and colour on PhoneLoginActivity whenever its text
 * becomes empty. Unlike PhoneInputWatcher, it has no clear control to show or hide.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.juzhe.www.R;
import app.game.StringRes2;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 验证码输入监听：输入为空时显示"请输入验证码"提示文案。
 */
public class VerifyCodeInputWatcher implements TextWatcher {
    public final PhoneLoginActivity activity;

    public VerifyCodeInputWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null and "" both count as empty. Non-empty text leaves the hint alone, since a hint
        // shows only while the field is empty.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            activity.verifyCodeEdit.setHint(
                    StringRes2.cmgame_sdk_login_input_verify_code);
            activity.verifyCodeEdit.setHintTextColor(
                    activity.getResources().getColor(R.color.cmgame_sdk_hint_normal_text));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
