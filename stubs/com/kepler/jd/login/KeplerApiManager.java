// Stand-in for the JD Kepler SDK: JD login and pages are not available here. Login fails, the login check errs, opening a page reports "not installed".
package com.kepler.jd.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.ActionCallBck;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    /** Error/status code: the JD service or app is not available. */
    public static final int NOT_AVAILABLE = 3;

    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    private KeplerApiManager() {
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void login(Activity activity, final LoginListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.authFailed(NOT_AVAILABLE);
            }
        });
    }

    public void checkLoginState(final ActionCallBck callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onErrCall(NOT_AVAILABLE, "not available");
            }
        });
    }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context,
                              final OpenAppAction action, int timeout) {
        main.post(new Runnable() {
            @Override
            public void run() {
                action.onStatus(NOT_AVAILABLE);
            }
        });
    }
}
