/*
 * Receiver held by a BaseH5GameActivity that logs the incoming action and reloads the page.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

/**
 * 登录信息更新的 BroadcastReceiver：收到后重新加载页面。
 */
public class LoginInfoUpdateReceiver extends BroadcastReceiver {
    public final BaseH5GameActivity activity;

    public LoginInfoUpdateReceiver(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(activity.TAG, "registerLoginInfoUpdateReceiver action: " + intent.getAction());
        // The action is only logged and not checked, so any intent delivered to this receiver
        // triggers a reload.
        activity.reload();
    }
}
