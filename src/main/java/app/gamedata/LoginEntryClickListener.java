/*
 * Click handler for a login entry. It opens the phone login screen from the application context
 * with the argument 1, then sends an account report with a fixed label.
 */
package app.gamedata;

import android.view.View;

import app.quavavo.util.SdkGlobals;
import app.report.event.AccountReport;

import com.cmcm.cmgame.activity.PhoneLoginActivity;
import com.cmcm.cmgame.gamedata.GameListAdapter;

public class LoginEntryClickListener implements View.OnClickListener {
    public final GameListAdapter.LoginHolder listener;

    public LoginEntryClickListener(final GameListAdapter.LoginHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PhoneLoginActivity.startPhoneLogin(SdkGlobals.getAppContext(), 1);
        new AccountReport().reportAccount("主界面登录入口", 2, "", "");
    }
}
