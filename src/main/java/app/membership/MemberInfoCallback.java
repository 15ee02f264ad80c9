/*
 * Parses the member info response with Gson. When its common ret is 0, the result is stamped with
 * the current uid, stored as the cached info under the MembershipManager lock, and its VIP status
 * is reported to the listener. A non-zero ret or a transport failure schedules a delayed retry
 * when retryOnFailure is set. The retry runs with retryOnFailure false, so a failing chain stops
 * after one repeat.
 */
package app.membership;

import android.util.Log;

import app.quavavo.util.HttpUtil;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import app.quavavo.util.SdkGlobals;

/**
 * 处理会员信息请求结果，失败时按需重试
 */
public final class MemberInfoCallback implements HttpUtil.HttpCallback {

    public final VipStatusCallback listener;
    /**
     * True for the first attempt from refreshMemberInfo; RetryRunnable passes false.
     */
    public final boolean retryOnFailure;

    public MemberInfoCallback(VipStatusCallback listener, boolean retryOnFailure) {
        this.listener = listener;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public void onSuccess(String s) {
        MemberInfoRes res = new com.google.gson.Gson().fromJson(s, MemberInfoRes.class);
        // A missing resp_common only logs: no cache update, no listener call and no retry.
        if (res.getRespCommon() == null) {
            Log.e("member_req", "get member info failed");
        } else if (res.getRespCommon().getRet() == 0) {
            Log.i("member_req", "get member info success");
            // Uses the same lock that MembershipManager's cache readers take.
            synchronized (MembershipManager.getLock()) {
                res.setUid(SdkGlobals.getUid());
                MembershipManager.setCachedInfo(res);
            }
            // Called outside the lock, after the cache already holds the new info.
            listener.onVipStatusChange(res.isVip(), res.isFirst(), res.getBase().getLevel(), res.getBase().getDeadline());
        } else {
            Log.e("member_req", "get member info failed，ret: " + res.getRespCommon().getRet() + "-" + res.getRespCommon().getMsg());
            if (retryOnFailure) {
                MembershipManager.retryLater(listener);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("member_req", "get member info failed", throwable);
        if (retryOnFailure) {
            MembershipManager.retryLater(listener);
        }
    }
}
