/*
 * Receives the result of FallbackAd.loadRewardAd. A failure logs, reports event code 21, sends an
 * error report and, when the replace_rewardvideo config is on, has the owner load a full-screen
 * video instead. A success stores the ad on the owner and attaches the owner's shared interaction
 * listener, after which showRewardAd treats the video as ready.
 */
package game.ad.interaction;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** 穿山甲激励视频加载回调。 */
public class RewardLoadListener implements TTAdNative.RewardVideoAdListener {

  public final FallbackAd manager;

  public RewardLoadListener(FallbackAd manager) {
    this.manager = manager;
  }

  @Override
  public void onError(int code, String message) {
    LogFacade.error("gamesdk_TTGameAd", "loadRewardAd onError code: " + code + " message: " + message);
    manager.reportEvent((byte) 21);
    // 上报本次加载失败错误
    GameErrorReport.reportGameError("onError-游戏激励视频", code, message);
    // 开关打开时改为加载全屏视频
    try {
      // An exception from the config lookup or from the fallback load is caught and only logged.
      boolean replace = AdConfigHelper.getAdConfigTyped(
          "", "replace_rewardvideo", false, boolean.class).booleanValue();

      if (replace) {
        FallbackAd.fallbackToFullScreen(manager);
      }
    } catch (Exception e) {
      LogFacade.error("gamesdk_TTGameAd", "loadRewardAd onError exception: " + e.getMessage());
    }
  }

  @Override
  public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
    LogFacade.debug("gamesdk_TTGameAd", "loadRewardAd onRewardVideoAdLoad");
    manager.rewardVideoAd = tTRewardVideoAd;
    // 绑定播放过程回调
    manager.rewardVideoAd.setRewardAdInteractionListener(manager.rewardListener);
  }

  @Override
  public void onRewardVideoCached() {
    LogFacade.debug("gamesdk_TTGameAd", "loadRewardAd onRewardVideoCached");
  }
}
