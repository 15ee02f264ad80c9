/*
 * Reward video load listener used for preloading. It never shows the ad and only logs each
 * callback, so the loaded TTRewardVideoAd and any error code or message are discarded.
 */
package app.ad.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.log.Logger2;

public final class PreloadRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    @Override
    public void onError(int code, String message) {
        Logger2.e("预加载视频：onError");
    }

    @Override
    public void onRewardVideoCached() {
        Logger2.e("预加载视频：onRewardVideoCached");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Logger2.e("预加载视频：onRewardVideoCached");
    }
}
