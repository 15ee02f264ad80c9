/*
 * Working replacement for hjq ToastUtils (com.hjq.toast): shows short android Toasts with the
 * gravity set by setGravity, always on the main thread. Uses the Application given to init, or
 * else the running process's Application.
 */
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Context appContext;
    private static int gravity, xOffset, yOffset;
    private static boolean hasGravity;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
        hasGravity = true;
    }

    public static void show(final CharSequence text) {
        final Context context = context();
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                if (hasGravity) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void show(int stringId) {
        Context context = context();
        if (context != null) {
            show(context.getString(stringId));
        }
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        if (appContext == null) {
            try {
                appContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
                // no running application: nothing can be shown
            }
        }
        return appContext;
    }
}
