/*
 * Click handler that returns a PhoneLoginActivity to its login view by calling showLoginView,
 * changing nothing else.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击时切回登录页。
 */
public class LoginBackClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginBackClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoginView();
    }
}
