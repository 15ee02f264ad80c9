// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): there is never a session; login answers failure, logout succeeds.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public final class AlibcLogin {
    /** Failure code of a login that cannot happen here. */
    public static final int NOT_AVAILABLE = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** The Taobao session: none, since nobody can log in. */
    public Session getSession() {
        return null;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_AVAILABLE, "not available");
            }
        }, callback);
    }

    public void logout(final AlibcLoginCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, "", "");
            }
        }, callback);
    }

    private static void post(Runnable r, AlibcLoginCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
