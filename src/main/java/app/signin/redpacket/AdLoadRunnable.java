/*
 * Runnable that requests one native express ad sized to a view, so it must run after that view has
 * been measured. A zero measurement asks for a zero-sized ad. It reads the activity's ad service
 * through the binder, sets both accepted sizes on the service's slot builder, and starts the load
 * with a listener tied to the same view.
 */
package app.signin.redpacket;

import android.view.View;

import app.ad.reward.AdLoader;

public final class AdLoadRunnable implements Runnable {
    public final View view;
    public final RedpacketDialogBinder adWrapper;

    public AdLoadRunnable(View view, RedpacketDialogBinder redpacketDialogBinder) {
        this.view = view;
        this.adWrapper = redpacketDialogBinder;
    }

    @Override
    public final void run() {
        View view = this.view;
        AdLoader adNativeService = this.adWrapper.activity.getAdNativeService();
        // the ad is sized to the measured container
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // The image size is in pixels, the express view size in dp.
        float density = view.getResources().getDisplayMetrics().density;
        // Example: a 1080 by 540 px container at density 3.0 asks for a 1080 by 540 image and a
        // 360 by 180 express view.
        adNativeService.getAdSlot().setImageAcceptedSize(measuredWidth, measuredHeight).setExpressViewAcceptedSize(Math.round(measuredWidth / density), Math.round(measuredHeight / density));
        // The listener gets this runnable along with the view, so the load result can reach the
        // binder and its activity.
        adNativeService.getMTTAdNative().loadNativeExpressAd(adNativeService.getAdSlot().build(), new NativeAdLoadListener(view, this));
    }
}
