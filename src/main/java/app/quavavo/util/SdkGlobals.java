/*
 * Process-wide static holder for SDK settings, registered listeners and feature switches, read and
 * written from anywhere through plain static accessors. The fields are public and unsynchronized,
 * except the VIP callback list, which is locked by every method that touches it. The pay-game
 * display and login switches are each combined with a cloud value from AdConfigHelper, so their
 * getters can trigger the ad-config load. The uid is not kept here but read from AccountManager on
 * each call.
 */
package app.quavavo.util;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.game.AdProvider;
import app.game.DownloadListener;
import app.game.GameListReadyCallback;
import app.game.GameAccountCallback;
import app.game.GameAdCallback;
import app.game.GameClickCallback;
import app.game.GamePlayTimeCallback;
import app.game.ConfigListener;
import app.gamedata.request.AccountManager;
import app.log.LogFacade;
import app.membership.MembershipApi;
import app.membership.VipStatusCallback;

public class SdkGlobals {

    /**
     * Guarded by its own monitor in add, remove and notify; LinkedList lets notifyVipStatusChange
     * drop one-time callbacks through the iterator.
     */
    public static final List<VipStatusCallback> vipStatusCallbacks = new LinkedList<>();
    /**
     * AdConfigHelper uses this value to pick the channel section of the ad config; it stays null
     * until setChannel is called.
     */
    public static String channel;
    public static String gameId = "";
    public static Application application;
    public static boolean debugMode;
    /**
     * Null until setAppContext is called; PermissionHelper then treats permissions as all granted,
     * and WebViewCacheCleaner fails inside its own catch.
     */
    public static Context appContext;
    public static GameListReadyCallback loginListener;
    public static GamePlayTimeCallback payListener;
    public static GameAdCallback gameAdListener;
    public static GameAccountCallback lifecycleListener;
    public static GameClickCallback gameListener;
    public static boolean sdkReady = false;
    public static boolean adOpenEnabled = false;
    /**
     * Local half of isLoginAllowed, true by default.
     */
    public static boolean loginSwitch = true;
    public static boolean logEnabled = false;
    public static boolean feedAdEnabled = false;
    public static boolean floatEnabled = true;
    public static boolean vipEnabled = false;
    /**
     * Local half of isPayGameShowAllowed; it is false by default, so isPayGameShowAllowed returns
     * false until setPayGameShowSwitch(true) is called.
     */
    public static boolean payGameShowSwitch = false;
    public static boolean gameListEnabled = true;
    /**
     * Besides isInitialized, UrlHelper.isGodsVisionEnabled uses it as the default when no flag is
     * stored.
     */
    public static boolean initialized;
    public static String userId;
    /**
     * Starts as an UninitImageLoader, so getAdProvider has a provider to return before
     * setAdProvider is called.
     */
    public static AdProvider adProvider = new UninitImageLoader();
    public static DownloadListener downloadListener;
    public static ConfigListener configListener;
    public static boolean interstitialReady = false;
    public static MembershipApi sdkConfig;

    public static void setInitialized(boolean initialized) {
        SdkGlobals.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        SdkGlobals.application = application;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        SdkGlobals.appContext = appContext;
    }

    public static DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public static void setDownloadListener(DownloadListener downloadListener) {
        SdkGlobals.downloadListener = downloadListener;
    }

