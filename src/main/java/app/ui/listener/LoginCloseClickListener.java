/*
 * Closes the phone login screen after first sending an account event tagged with the login window
 * name and type 4, with empty values for the last two fields.
 */
package app.ui.listener;

import android.view.View;

import app.report.event.AccountReport;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 点击关闭按钮时上报（类型 4）并结束 Activity。
 */
public class LoginCloseClickListener implements View.OnClickListener {
    public final PhoneLoginActivity activity;

    public LoginCloseClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AccountReport().reportAccount("登录窗口", 4, "", "");
        activity.finish();
    }
}
