/*
 * Sends an account event tagged with the login window name and type 3, then asks
 * PhoneLoginActivity to request a verification code.
 */
package app.ui.listener;

import android.view.View;

import app.report.event.AccountReport;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击时上报（类型 3）并请求验证码。
 */
public class LoginPhoneClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginPhoneClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AccountReport().reportAccount("登录窗口", 3, "", "");
        activity.requestVerifyCode();
    }
}
