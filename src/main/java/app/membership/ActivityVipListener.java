/*
 * Reacts to a refreshed VIP status inside the membership center activity. It first tells the
 * page's script that VIP info changed. For a VIP user with a cached member record, it then passes
 * the uid, the expiry alert days and the cached addition card type to the configured membership
 * API. When the user is VIP or has an available benefit, it finishes ad activities and broadcasts
 * action_remove_ad_success. Which activities are finished, and whether the extra ext_give_reward
 * is added, depends on the source value the activity was opened with.
 */
package app.membership;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ad.page.AdActivityCleaner;
import app.gamedata.request.AccountManager;
import app.quavavo.util.SdkGlobals;

import com.cmcm.cmgame.membership.MembershipCenterActivity;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

public class ActivityVipListener extends VipStatusListenerBase {
    public final MembershipCenterActivity activity;

    public ActivityVipListener(MembershipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVipStatusChange(boolean vipState,
                                  boolean vipStateChanged,
                                  int expireAlert,
                                  long expireAlertDays) {
        Log.d("MemberCenter", "refreshUserVipInfo success");
        // Runs on every status callback, VIP or not, so the page refreshes its display in both
        // cases.
        activity.postJs("javascript:notifyUserVipInfoUpdated()", true);
        if (vipState) {
            // The API push is skipped without error when no SDK config or cached member info
            // exists.
            MembershipApi api = SdkGlobals.getSdkConfig();
            if (api != null) {
                MemberInfoRes cached = MembershipManager.getCachedInfo();
                if (cached != null) {
                    long uid = AccountManager.getInstance().getUid2();
                    api.refreshVipState(new MembershipApi.UserInfo2(Long.toString(uid)),
                            new MembershipApi.VipState(true, expireAlertDays, cached.getAdditionCardType()));
                }
            }
        }
        if (vipState || MembershipManager.hasAvailableBenefit()) {
            // Source 7 finishes every activity named by getAdActivityNames and adds
            // ext_give_reward true. Source 8 finishes only the single full-screen video activity
            // in the array and sends no extra. Any other source does nothing here.
            if (MembershipCenterActivity.getSource(activity) == 7) {
                AdActivityCleaner.finishActivities(SdkGlobals.getApplication(), AdActivityCleaner.getAdActivityNames());
                Intent intent = new Intent("action_remove_ad_success");
                intent.putExtra("ext_give_reward", true);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else if (MembershipCenterActivity.getSource(activity) == 8) {
                AdActivityCleaner.finishActivities(SdkGlobals.getApplication(), new String[]{"com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity"});
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_remove_ad_success"));
            }
        }
    }
}
