/*
 * Switches PhoneLoginActivity to its success state by hiding the bind and login layouts, showing
 * the success layout and setting the title. After a login, but not after a bind, it also sends a
 * local broadcast.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.game.StringRes2;
import app.quavavo.util.SdkGlobals;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 在主线程切换为"绑定/登录成功"页；登录成功时发送登录信息更新广播。
 */
public class LoginSuccessUpdater implements Runnable {
    public final PhoneLoginActivity activity;
    public final boolean isBind;

    public LoginSuccessUpdater(PhoneLoginActivity activity, boolean isBind) {
        this.activity = activity;
        this.isBind = isBind;
    }

    @Override
    public void run() {
        // All three layouts are set, so only the success layout is visible whichever one was
        // showing before.
        activity.bindPhoneLayout.setVisibility(View.GONE);
        activity.loginSuccessLayout.setVisibility(View.VISIBLE);
        activity.loginLayout.setVisibility(View.GONE);

        int titleTextId = isBind
                ? StringRes2.cmgame_sdk_bind_success
                : StringRes2.cmgame_sdk_login_success;
        activity.titleView.setText(titleTextId);
        // For example, isBind true shows the bind-success title and sends nothing, while false
        // shows the login-success title and sends "action_login_info_update".
        if (!isBind) {
            Intent intent = new Intent("action_login_info_update");
            // The broadcast goes through LocalBroadcastManager on the application context, so it
            // stays inside the app process.
            LocalBroadcastManager.getInstance(SdkGlobals.getAppContext()).sendBroadcast(intent);
        }
    }
}
