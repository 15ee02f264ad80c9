/*
 * Manages one game screen's ads: reward video, full-screen video, interstitial and banner, each
 * loaded and shown through a helper object created on first use and kept until release. initAd
 * resolves ad IDs from the game's H5 extension with config defaults, reads per-game switches and
 * builds the SDK's AdNative; loadRewardAd then leaves it to a RewardLoadListener to store the
 * loaded video and attach the RewardInteractionListener. Every load and show method first checks
 * that the activity is alive, and show methods that find nothing loaded start a reload and return
 * false. The static accessors let the listeners reach this state.
 */
package game.ad.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ad.RewardAdListener;
import app.gamedata.AdConfig;
import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.RandomUtils;
import app.quavavo.util.X5Util;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.ui.listener.BannerAd2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

/**
 * 游戏内穿山甲广告管理：激励视频、全屏视频、插屏与 Banner 的加载和展示。
 */
public class FallbackAd {

	/**
	 * Also serves as the liveness guard for every load and show method; release sets it to null,
	 * after which each of them returns early.
	 */
	public Activity activity;
	public TTAdNative adNative;
	public String rewardAdId;
	public String fullScreenAdId;
	public String interactionAdId;
	public String gameId;
	public String gameName;
	/**
	 * Set by showRewardAd and read by the listeners at event time, so a later showRewardAd call
	 * replaces the receiver for an ad that is still playing.
	 */
	public RewardAdListener callback;
	/**
	 * Built once, on the first loadRewardAd, from the rewardAdId at that moment and reused
	 * afterwards; a later change to rewardAdId does not rebuild it.
	 */
	public AdSlot adSlot;
	/**
	 * Non-null from a successful load until that ad closes; showRewardAd treats it as the
	 * readiness signal.
	 */
	public TTRewardVideoAd rewardVideoAd;
	public TTRewardVideoAd.RewardAdInteractionListener rewardListener;
	public BannerAd2 nativeBannerAd;
	public ExpressBannerAd expressBannerAd;
	public InteractionAd expressInteractionAd;
	public NativeInterstitialAd nativeInteractionAd;
	public FullScreenAd fullScreenAd;
	public ViewGroup bannerContainer;
	public ViewGroup interactionContainer;
	// 模板插屏展示概率（百分比）
	public int interactionProbability;
	/**
	 * Only the value 1 enables the native banner; per-game config, default 1.
	 */
	public int showNativeBanner;
	public int showExpressBanner;
	/**
	 * When true the template banner is loaded even if showExpressBanner is not 1; true only when
	 * X5 init succeeded and the isx5showad config (default true) allows it.
	 */
	public boolean isX5ShowAd = false;

	public FallbackAd(Activity activity, GameInfo gameInfo, ViewGroup bananerView, ViewGroup interactionView) {
		initAd(activity, gameInfo, bananerView, interactionView);
	}

	/** 供监听器读取激励视频播放回调。 */
	public static TTRewardVideoAd.RewardAdInteractionListener getRewardListener(FallbackAd m) { return m.rewardListener; }
	/** 供监听器保存加载到的激励视频。 */
	public static TTRewardVideoAd setRewardVideoAd(FallbackAd m, TTRewardVideoAd ad) { m.rewardVideoAd = ad; return ad; }
	/** 供监听器上报事件。 */
	public static void postEvent(FallbackAd m, byte event) { m.reportEvent(event); }
	/** 供监听器读取激励视频广告位 ID。 */
	public static String getRewardAdId(FallbackAd m) { return m.rewardAdId; }
	/** 供监听器读取外部回调。 */
	public static RewardAdListener getCallback(FallbackAd m) { return m.callback; }
	/** 供监听器读取游戏 ID。 */
	public static String getGameId(FallbackAd m) { return m.gameId; }
	/** 供监听器读取当前 activity。 */
	public static Activity getActivity(FallbackAd m) { return m.activity; }
	/** 供监听器读取当前激励视频。 */
	public static TTRewardVideoAd getRewardVideoAd(FallbackAd m) { return m.rewardVideoAd; }
	/** 激励视频加载失败时改为加载全屏视频。 */
	public static void fallbackToFullScreen(FallbackAd m) { m.loadFullScreenAd(); }

