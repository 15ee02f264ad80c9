// Stand-in for the China Unicom login SDK (used by JVerification): the operator service is not
// reachable, so every request answers resultCode 1 "not available" (posted to the main looper).
package com.unicom.xiaowo.login;

import android.os.Handler;
import android.os.Looper;

public class UnicomLoginClient {
    static final String NOT_AVAILABLE = "{\"resultCode\":1,\"resultMsg\":\"not available\"}";

    private int timeoutMillis;

    /**
     * The timeout is kept but never read: no request is made here, so nothing can time out as it
     * would in the SDK.
     */
    public void setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void getAccessCode(String appId, String appSecret, ResultListener listener) {
        answer(listener);
    }

    public void getLoginToken(String appId, String appSecret, String accessCode, ResultListener listener) {
        answer(listener);
    }

    private static void answer(final ResultListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(NOT_AVAILABLE);
            }
        });
    }
}
