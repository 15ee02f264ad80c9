/*
 * Listener for a reward video load that shows the ad as soon as it arrives. On load it hands the
 * ad to onAdLoaded, wires up a RewardAdInteractionHandler, which reads this loader's callback
 * fields, and an AdDownloadListener, then shows the ad on the host's activity. A load error and a
 * null ad both end in onVideoError. Caching triggers another preload through the host and sends a
 * videoPlay event.
 */
package app.ad.reward;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.event.EventBus;
import app.log.Logger2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    /**
     * The host supplies both the activity to show on and the preloadAd call made after caching.
     */
    public final RewardVideoService host;
    public final Function1 onAdLoaded;
    public final Function0 onVideoComplete;
    public final Function0 onAdClose;
    public final Function0 onVideoError;

    public RewardVideoLoader(
            RewardVideoService host,
            Function1 onAdLoaded,
            Function0 onVideoComplete,
            Function0 onAdClose,
            Function0 onVideoError
    ) {
        this.host = host;
        this.onAdLoaded = onAdLoaded;
        this.onVideoComplete = onVideoComplete;
        this.onAdClose = onAdClose;
        this.onVideoError = onVideoError;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.e("onError");
        // Unlike in RewardAdInteractionHandler, onVideoError is called here without a null check,
        // so it must be supplied.
        onVideoError.invoke();
    }

    @Override
    public void onRewardVideoCached() {
        Logger2.e("onRewardVideoCached");
        // 缓存完成后再次预加载激励视频，并发送 videoPlay 事件
        host.preloadAd();
        EventBus.INSTANCE.send("videoPlay");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (ad != null) {
            // The callback sees the ad first. Both listeners are attached before
            // showRewardVideoAd, so they are already in place when playback begins.
            onAdLoaded.invoke(ad);
            ad.setRewardAdInteractionListener(new RewardAdInteractionHandler(this));
            ad.setDownloadListener(new AdDownloadListener());
            // The ad is presented on host.getActivity() with the custom scene constant and the
            // fixed scene name.
            ad.showRewardVideoAd(
                    host.getActivity(),
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    "sampleapp"
            );
        } else {
            // A null ad is reported through onVideoError, as are load errors in onError.
            onVideoError.invoke();
        }
    }
}