	/**
	 * Every event goes out labelled as the reward video with rewardAdId and gameName, whichever
	 * path calls it.
	 */
	public final void reportEvent(byte event) {
		AdActionReport info = new AdActionReport();
		info.doReportEx(gameName, rewardAdId, "", event, "游戏激励视频", gameName, "激励视频", "今日头条");
	}

	/**
	 * Precondition: gameInfo is non-null, since getName and getGameId run before loadAdIds.
	 */
	public final void initAd(Activity activity, GameInfo gameInfo, ViewGroup bananerView, ViewGroup interactionView) {
		this.activity = activity;
		this.gameName = gameInfo.getName();
		this.gameId = gameInfo.getGameId();

		// region 先获取各个广告位Id
		this.loadAdIds(gameInfo);
		// endregion

		this.bannerContainer = bananerView;
		this.interactionContainer = interactionView;

		// IDs and containers are already stored at this point, so with a dead activity the object
		// keeps them but has no config values, no adNative and no reward listener.
		if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "initAd error activity is null");
			return;
		}

		// A percentage: 0 or below means full-screen video only and 100 or above interstitial
		// only, as used by loadInteractionOrFullScreen and showInteractionOrFallback.
		this.interactionProbability = AdConfigHelper.getAdConfigTyped(
				this.gameId, "interaction_ad_probability", 0, int.class).intValue();
		this.showNativeBanner = AdConfigHelper.getAdConfigTyped(
				this.gameId, "show_native_banner", 1, int.class).intValue();
		this.showExpressBanner = AdConfigHelper.getAdConfigTyped(
				this.gameId, "show_express_banner", 1, int.class).intValue();
		this.isX5ShowAd = X5Util.getMX5InitSuccess() && AdConfigHelper.getAdConfigTyped(
				this.gameId, "isx5showad", true, boolean.class).booleanValue();

		LogFacade.info("gamesdk_TTGameAd", "initAd gameId: " + this.gameId
				+ " mInteractionAdProbability: " + this.interactionProbability
				+ " mShowNativeBanner: " + this.showNativeBanner
				+ " mShowExpressBanner: " + this.showExpressBanner
				+ " mIsX5ShowAD：" + this.isX5ShowAd
		);
		// A failure leaves adNative null; loadRewardAd then logs an error and loads nothing, while
		// the other ad types use their own helpers.
		try {
			TTAdManager adManager = TTAdSdk.getAdManager();
			this.adNative = adManager.createAdNative(this.activity);
		} catch (Exception e) {
			e.printStackTrace();
			// 上报 AdNative 创建失败
			GameErrorReport.reportGameError("createAdNative-游戏激励视频", 0, e.getMessage());
		}

		// loadAdIds already falls back to getRewardVideoId2, so this changes something only if
		// that default was empty then and is non-empty now.
		if (TextUtils.isEmpty(this.rewardAdId)) {
			this.rewardAdId = AdConfig.getRewardVideoId2();
		}

		// Created once and shared by every reward video loaded later; an empty ID leaves it null.
		if (!TextUtils.isEmpty(this.rewardAdId) && this.rewardListener == null) {
			this.rewardListener = new RewardInteractionListener(this);
		}
	}

	/**
	 * Each of the three IDs takes the game's H5 extension value when it is non-empty, else the
	 * global default; for example an extension whose full-video ID is empty yields
	 * getFullVideoId2.
	 */
	public final void loadAdIds(GameInfo gameInfo) {
		if (gameInfo == null) {
			rewardAdId = AdConfig.getRewardVideoId2();
			fullScreenAdId = AdConfig.getFullVideoId2();
			interactionAdId = AdConfig.getExpressInteractionId2();
			return;
		}

		// region 先获取各个广告位Id，游戏未配置时使用默认值
		String extendId = null;
		if (gameInfo.getH5Extend() != null) {
			extendId = gameInfo.getH5Extend().getRewardVideoID();
		}
		rewardAdId = TextUtils.isEmpty(extendId) ? AdConfig.getRewardVideoId2() : extendId;

		extendId = null;
		if (gameInfo.getH5Extend() != null) {
			extendId = gameInfo.getH5Extend().getFullVideoID();
		}
		fullScreenAdId = TextUtils.isEmpty(extendId) ? AdConfig.getFullVideoId2() : extendId;

		extendId = null;
		if (gameInfo.getH5Extend() != null) {
			extendId = gameInfo.getH5Extend().getExpressInteractionID();
		}
		interactionAdId = TextUtils.isEmpty(extendId) ? AdConfig.getExpressInteractionId2() : extendId;
		// endregion
	}

	/**
	 * Uses the template interstitial whenever interactionAdId is non-empty; only without it does
	 * it load a native interstitial into interactionContainer using getInterId2. True means a load
	 * was started, not that an ad is ready.
	 */
	public final boolean loadInteractionAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "loadRealInteractionAd activity destroyed");
			return false;
		}

		if (!TextUtils.isEmpty(interactionAdId)) {
			if (expressInteractionAd == null) {
				expressInteractionAd = new InteractionAd(activity);
			}
			expressInteractionAd.loadInteractionAd(interactionAdId, gameName, gameId);
			return true;
		} else if (interactionContainer != null) {
			String adId2 = AdConfig.getInterId2();
			if (TextUtils.isEmpty(adId2)) {
				return false;
			}

			LogFacade.debug("gamesdk_TTGameAd", "loadInteractionAd data: ");
			if (nativeInteractionAd == null) {
				nativeInteractionAd = new NativeInterstitialAd(interactionContainer);
			}
			// An exception from setupAd is only printed and the method still returns true.
			try {
				nativeInteractionAd.setupAd(adId2, gameName, gameId);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		} else {
			LogFacade.info("gamesdk_TTGameAd", "loadInteractionAd error mInteractionAdContainer is null");
			return false;
		}
	}

	/**
	 * With no FullScreenAd yet this starts a load and returns false, so the first call after init
	 * shows nothing; the flag and listener go straight to FullScreenAd.showAd.
	 */
	public final boolean showFullScreenAd(boolean showRewardTipFirst, RewardAdListener listener) {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "showFullScreenAD activity destroyed");
			return false;
		}

		if (fullScreenAd != null) {
			boolean showResult = fullScreenAd.showAd(showRewardTipFirst, listener);
			LogFacade.info("gamesdk_TTGameAd", "showFullScreenAD showRes: " + showResult);
			return showResult;
		} else {
			LogFacade.info("gamesdk_TTGameAd", "showFullScreenAD fail to reload fullScreeAd");
			loadFullScreenAd();
			return false;
		}
	}

	public final boolean showInteractionAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "showRealInteractionAd activity destroyed");
			return false;
		}

		// The template helper takes precedence and counts as shown once it exists, since the
		// result of showInteraction is not checked.
		if (expressInteractionAd != null) {
			expressInteractionAd.showInteraction();
			return true;
		} else if (nativeInteractionAd != null) {
			return nativeInteractionAd.showAd(this.activity);
		} else {
			LogFacade.info("gamesdk_TTGameAd", "showTrulyInteractionAd fail to reload InteractionAd");
			loadInteractionAd();
			return false;
		}
	}

	/**
	 * True only when a native interstitial exists and its hideAd call returns true; calling this
	 * invokes hideAd.
	 */
	public boolean isNativeInteractionReady() {
		return nativeInteractionAd != null && nativeInteractionAd.hideAd();
	}

	public final void loadFullScreenAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "loadFullScreenAD activity destroyed");
			return;
		}

		if (TextUtils.isEmpty(fullScreenAdId)) {
			LogFacade.info("gamesdk_TTGameAd", "loadFullScreenAD fullScreenAdID is null");
			return;
		}

		// The helper is created once and reused, so every later load goes through the same
		// FullScreenAd.
		if (fullScreenAd == null) {
			fullScreenAd = new FullScreenAd(activity);
		}
		fullScreenAd.loadAd(fullScreenAdId, gameName, gameId);
	}

	/**
	 * Clears the reward listener before dropping the video so the SDK stops calling back into this
	 * object; each helper is released and nulled, and the null activity makes every later load or
	 * show return early. A second call does nothing new, since each step checks for null.
	 */
	public void release() {
		activity = null;
		adSlot = null;
		adNative = null;

		rewardListener = null;
		if (rewardVideoAd != null) {
			rewardVideoAd.setRewardAdInteractionListener(null);
			rewardVideoAd = null;
		}

		if (fullScreenAd != null) {
			fullScreenAd.release();
			fullScreenAd = null;
		}

		if (expressBannerAd != null) {
			expressBannerAd.release();
			expressBannerAd = null;
		}

		if (expressInteractionAd != null) {
			expressInteractionAd.release();
			expressInteractionAd = null;
		}

		if (nativeBannerAd != null) {
			nativeBannerAd.release();
			nativeBannerAd = null;
		}

		if (nativeInteractionAd != null) {
			nativeInteractionAd.release();
			nativeInteractionAd = null;
		}
	}

	public final boolean showFullScreenAdDefault() {
		return this.showFullScreenAd(false, null);
	}

	/**
	 * The result arrives later in RewardLoadListener, which stores the ad and attaches
	 * rewardListener; an empty rewardAdId only reports event code 28.
	 */
	public void loadRewardAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "loadRewardAd activity destroyed");
			return;
		}

		LogFacade.debug("gamesdk_TTGameAd", "loadRewardAd mRewardVideoADId: " + rewardAdId);
		if (TextUtils.isEmpty(rewardAdId)) {
			this.reportEvent((byte) 28);
			return;
		}
		if (adSlot == null) {
			LogFacade.debug("gamesdk_TTGameAd", "loadRewardAd init ad slot and mRewardVideoADId: " + rewardAdId);
			// Fixed request: 1080 by 1920 image size, one unit of the named reward, empty user ID
			// and media extra, orientation code 1.
			adSlot = new AdSlot.Builder().setCodeId(rewardAdId)
					.setSupportDeepLink(true)
					.setImageAcceptedSize(1080, 1920)
					.setRewardName("增加玩游戏次数") // 奖励的名称
					.setRewardAmount(1) // 奖励的数量
					.setUserID("") // 用户id
					.setMediaExtra("") // 附加参数
					.setOrientation(1) // 期望视频的播放方向
					.build();
		}
		if (adNative == null) {
			LogFacade.error("gamesdk_TTGameAd", "loadRewardAd init mTTAdNative is null");
			return;
		}
		adNative.loadRewardVideoAd(adSlot, new RewardLoadListener(this));
	}

	/**
	 * Stores the listener and reports event code 3 before checking readiness. Without a loaded
	 * video, and with replace_rewardvideo on, it tries a full-screen video through an
	 * AdEventForwarder so only its close reaches the listener; in every not-ready case it reports
	 * code 4, starts a reload and returns false, even when the full-screen video did show.
	 */
	public boolean showRewardAd(RewardAdListener listener) {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "showTTRewardAd activity destroyed");
			return false;
		}

		this.callback = listener;
		this.reportEvent((byte) 3);
		if (this.rewardVideoAd == null) {
			boolean replaceRewardADSwitch = AdConfigHelper.getAdConfigTyped("",
					"replace_rewardvideo", false, boolean.class).booleanValue();

			boolean showFullScreenAdRes = false;
			if (replaceRewardADSwitch) {
				showFullScreenAdRes = showFullScreenAd(true, new AdEventForwarder(this));
			}

			if (!showFullScreenAdRes) {
				// Shown when the switch is off or the full-screen attempt returned false.
				Toast.makeText(this.activity, "暂无广告", Toast.LENGTH_LONG).show();
			}

			LogFacade.info("gamesdk_TTGameAd", "showTTRewardAd replaceRewardADSwitch: " + replaceRewardADSwitch
					+ " showFullScreenAdRes: " + showFullScreenAdRes);

			this.reportEvent((byte) 4);
			// 激励视频未就绪，重新加载
			this.loadRewardAd();
			return false;
		}

		this.rewardVideoAd.showRewardVideoAd(this.activity);
		return true;
	}

	/**
	 * The template banner wins over the native one; with neither loaded it starts loadBannerAd and
	 * returns false.
	 */
	public boolean showBannerAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "showBannerAd activity destroyed");
			return false;
		}

		if (expressBannerAd != null) {
			return expressBannerAd.tryShowBanner();
		} else if (nativeBannerAd != null) {
			return nativeBannerAd.showBanner();
		} else {
			// 模板和原生都没有加载上，那么还是再加载一下吧
			this.loadBannerAd();
			return false;
		}
	}

	public void loadBannerAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "loadBannerAd activity destroyed");
			return;
		}

		// The template banner is chosen when its global ID is non-empty and either
		// showExpressBanner is 1 or isX5ShowAd holds; otherwise the native banner is tried when
		// showNativeBanner is 1. Each helper gets bannerContainer only when first created.
		String adId2 = AdConfig.getExpressBannerId2();
		if (!TextUtils.isEmpty(adId2) && (showExpressBanner == 1 || isX5ShowAd)) {
			if (expressBannerAd == null) {
				expressBannerAd = new ExpressBannerAd(activity);
				expressBannerAd.setContainer(bannerContainer);
			}
			expressBannerAd.loadBannerAd(adId2, gameName, gameId);
		} else {
			adId2 = AdConfig.getNativeBannerId();
			if (!TextUtils.isEmpty(adId2) && showNativeBanner == 1) {
				if (nativeBannerAd == null) {
					nativeBannerAd = new BannerAd2();
					nativeBannerAd.setContainer(bannerContainer);
				}
				nativeBannerAd.loadBannerAd(adId2, gameName, gameId);
			}
		}
	}

	public void hideBannerAd() {
		if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
			LogFacade.info("gamesdk_TTGameAd", "hideBannerAd activity destroyed");
			return;
		}

		if (expressBannerAd != null) {
			expressBannerAd.hideBanner();
		} else if (nativeBannerAd != null) {
			nativeBannerAd.hideBanner();
		} else {
			// With no helper loaded, the container itself is hidden.
			if (bannerContainer != null) {
				bannerContainer.setVisibility(View.GONE);
			}
		}
	}

	public void loadInteractionOrFullScreen() {
		// Example: probability 30 loads both an interstitial and a full-screen video so either can
		// be shown later; 0 loads only the full-screen video; 100 only the interstitial.
		if (this.interactionProbability >= 100) {
			this.loadInteractionAd();
		} else {
			if (this.interactionProbability > 0) {
				this.loadInteractionAd();
			}
			this.loadFullScreenAd();
		}
	}

	/**
	 * Between 0 and 100 a random draw picks the first choice and the other type is tried if that
	 * one fails; with probability 30, a draw of 25 tries the interstitial first and a draw of 70
	 * the full-screen video first.
	 */
	public boolean showInteractionOrFallback() {
		if (this.interactionProbability >= 100) {
			return this.showInteractionAd();
		} else if (this.interactionProbability <= 0) {
			return this.showFullScreenAdDefault();
		} else {
			int randomInt = RandomUtils.randomUpTo(100);
			// 随机数不大于模板插屏概率时优先展示插屏
			if (randomInt <= this.interactionProbability) {
				if (!this.showInteractionAd()) {
					return this.showFullScreenAdDefault();
				}
				return true;
			} else {
				if (!this.showFullScreenAdDefault()) {
					return this.showInteractionAd();
				}
				return true;
			}
		}
	}
}
