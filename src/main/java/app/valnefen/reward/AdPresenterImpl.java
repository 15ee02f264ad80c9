/*
 * Loads a native express ad and renders it into a container. requestYYY builds a fresh AdLoader,
 * shows a loading dialog and requests an ad sized by adWidth and adHeight; the result goes to
 * AdLoadListener. showAD later attaches listeners to the ad and renders it. showAD also schedules
 * AdSizeRunnable to copy the container's measured size into adWidth and adHeight before the next
 * draw, so a later requestYYY asks for that size. The constructor registers this presenter with
 * its view.
 */
package app.valnefen.reward;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.reward.AdDownloadListener;
import app.ad.reward.AdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdPresenterImpl implements NativeAdPresenter {
    public AdLoader adManager;
    /**
     * Default requested ad size is 900 by 400, used until AdSizeRunnable overwrites it with a
     * container's measured size.
     */
    public int adWidth = 900;
    public int adHeight = 400;
    public Activity activity;
    public YYYView view;

    @Override
    public void start() {
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final YYYView getView() {
        return this.view;
    }

    public final void setView(YYYView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final int getAdWidth() {
        return this.adWidth;
    }

    public final void setAdWidth(int i) {
        this.adWidth = i;
    }

    public final int getAdHeight() {
        return this.adHeight;
    }

    public final void setAdHeight(int i) {
        this.adHeight = i;
    }

    public AdPresenterImpl(Activity activity, YYYView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // Registers back with the view so the view can call into this presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void showAD(ViewGroup viewGroup, TTNativeExpressAd ad, Function0<Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "view");
        Intrinsics.checkParameterIsNotNull(ad, "ad");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        Intrinsics.checkExpressionValueIsNotNull(OneShotPreDrawListener.add(viewGroup, new AdSizeRunnable(viewGroup, this)), "OneShotPreDrawListener.add(this) { action(this) }");
        // Rendering only happens after requestYYY has created adManager; before that the ad gets
        // no listeners and is not rendered.
        if (this.adManager != null) {
            ad.setExpressInteractionListener(new AdInteractionHandler(onClick, viewGroup));
            ad.setDownloadListener(new AdDownloadListener());
            ad.render();
        }
    }

    @Override
    public void requestYYY(String str) {
        Intrinsics.checkParameterIsNotNull(str, "type");
        this.adManager = new AdLoader(this.activity, null, 2, null);
        if (this.adManager != null) {
            this.view.showDialog("加载中");
            AdLoader loader = this.adManager;
            if (loader != null) {
                // The same width and height serve as the image size and, cast to float, as the
                // express view size, for example 900 by 400 by default.
                loader.getAdSlot().setImageAcceptedSize(this.adWidth, this.adHeight).setExpressViewAcceptedSize((float) this.adWidth, (float) this.adHeight);
                loader.getMTTAdNative().loadNativeExpressAd(loader.getAdSlot().build(), new AdLoadListener(this, str, this));
            }
        }
    }
}