    public static void setSdkReady(boolean sdkReady) {
        SdkGlobals.sdkReady = sdkReady;
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static MembershipApi getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Callbacks run in registration order on the caller's thread while the list lock is held. One
     * that throws is logged and the rest still run, but a one-time callback that throws is not
     * removed, since the removal check comes after the call.
     */
    public static void notifyVipStatusChange(boolean vipEnable, boolean latest, int days, long expired) {
        synchronized (vipStatusCallbacks) {
            Iterator<VipStatusCallback> iterator = vipStatusCallbacks.iterator();
            while (iterator.hasNext()) {
                try {
                    VipStatusCallback callback = iterator.next();
                    callback.onVipStatusChange(vipEnable, latest, days, expired);
                    if (callback.isOneTimeVipStatusCallback()) {
                        iterator.remove(); // remove one-time callback
                    }
                } catch (Exception e) {
                    LogFacade.infoWithThrowable("gamesdk", "inform callback error", e);
                }
            }
        }
    }


    public static void setVipEnabled(boolean vipEnabled) {
        SdkGlobals.vipEnabled = vipEnabled;
    }

    /**
     * 添加VIP状态回调
     *
     * @param callback VIP状态回调
     */
    public static void addVipStatusCallback(VipStatusCallback callback) {
        // null is ignored; the same callback added twice is stored twice and notified twice.
        synchronized (vipStatusCallbacks) {
            if (callback != null) {
                vipStatusCallbacks.add(callback);
            }
        }
    }

    /**
     * 移除VIP状态回调
     *
     * @param callback VIP状态回调
     */
    public static void removeVipStatusCallback(VipStatusCallback callback) {
        if (callback != null) {
            synchronized (vipStatusCallbacks) {
                // Each call removes only the first matching entry.
                vipStatusCallbacks.remove(callback);
            }
        }
    }

    /**
     * 游戏监听回调
     */
    public static GameClickCallback getGameListener() {
        return gameListener;
    }

    public static void setGameListener(GameClickCallback gameListener) {
        SdkGlobals.gameListener = gameListener;
    }

    /**
     * get lifecycle listener
     *
     * @return {@link GameAccountCallback}
     */
    public static GameAccountCallback getLifecycleListener() {
        return lifecycleListener;
    }

    public static void setLifecycleListener(GameAccountCallback gameLifecycleListener) {
        SdkGlobals.lifecycleListener = gameLifecycleListener;
    }

    /**
     * 游戏广告回调
     */
    public static GameAdCallback getGameAdListener() {
        return gameAdListener;
    }

    /**
     * 游戏广告回调
     */
    public static void setGameAdListener(GameAdCallback gameAdListener) {
        SdkGlobals.gameAdListener = gameAdListener;
    }

    public static GameListReadyCallback getLoginListener() {
        return loginListener;
    }

    public static void setLoginListener(GameListReadyCallback loginListener) {
        SdkGlobals.loginListener = loginListener;
    }

    public static GamePlayTimeCallback getPayListener() {
        return payListener;
    }

    public static void setPayListener(GamePlayTimeCallback payListener) {
        SdkGlobals.payListener = payListener;
    }
    /**
     * 配置监听
     */
    public static ConfigListener getConfigListener() {
        return configListener;
    }

    /**
     * 配置监听
     */
    public static void setConfigListener(ConfigListener configListener) {
        SdkGlobals.configListener = configListener;
    }

    public static AdProvider getAdProvider() {
        return adProvider;
    }

    public static void setAdProvider(AdProvider imageLoader) {
        SdkGlobals.adProvider = imageLoader;
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        return channel;
    }

    /**
     * 设置渠道
     */
    public static void setChannel(String channel) {
        SdkGlobals.channel = channel;
    }

    /**
     * sdk调试开关
     */
    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * sdk调试开关
     */
    public static void setDebugMode(boolean debugMode) {
        SdkGlobals.debugMode = debugMode;
    }

    /**
     * sdk日志开关
     */
    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * sdk日志开关
     *
     * @param logEnabled true:开启,false:关闭
     */
    public static void setLogEnabled(boolean logEnabled) {
        SdkGlobals.logEnabled = logEnabled;
    }

    /**
     * 信息流广告开关，默认false
     */
    public static boolean isFeedAdEnabled() {
        return feedAdEnabled;
    }

    /**
     * 信息流广告开关，默认false
     */
    public static void setFeedAdEnabled(boolean feedAdEnabled) {
        SdkGlobals.feedAdEnabled = feedAdEnabled;
    }
    /**
     * 悬浮窗开关，默认true
     */
    public static boolean isFloatEnabled() {
        return floatEnabled;
    }

    /**
     * 悬浮窗开关，默认true
     */
    public static void setFloatEnabled(boolean floatEnabled) {
        SdkGlobals.floatEnabled = floatEnabled;
    }


    /**
     * sdk游戏id
     */
    public static String getGameId() {
        return gameId;
    }

    /**
     * sdk游戏id
     */
    public static void setGameId(String gameId) {
        SdkGlobals.gameId = gameId;
    }


    public static boolean isVipEnabled() {
        return vipEnabled;
    }


    /**
     * 游戏广告开关
     */
    public static boolean isAdOpenEnabled() {
        return adOpenEnabled;
    }

    /**
     * 游戏广告开关
     */
    public static void setAdOpenEnabled(boolean adOpenEnabled) {
        SdkGlobals.adOpenEnabled = adOpenEnabled;
    }

    /**
     * 登录开关
     */
    public static void setLoginSwitch(boolean loginSwitch) {
        SdkGlobals.loginSwitch = loginSwitch;
    }

    /**
     * 付费游戏显示开关，需本地开关与云端配置同时开启
     */
    public static boolean isPayGameShowAllowed() {
        // The cloud default is true, so with no cloud value the local switch alone decides. The
        // empty gameId leaves only the "default" entries to match, and this call may load the ad
        // config on the current thread.
        boolean yunSwitch = AdConfigHelper.getAdConfigTyped("", "pay_game_show_switch", true, boolean.class);
        return payGameShowSwitch && yunSwitch;
    }

    /**
     * 付费游戏显示开关
     */
    public static void setPayGameShowSwitch(boolean payGameShowSwitch) {
        SdkGlobals.payGameShowSwitch = payGameShowSwitch;
    }

    /**
     * 游戏列表开关
     */
    public static boolean isGameListEnabled() {
        return gameListEnabled;
    }

    /**
     * 游戏列表开关
     */
    public static void setGameListEnabled(boolean gameListEnabled) {
        SdkGlobals.gameListEnabled = gameListEnabled;
    }

    /**
     * 当前构建版本号
     */
    public static String getBuildVersion() {
        return "20200423212320";
    }

    /**
     * 用户id
     */
    public static String getUserId() {
        return userId;
    }

    /**
     * 设置用户id
     */
    public static void setUserId(String userId) {
        SdkGlobals.userId = userId;
    }

    /**
     * 插屏广告加载状态
     */
    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * 插屏广告加载状态
     */
    public static void setInterstitialReady(boolean interstitialReady) {
        SdkGlobals.interstitialReady = interstitialReady;
    }

    /**
     * 登录开关，需本地开关与云端配置同时开启
     */
    public static boolean isLoginAllowed() {
        // Same rule as isPayGameShowAllowed with the cloud key "login": the local and the cloud
        // value must both be true.
        boolean yunSwitch = AdConfigHelper.getAdConfigTyped("", "login", true, boolean.class);
        return loginSwitch && yunSwitch;
    }


    /**
     * 获取账号uid
     *
     * @return uid
     */
    public static long getUid() {
        // Read from AccountManager each time, not cached here.
        return AccountManager.getInstance().getUid2();
    }
}
