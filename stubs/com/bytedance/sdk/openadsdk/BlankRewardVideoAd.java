// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: the reward video it hands out, a blank ad.
// Shown, it plays to its end at once and closes, telling its listener as the SDK does: onAdShow,
// onVideoComplete, onRewardVerify (verified, with the slot's reward) and onAdClose, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

final class BlankRewardVideoAd implements TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    BlankRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, slot == null ? 0 : slot.rewardAmount, slot == null ? "" : slot.rewardName);
                listener.onAdClose();
            }
        });
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showRewardVideoAd(activity);
    }
}
