/*
 * Runnable that hides the keyboard and switches the activity from the login layout to the
 * bind-phone layout.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class PhoneLoginShowCodeTask implements Runnable {

    public final PhoneLoginActivity activity;

    public PhoneLoginShowCodeTask(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.hideKeyboard();
        activity.bindPhoneLayout.setVisibility(View.VISIBLE);
        activity.loginLayout.setVisibility(View.GONE);
    }
}
