/*
 * Handles the result of a game token refresh for the in-game membership page. On success it asks
 * the activity to reload after the account switch. On failure it sets the
 * should_refresh_gametoken_by_switch_account preference and has the activity show its
 * refresh-failed reminder.
 */
package app.membership;

import android.util.Log;

import app.quavavo.util.HttpUtil;
import app.quavavo.util.SpHelper;

import com.cmcm.cmgame.membership.MembershipGameJsForGame;

public class GameTokenForGameCallback implements HttpUtil.HttpCallback {
    public final MembershipGameJsForGame instanceHolder;

    public GameTokenForGameCallback(MembershipGameJsForGame instanceHolder) {
        this.instanceHolder = instanceHolder;
    }

    @Override
    public void onSuccess(String response) {
        Log.i("mebrBind", "on refresh game token success forgame");
        MembershipGameJsForGame.getActivity(instanceHolder).reloadWhenAccountSwitched();
    }

    @Override
    public void onFailure(Throwable e) {
        Log.e("mebrBind", "on refresh game token failed forgame");
        SpHelper.putBoolean("should_refresh_gametoken_by_switch_account", true);
        MembershipGameJsForGame.getActivity(instanceHolder).remindGameTokenRefreshFailed();
    }
}
