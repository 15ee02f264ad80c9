package app;

import android.view.ViewGroup;

import app.ad.reward.AdLoader;

/**
 * Runs on the ad container's first pre-draw, when its size is known: requests one express ad of
 * exactly that size for the search dialog; ExpressAdListener renders it into the container.
 */
public final class AdPreDrawListener implements Runnable {
    public final ViewGroup container;
    public final SearchDialogBinder owner;

    public AdPreDrawListener(ViewGroup container, SearchDialogBinder owner) {
        this.container = container;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLoader adNativeService = owner.getActivity().getAdNativeService();
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();
        float density = container.getResources().getDisplayMetrics().density;
        adNativeService.getAdSlot().setImageAcceptedSize(width, height).setExpressViewAcceptedSize(Math.round(width / density), Math.round(height / density));
        adNativeService.getMTTAdNative().loadNativeExpressAd(adNativeService.getAdSlot().build(), new ExpressAdListener(container, this));
    }
}
