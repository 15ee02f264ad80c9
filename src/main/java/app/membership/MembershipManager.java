/*
 * Keeps the process-wide cached member info and fetches it from the membership server.
 * refreshMemberInfo posts the common JSON body to a fixed URL with retry enabled.
 * MemberInfoCallback stores the parsed result under lock and may call retryLater, which repeats
 * the request once, 200 ms later on the main thread, with retry disabled. refreshMembership starts
 * that chain on the executor, and hasAvailableBenefit and getCachedInfo read the cache under the
 * same lock.
 */
package app.membership;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.SdkGlobals;

import com.cmcm.cmgame.membership.bean.Benefit;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import okhttp3.RequestBody;
public class MembershipManager {
    public static MemberInfoRes cachedInfo;
    public static final Object lock = new Object();

    /**
     * Returns the value it stores. Callers hold lock, as MemberInfoCallback and requestMemberInfo
     * do.
     */
    public static MemberInfoRes setCachedInfo(MemberInfoRes res) {
        return cachedInfo = res;
    }

    public static Object getLock() {
        return lock;
    }

    public static void refreshMemberInfo(VipStatusCallback listener) {
        requestMemberInfo(listener, true);
    }

    public static void requestMemberInfo(VipStatusCallback listener, boolean retryOnFailure) {
        Log.d("member_req", "get member info");
        String url = "https://members.example/vip/base/info";
        if (!TextUtils.isEmpty(url)) {
            synchronized (lock) {
                // A uid below 1 clears the cache and returns before any request, so the listener
                // gets no call for this attempt.
                if (SdkGlobals.getUid() < 1) {
                    Log.i("member_req", "not viable uid served");
                    setCachedInfo(null);
                    return;
                }
            }
            String json = HttpUtil.commonJson();
            // The body is sent with the octet content type; the result arrives later in
            // MemberInfoCallback.
            HttpUtil.postAsync(url, null, RequestBody.create(HttpUtil.OCTET_TYPE, json), new MemberInfoCallback(listener, retryOnFailure));
        } else {
            Log.i("member_req", "error url: " + url);
        }
    }

    public static void scheduleRetry(VipStatusCallback intent) {
        Log.i("member_req", "get member info try again");
        Handler handler = new Handler(Looper.getMainLooper());
        // A new main-looper Handler is created for each retry; the 200 ms delay comes before the
        // single non-retrying attempt.
        handler.postDelayed(new RetryRunnable(intent), 200);
    }

    public static void retryLater(VipStatusCallback activity) {
        scheduleRetry(activity);
    }

    public static void refreshMembership() {
        // No fetch and no VIP notification happen while this check fails.
        if (!SdkGlobals.isInterstitialReady()) {
            return;
        }
        ExecutorUtils.runWithDefaultTimeout(new PullMembershipTask());
    }

    /**
     * True only if the cache exists and at least one tool benefit has num above 0. For example,
     * nums 0 and 2 give true, and an empty array gives false.
     */
    public static boolean hasAvailableBenefit() {
        synchronized (lock) {
            if (cachedInfo == null || cachedInfo.getToolBenefits() == null || cachedInfo.getToolBenefits().length == 0) {
                return false;
            }
            for (Benefit b : cachedInfo.getToolBenefits()) {
                if (b.getNum() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    public static MemberInfoRes getCachedInfo() {
        synchronized (lock) {
            return cachedInfo;
        }
    }
}
