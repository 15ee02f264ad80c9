/*
 * Relays a showing reward video's playback events back to the RewardVideoLoader that created it.
 * Close, video completion and video error call the loader's matching callbacks, while bar clicks,
 * reward verification, skips and show are only logged.
 */
package app.ad.reward;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.log.Logger2;
import kotlin.jvm.functions.Function0;

public final class RewardAdInteractionHandler implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoader loader;

    public RewardAdInteractionHandler(RewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdVideoBarClick() {
        Logger2.e("onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Logger2.e("onAdClose");
        // The callback is read from the loader at the moment the event fires and is skipped when
        // null, so a loader built without it only logs.
        Function0 onAdClose = this.loader.onAdClose;
        if (onAdClose != null) {
            onAdClose.invoke();
        }
    }

    @Override
    public void onVideoComplete() {
        Logger2.e("onVideoComplete");
        Function0 onVideoComplete = this.loader.onVideoComplete;
        if (onVideoComplete != null) {
            onVideoComplete.invoke();
        }
    }

    @Override
    public void onVideoError() {
        Logger2.e("onVideoError");
        Function0 onVideoError = this.loader.onVideoError;
        if (onVideoError != null) {
            onVideoError.invoke();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // The verification flag, amount and name are not passed on; the caller learns of
        // completion only through onVideoComplete.
        Logger2.e("onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Logger2.e("onSkippedVideo");
    }

    @Override
    public void onAdShow() {
        Logger2.e("onAdShow");
    }
}
