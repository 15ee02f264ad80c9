/*
 * Drives the ad-backed draw on the activity's screen. requestCJ shows a progress dialog and loads
 * an express ad sized adWidth by adHeight. AdLoadListener and AdRewardCallback carry the result
 * back to the view through getView. showAD renders a loaded ad into a container and records that
 * container's measured size for later requests. The presenter registers itself with the view in
 * its constructor.
 */
package app.valnefen.yyy.ads;

import android.view.ViewGroup;

import androidx.core.view.OneShotPreDrawListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import app.ad.reward.AdDownloadListener;
import app.ad.reward.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdPresenter2 implements AdPresenter {

    public YYYActivity activity;
    public YyyView view;
    public int page;
    public int adWidth;
    public int adHeight;
    public AdLoader adNativeService;

    public AdPresenter2(YYYActivity activity, YyyView view) {
        this.activity = activity;
        this.view = view;
        page = 1;
        // The 900 by 400 size applies only to requests made before any showAD has measured a
        // container.
        adWidth = 900;
        adHeight = 400;
        this.view.setPresenter(this);
        adNativeService = new AdLoader(this.activity, null, 2, null);
    }

    public final YYYActivity getActivity() {
        return activity;
    }

    public final int getAdHeight() {
        return adHeight;
    }

    public final AdLoader getAdNativeService() {
        return adNativeService;
    }

    public final int getAdWidth() {
        return adWidth;
    }

    public final int getPage() {
        return page;
    }

    public final YyyView getView() {
        return view;
    }

    @Override
    public void start() {}

    /**
     * 请求抽奖
     * */
    @Override
    public void requestCJ() {
        view.showDialog("兑换中");
        //模板广告
        AdLoader service = adNativeService;
        int width = adWidth;
        int height = adHeight;
        // The same size serves as both the accepted image size and the express view size. Both are
        // set on the loader's slot builder, so each call overwrites the size from the previous
        // request.
        service.getAdSlot().setImageAcceptedSize(width, height).setExpressViewAcceptedSize(width, height);
        service.getMTTAdNative().loadNativeExpressAd(service.getAdSlot().build(), new AdLoadListener(this, this));
    }

    @Override
    public void requestWD() {

    }

    @Override
    public void requestWQ() {

    }

    public final void setActivity(YYYActivity activity) {
        this.activity = activity;
    }

    public final void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public final void setAdNativeService(AdLoader adNativeService) {
        this.adNativeService = adNativeService;
    }

    public final void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setView(YyyView view) {
        this.view = view;
    }

    @Override
    public void showAD(ViewGroup view, TTNativeExpressAd ad, Function0<Unit> action) {
        // Runs once before the container's next draw and stores its measured size, so later
        // requestCJ calls ask for ads that fit it. The ad now rendering keeps the size it was
        // loaded with.
        OneShotPreDrawListener.add(view, new AdSizeRunnable(view, this));
        ad.setExpressInteractionListener(
            new AdInteractionListener(action, view)
        );
        ad.setDownloadListener(new AdDownloadListener());
        ad.render();
    }

}
