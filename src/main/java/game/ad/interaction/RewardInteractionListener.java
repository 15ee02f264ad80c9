/*
 * Follows one reward video showing at a time for a FallbackAd: each SDK callback reports an event
 * code, may notify the game-ad config with the game ID, and forwards to the owner's current
 * external callback. Two flags are reset at each show: rewarded, set by full playback or by reward
 * verification, and barClicked. On close it takes either the clear path or the normal path, then
 * detaches and drops the finished video and starts loading the next one.
 */
package game.ad.interaction;

import android.app.Activity;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.activity.H5GameActivity;

/**
 * 穿山甲激励视频播放过程回调：上报各阶段事件并转发给外部监听，关闭后重新加载激励视频。
 */
public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

  public final FallbackAd fallbackAd;
  // 本次展示是否已完整播放或通过奖励校验
  public boolean rewarded;
  // 本次展示期间是否点击过（点击事件只上报一次）
  public boolean barClicked;

  public RewardInteractionListener(FallbackAd fallbackAd) {
    this.fallbackAd = fallbackAd;
    this.rewarded = false;
    this.barClicked = false;
  }

  @Override
  public void onAdShow() {
    // 每次展示开始时复位标记
    rewarded = false;
    barClicked = false;

    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd show mRewardVideoADId: " + fallbackAd.rewardAdId);
    // 上报事件
    fallbackAd.reportEvent((byte) 1);
    AdConfigHelper.notifyGameAdAction(fallbackAd.gameId, 1, 1);
    if (fallbackAd.callback != null) {
      fallbackAd.callback.onAdShow();
    }
  }

  @Override
  public void onAdVideoBarClick() {
    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd onAdVideoBarClick");
    // 每次展示只上报一次该点击事件
    if (!barClicked) {
      fallbackAd.reportEvent((byte) 5);
    }
    barClicked = true;
    fallbackAd.reportEvent((byte) 2);
    AdConfigHelper.notifyGameAdAction(fallbackAd.gameId, 1, 2);
  }

  @Override
  public void onAdClose() {
    // 标记由 H5GameActivity 设置，为真时走清除流程，不上报普通关闭

    boolean isClear = false;
    Activity c = FallbackAd.getActivity(fallbackAd);
    if (c instanceof H5GameActivity) {
      if (((H5GameActivity) c).getClearTTRewardFlag()) isClear = true;
    }
    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd onAdClose clearTTRewardFlag: " + isClear);
    if (isClear) {
      // 重置标记
      ((H5GameActivity) FallbackAd.getActivity(fallbackAd)).setClearTTRewardFlag(false);
      fallbackAd.reportEvent((byte) 29);
      if (fallbackAd.callback != null) {
        fallbackAd.callback.onAdClose();
      }
    } else {
      // 广告正常关闭
      fallbackAd.reportEvent((byte) 20);
      AdConfigHelper.notifyGameAdAction(fallbackAd.gameId, 1, 3);
      if (fallbackAd.callback != null) {
        fallbackAd.callback.onAdClose();
      }
      // 关闭时未完整播放也未通过校验
      if (!rewarded) {
        // Reached when neither onVideoComplete nor onRewardVerify ran during this showing; code 27
        // is reported and onAdPlayComplete is still forwarded.
        fallbackAd.reportEvent((byte) 27);
        if (fallbackAd.callback != null) {
          fallbackAd.callback.onAdPlayComplete();
        }
      }
    }
    // 释放已播放的广告并重新加载
    if (fallbackAd.rewardVideoAd != null) {
      fallbackAd.rewardVideoAd.setRewardAdInteractionListener(null);
      fallbackAd.rewardVideoAd = null;
    }
    // Runs on both paths, so each close requests the next reward video; loadRewardAd returns early
    // if the activity is gone.
    fallbackAd.loadRewardAd();
  }

  @Override
  public void onVideoComplete() {
    // 视频完整播放，供随后的 onAdClose 判断
    rewarded = true;
    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd onVideoComplete");
    fallbackAd.reportEvent((byte) 22);

    if (fallbackAd.callback != null) {
      fallbackAd.callback.onAdPlayComplete();
    }
  }

  @Override
  public void onVideoError() {
    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd onVideoError");
    fallbackAd.reportEvent((byte) 26);
    if (fallbackAd.callback != null) {
      fallbackAd.callback.onAdError();
    }
  }

  @Override
  public void onRewardVerify(boolean verify, int amount, String name) {
    // 奖励校验回调，同样视为已达成奖励
    rewarded = true;
    LogFacade.debug(
        "gamesdk_TTGameAd",
        "rewardVideoAd onRewardVerify verify: " + verify + " amount: " + amount + " name: " + name);
    // The verify flag is only logged; rewarded was set above whether it is true or false.
    fallbackAd.reportEvent((byte) 23);
  }

  @Override
  public void onSkippedVideo() {
    LogFacade.debug("gamesdk_TTGameAd", "rewardVideoAd has onSkippedVideo");
    fallbackAd.reportEvent((byte) 25);
    if (fallbackAd.callback != null) {
      fallbackAd.callback.onSkippedVideo();
    }
  }

}
