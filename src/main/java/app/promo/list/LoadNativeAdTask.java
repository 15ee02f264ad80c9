package app.promo.list;

import android.view.View;

import app.ad.reward.AdLoader;

/**
 * Measured sizes are 0 until the view has been laid out, so this must run after measurement or the
 * ad is requested at 0x0.
 */
public final class LoadNativeAdTask implements Runnable {
    public final View view;
    public final SignInDialogBinder binder;

    public LoadNativeAdTask(View view, SignInDialogBinder signInDialogBinder) {
        this.view = view;
        this.binder = signInDialogBinder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        AdLoader adNativeService = binder.getOwner().getOwner().activity.getAdNativeService();
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Size the ad slot to the measured container before requesting the express ad
        float density = view.getResources().getDisplayMetrics().density;
        adNativeService.getAdSlot().setImageAcceptedSize(measuredWidth, measuredHeight)
                .setExpressViewAcceptedSize(Math.round(measuredWidth / density), Math.round(measuredHeight / density));
        // The image size is in pixels, the express view size in dp.
        adNativeService.getMTTAdNative().loadNativeExpressAd(adNativeService.getAdSlot().build(), new NativeAdLoadListener(view, this));
    }
}
