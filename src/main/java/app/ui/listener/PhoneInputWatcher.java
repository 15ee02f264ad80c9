/*
 * Keeps the phone field's clear control and hint in step with its text on PhoneLoginActivity. Only
 * onTextChanged does any work; the other two callbacks are empty.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.juzhe.www.R;
import app.game.StringRes2;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 手机号输入监听：输入清空时恢复"请输入手机号"提示。
 */
public class PhoneInputWatcher implements TextWatcher {
    public final PhoneLoginActivity activity;

    public PhoneInputWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入框为空时隐藏清除按钮并恢复默认提示；有内容时显示清除按钮。
        int visibility;

        // Null and "" both count as empty. For example, deleting the last digit leaves a length-0
        // sequence, which hides the clear control and restores the hint.
        boolean isEmpty = (s == null || TextUtils.isEmpty(s.toString()));
        visibility = isEmpty ? View.GONE : View.VISIBLE;
        activity.clearTextView.setVisibility(visibility);
        if (isEmpty) {
            activity.phoneEdit.setHint(StringRes2.cmgame_sdk_login_input_phone_code);
            // Same hint and colour as ClearPhoneCodeListener sets, so the field looks the same
            // whether it was emptied by typing or by the clear button.
            activity.phoneEdit.setHintTextColor(activity.getResources().getColor(R.color.cmgame_sdk_hint_normal_text));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
