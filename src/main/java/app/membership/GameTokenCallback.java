/*
 * Handles the result of a game token refresh for the membership page by writing a preference flag.
 * Success sets key_is_switch_account to true. Failure sets
 * should_refresh_gametoken_by_switch_account to true.
 */
package app.membership;

import android.util.Log;

import app.quavavo.util.HttpUtil;
import app.quavavo.util.SpHelper;

import com.cmcm.cmgame.membership.MembershipGameJs;

public class GameTokenCallback implements HttpUtil.HttpCallback {
    public final MembershipGameJs holder;

    public GameTokenCallback(MembershipGameJs holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("mebrBind", "on refresh game token success");
        SpHelper.putBoolean("key_is_switch_account", true);
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("mebrBind", "on refresh game token failed");
        SpHelper.putBoolean("should_refresh_gametoken_by_switch_account", true);
    }
}
