package game.ad.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.ad.RewardAdListener;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 游戏内的全屏视频：loadAd 预先加载一条，showAd 播放并把播放事件交给调用方的监听；
 * 播放过的广告用掉后重新加载下一条。也用来在激励视频没准备好时顶替它。
 */
public class FullScreenAd {
    public Activity activity;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public String adCodeId;
    public String gameName = "";
    public String gameId = "";
    public TTFullScreenVideoAd videoAd;
    public RewardAdListener listener;

    public FullScreenAd(Activity activity) {
        this.activity = activity;
    }

    public final void reportEvent(byte action) {
        new AdActionReport().doReportEx(gameName, adCodeId, "", action, "游戏全屏视频", gameName, "全屏视频", "今日头条");
    }

    public void loadAd(String id, String gameName, String gameId) {
        if (TextUtils.isEmpty(id) || activity == null) {
            LogFacade.debug("gamesdk_FullScreenAd", "loadAd codeId is empty");
            return;
        }
        this.gameName = gameName;
        this.gameId = gameId;
        // The slot is rebuilt only for a new code id.
        if (adSlot == null || !id.equals(adCodeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(id)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(1)
                    .build();
        }
        adCodeId = id;
        // Created once. A failed creation is reported and drops this load; the next call tries
        // again.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                GameErrorReport.reportGameError("createAdNative-游戏全屏视频", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogFacade.debug("gamesdk_FullScreenAd", "load onError - code: " + code + " message: " + message);
                // There is no retry here; the next showAd starts a new load.
                reportEvent((byte) 21);
                GameErrorReport.reportGameError("onError-游戏全屏视频", code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                videoAd = ad;
                // Events read the listener field when they fire, so they go to the caller of the
                // latest showAd.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        reportEvent((byte) 1);
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        reportEvent((byte) 2);
                    }

                    @Override
                    public void onAdClose() {
                        // After release, activity is null, so the reload below returns at once.
                        if (listener != null) {
                            listener.onAdClose();
                        }
                        // the played ad is used up: get the next one ready
                        loadAd(adCodeId, FullScreenAd.this.gameName, FullScreenAd.this.gameId);
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onAdPlayComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Plays the loaded video, telling the user first when it stands in for a reward video; without
     * one, a new load is started and false returned.
     */
    public boolean showAd(boolean showRewardTipFirst, RewardAdListener listener) {
        if (activity == null) {
            return false;
        }
        if (videoAd == null) {
            loadAd(adCodeId, gameName, gameId);
            return false;
        }
        // Kept for the interaction listener of the ad about to play.
        this.listener = listener;
        if (showRewardTipFirst) {
            Toast.makeText(activity, "看完视频即可获得奖励", Toast.LENGTH_SHORT).show();
        }
        // Cleared before playing, so the same ad is never shown twice. The next ad loads when this
        // one closes.
        TTFullScreenVideoAd ad = videoAd;
        videoAd = null;
        ad.showFullScreenVideoAd(activity);
        return true;
    }

    public void release() {
        activity = null;
        adNative = null;
        listener = null;
        if (videoAd != null) {
            // Detached so the unplayed ad no longer calls back into this object.
            videoAd.setFullScreenVideoAdInteractionListener(null);
            videoAd = null;
        }
    }
}
