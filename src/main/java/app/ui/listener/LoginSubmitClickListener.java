/*
 * Click handler that forwards to PhoneLoginActivity.submitLogin. Unlike LoginPhoneClickListener
 * and LoginVerifyClickListener, it sends no report of its own.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击时提交登录。
 */
public class LoginSubmitClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginSubmitClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitLogin();
    }
}
