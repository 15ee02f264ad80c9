// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): short toast on the running application.
package com.ali.auth.third.core.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void toast(final String text) {
        final Application app = currentApplication();
        if (app == null) {
            Log.i("CommonUtils", "toast: " + text);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
