// Stand-in for the GDT ad SDK: a blank splash ad. fetchAndShowIn shows it and lets it run to its end at once,
// telling the listener as the SDK does (onADPresent, onADExposure, onADTick, onADDismissed) on the main looper.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADPresent();
                    listener.onADExposure();
                    listener.onADTick(0);
                    listener.onADDismissed();
                }
            }
        });
    }
}
