/*
 * Game-side counterpart of the membership center's VIP listener. It always notifies the page
 * script through callJs. Only for a VIP user does it push the uid, expiry alert days and cached
 * addition card type to the membership API. It returns early when no API config or cached member
 * info exists, and it does no ad cleanup.
 */
package app.membership;

import android.util.Log;

import app.gamedata.request.AccountManager;
import app.quavavo.util.SdkGlobals;

import com.cmcm.cmgame.membership.MembershipGameJsForGame;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

public class GameVipStatusListener extends VipStatusListenerBase {
    public final MembershipGameJsForGame holder;

    public GameVipStatusListener(MembershipGameJsForGame holder) {
        this.holder = holder;
    }

    @Override
    public void onVipStatusChange(boolean vipState,
                                  boolean vipStateChanged,
                                  int expireAlert,
                                  long expireAlertDays) {
        Log.d("MemberCenter", "forgame refreshUserVipInfo success");
        // Called before the VIP check, so non-VIP results also refresh the page.
        holder.callJs("javascript:notifyUserVipInfoUpdated()");
        if (vipState) {
            MembershipApi api = SdkGlobals.getSdkConfig();
            if (api == null) {
                return;
            }

            MemberInfoRes cached = MembershipManager.getCachedInfo();
            if (cached == null) {
                return;
            }

            long uid = AccountManager.getInstance().getUid2();
            api.refreshVipState(new MembershipApi.UserInfo2(Long.toString(uid)),
                    new MembershipApi.VipState(true, expireAlertDays, cached.getAdditionCardType()));
        }
    }
}
