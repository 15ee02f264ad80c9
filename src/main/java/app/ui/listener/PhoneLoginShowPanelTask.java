/*
 * Runnable that hides the keyboard and switches back from the bind-phone layout to the login
 * layout, the reverse of PhoneLoginShowCodeTask.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class PhoneLoginShowPanelTask implements Runnable {

    public final PhoneLoginActivity activity;

    public PhoneLoginShowPanelTask(PhoneLoginActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.hideKeyboard();
        activity.bindPhoneLayout.setVisibility(View.GONE);
        activity.loginLayout.setVisibility(View.VISIBLE);
    }
}
