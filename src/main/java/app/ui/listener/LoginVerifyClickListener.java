/*
 * Sends an account event tagged with the login window name and type 2, then asks
 * PhoneLoginActivity to check the phone number's status.
 */
package app.ui.listener;

import android.view.View;

import app.report.event.AccountReport;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击时上报（类型 2）并检查手机号状态。
 */
public class LoginVerifyClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginVerifyClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AccountReport().reportAccount("登录窗口", 2, "", "");
        activity.checkPhoneStatus();
    }
}
