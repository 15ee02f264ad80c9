/*
 * Click handler that finishes the PhoneLoginActivity directly. Unlike LoginCloseClickListener, it
 * sends no account report first.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击时直接 finish 宿主。
 */
public class LoginFinishClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginFinishClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
