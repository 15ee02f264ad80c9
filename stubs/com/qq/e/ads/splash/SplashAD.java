// Stand-in for the GDT ad SDK's splash ad: a blank ad that shows in the container (onADPresent,
// onADExposure, onADTick), plays its three seconds and closes (onADDismissed), all on the main looper.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    /** Error code reported when no ad is available. */
    public static final int NO_AD = 5004;
    /** How long the blank ad plays, in ms. */
    static final long LENGTH = 3000;

    private final SplashADListener listener;

    /**
     * Keeps only the listener; the GDT SDK requests the ad with the ids given here.
     */
    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                container.addView(new View(container.getContext()),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                listener.onADExposure();
                listener.onADTick(LENGTH);
            }
        });
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        }, LENGTH);
    }
}
