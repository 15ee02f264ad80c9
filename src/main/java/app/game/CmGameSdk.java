/*
 * Static entry point of the game SDK, and initCmGameSdk must run first. It validates the
 * AppConfig, copies its flags into SdkGlobals, installs storage, analytics and X5, and sets
 * accountInited, which initCmGameAccount and clearCmGameAccount check before doing anything. Game
 * and tab lookups read GameDataCache, fall back to GameDataLoader when it is empty, and then
 * filter by SdkGlobals switches (type-2 games, vip tabs). Each set...Callback and its
 * remove...Callback write the same SdkGlobals slot, the remove passing null. The start methods
 * launch activities with intent extras and report through GameMainReport.
 */
package app.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ad.GameDataCache;
import app.abtest.AbTestFacade;
import app.abtest.CloudConfigManager;
import app.game.quit.dialog.RecommendDialog;
import app.gamedata.AppConfig;
import app.gamedata.GameDataLoader;
import app.gamedata.GameListManager;
import app.gamedata.request.AccountManager;
import app.gamedata.request.GameDataRequest;
import app.quavavo.util.FileCleaner;
import app.quavavo.util.FrequencyLimiter;
import app.quavavo.util.RandomUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SharedPrefsStore;
import app.quavavo.util.SpHelper;
import app.quavavo.util.StorageProvider;
import app.quavavo.util.TrimUtils;
import app.quavavo.util.X5Util;
import app.log.AndroidLogger;
import app.log.LogFacade;
import app.membership.MembershipManager;
import app.membership.VipStatusCallback;
import app.report.event.GameMainReport;
import app.report.event.SpaceUsageEvent;
import app.view.handlers.FloatItem;

import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.GameClassifyActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;
import com.cmcm.cmgame.sharelib.CmGameShareConstant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 游戏SDK提供对外服务的类
 */
public class CmGameSdk {
    public static final String VERSION = "";

    // 移动游戏view
    public static FloatItem moveView;
    // SDK配置信息
    public static AppConfig appInfo = createDefaultAppInfo();
    // 是否x5初始化成功
    public static boolean x5InitSuccess = false;

    /**
     * initCmGameSdk sets this to true. While it is false, initCmGameAccount and clearCmGameAccount
     * log an error and return, and restoreCmGameAccount passes its value on to AccountManager.
     */
    public static boolean accountInited = false;

    /**
     * Wall-clock millis of the last accepted initCmGameAccount call; repeats within 5000 ms of it
     * are dropped.
     */
    public static long lastAccountInitTime = 0;

    /**
     * Gives appInfo a usable default before initCmGameSdk or setCmGameAppInfo replaces it: a fresh
     * AppConfig with new AccountInfo and TtAdConfig objects set on it.
     */
    public static AppConfig createDefaultAppInfo() {
        AppConfig appInfo = new AppConfig();
        AppConfig.AccountInfo info = new AppConfig.AccountInfo();
        appInfo.setAccountInfo(info);
        final AppConfig.TtAdConfig value = new AppConfig.TtAdConfig();
        appInfo.setTtInfo(value);
        return appInfo;
    }

    /**
     * Removes every tab of type "vip", in place, while SdkGlobals.isInterstitialReady() is false;
     * initCmGameSdk fills that flag from AppConfig.isShowVip. The same list object is returned, so
     * the caller's argument shows the removal too. The iterator's remove is used so the loop does
     * not hit a ConcurrentModificationException.
     */
    public static List<CmGameClassifyTabInfo> removeVipTabs(List<CmGameClassifyTabInfo> data){
        Iterator<CmGameClassifyTabInfo> it = data.iterator();
        while (it.hasNext()) {
            CmGameClassifyTabInfo gameInfo = it.next();
            //删除vip tab
            if (!SdkGlobals.isInterstitialReady() && "vip".equals(gameInfo.getType())) {
                it.remove();
            }
        }
        return data;
    }

    /**
     * If a cached MemberInfoRes exists, the callback is answered at once with the cached vip flag,
     * first flag, level and deadline. A callback that reports itself as one-time stops there. Any
     * other callback, and any callback when nothing is cached, is registered with SdkGlobals for
     * later changes.
     */
    public static void addMemberInfoCallbackAndBackFast(VipStatusCallback vipStatusCallback) {
        MemberInfoRes info = MembershipManager.getCachedInfo();
        if (info != null && vipStatusCallback != null) {
            vipStatusCallback.onVipStatusChange(
                    info.isVip(),
                    info.isFirst(),
                    info.getBase().getLevel(),
                    info.getBase().getDeadline());
            //当时一次性回调的时候直接return
            if (vipStatusCallback.isOneTimeVipStatusCallback()) return;
        }
        SdkGlobals.addVipStatusCallback(vipStatusCallback);
    }

    public static void initX5() {
        X5Util.initX5(SdkGlobals.getApplication());
    }

    /**
     * 请求网络数据
     */
    public static void requestNetworkDataDefault() {
        requestNetworkData(false);
    }

    /**
     * 清除游戏用户数据
     */
    public static void clearCmGameAccount() {
        if (!accountInited) {
            LogFacade.error("gamesdk_start", "please call[clearCmGameAccount] after initCmGameSdk");
            return;
        }
        LogFacade.info("gamesdk_start", "clearCmGameAccount");
        // Schedules file cache cleanup and drops AccountManager's cached account, then logs in
        // again with EmptyCallback, so the outcome of the new login is ignored here.
        FileCleaner.scheduleCacheCleanup();
        AccountManager.getInstance().clearCache();
        AccountManager.getInstance().login(new EmptyCallback());
    }

    // 获取游戏云配信息
    public static AppConfig getCmGameAppInfo() {
        return appInfo;
    }

    public static String getGameClassifyIcon(String type) {
        List<CmGameClassifyTabInfo> gameList = getGameClassifyTabsData();
        if (gameList == null) {
            return null;
        }
        // The loop starts at index 1, so tab 0 is never matched. For example, with tabs typed
        // [game, x, game] and type "game", the icon of tab 1 is returned, and a type held only by
        // tab 0 yields null.
        for(int i=1; i<gameList.size(); i++){
            CmGameClassifyTabInfo info = gameList.get(i);
            if(info != null){
                if(TextUtils.equals(type, info.getType())){
                    return info.getIcon320To130();
                }
            }
        }

        return null;
    }

    /**
     * 获取游戏分区信息
     */
    public static List<CmGameClassifyTabInfo> getGameClassifyTabsData() {
        CmGameClassifyTabsInfo originTabInfo = GameDataCache.getClassifyTabsInfo();
        // On a cache miss (no info or no tabs), GameDataLoader is asked and its result is stored
        // in GameDataCache. Null is returned only if the cache is still empty after that.
        if (originTabInfo == null || originTabInfo.getTabs() == null) {
            originTabInfo = GameDataLoader.loadClassifyTabsInfo();
            GameDataCache.setClassifyTabsInfo(originTabInfo);
            if (GameDataCache.getClassifyTabsInfo() == null) return null;
            originTabInfo = GameDataCache.getClassifyTabsInfo();
        }
        List<CmGameClassifyTabInfo> result = originTabInfo.getTabs();
        // The vip filter edits the list in place before it is handed out.
        removeVipTabs(result);
        return result;
    }

    /**
     * 由gameId获取游戏的详细信息
     */
    public static GameInfo getGameInfoByGameId(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }

        // The search runs over the already filtered list, so a type-2 game is not found while pay
        // games are hidden.
        List<GameInfo> gameInfoList = getGameInfoList();
        if (null != gameInfoList) {
            for (GameInfo info : gameInfoList) {
                if (TextUtils.equals(gameId, info.getGameId())) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 获取游戏详细信息列表
     */
    public static List<GameInfo> getGameInfoList() {
        // Starts as an empty list, so the method returns empty rather than null when neither the
        // cache nor GameDataLoader yields SdkInfo. It can still return null if the loaded SdkInfo
        // has no game list.
        List<GameInfo> result = new ArrayList<>();
        CmGameSdkInfo sdkInfo = GameDataCache.getSdkInfo();
        if ((sdkInfo == null || sdkInfo.getGameList() == null)) {
            // On the reload path, the loader result is written to GameDataCache first and then
            // read back from it.
            GameDataCache.setSdkInfo(GameDataLoader.getGameSdkInfo());
            if (GameDataCache.getSdkInfo() != null) {
                result = GameDataCache.getSdkInfo().getGameList();
            }
        } else {
            result = sdkInfo.getGameList();
        }
        // When pay games may not be shown, a new list without null entries and without type-2
        // games is returned; for example, types [1, 2, 1] give the two type-1 games. Otherwise the
        // source list itself is returned.
        if (result != null && result.size() > 0 && !SdkGlobals.isPayGameShowAllowed()) {
            // 过滤掉type为2的游戏
            List<GameInfo> exceptInfo = new ArrayList<>();
            for (GameInfo info : result) {
                if (info != null && info.getType() != 2) {
                    exceptInfo.add(info);
                }
            }
            return exceptInfo;
        }
        return result;
    }

    /**
     * 获取某个游戏的游玩人数
     */
    public static int getGamePlayNumbers(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return 0;
        }
        // The default comes from RandomUtils.randomInRange(10000, 20000) and is written back at
        // once under the game id. The first call therefore fixes the count, and later calls read
        // that stored number instead of drawing again.
        int count = SpHelper.getInt(gameId, RandomUtils.randomInRange(10000, 20000));
        SpHelper.putInt(gameId, count);
        return count;
    }

    /**
     * 获取热门游戏详细信息列表
     */
    public static List<GameInfo> getHotGameInfoList() {
        List<GameInfo> gameInfoList = getGameInfoList();
        List<CmGameClassifyTabInfo> cmGameClassifyTabInfoList = getGameClassifyTabsData();
        // Needs a non-empty game list and at least one tab; otherwise the method returns null.
        // Categories are built against tab 0, and the result of its getGamesByTitle lookup is
        // returned.
        if (gameInfoList != null && gameInfoList.size() > 0 && cmGameClassifyTabInfoList != null && cmGameClassifyTabInfoList.size() > 0) {
            GameListManager manager = new GameListManager();
            GameListManager tabTo = manager.buildCategories(gameInfoList, cmGameClassifyTabInfoList.get(0));
            return tabTo.getGamesByTitle("");
        }
        return null;
    }

    public static List<GameInfo> getLastPlayGameInfoList() {
        // Asks PlayHistoryStore for recent games with a count of 6.
        return PlayHistoryStore.getRecentGameInfos(6);
    }

    /**
     * 获取可移动的游戏入口
     */
    public static FloatItem getMoveView() {
        return moveView;
    }

    /**
     * 获取新游详细信息列表
     */
    public static List<GameInfo> getNewGameInfoList() {
        List<GameInfo> gameInfoList = getGameInfoList();
        List<CmGameClassifyTabInfo> cmGameClassifyTabInfoList = getGameClassifyTabsData();
        // Builds its result with exactly the same steps and inputs as getHotGameInfoList.
        if (gameInfoList != null && gameInfoList.size() > 0 && cmGameClassifyTabInfoList != null && cmGameClassifyTabInfoList.size() > 0) {
            GameListManager manager = new GameListManager();
            GameListManager tabTo = manager.buildCategories(gameInfoList, cmGameClassifyTabInfoList.get(0));
            return tabTo.getGamesByTitle("");
        }
        return null;
    }

    /**
     * 游戏sdk版本号
     */

    public static String getVersion() {
        return VERSION;
    }

    public static boolean getsX5InitSuccess() {
        return x5InitSuccess;
    }

    /**
     * 判断该gameId 对应的游戏是否存在
     */
    public static boolean hasGame(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return false;
        }

        // Existence is judged on the filtered list, so hidden type-2 games count as absent.
        return getGameInfoByGameId(gameId) != null;
    }

    /**
     * 用户登录认证，需在CMGameSDK初始化之后调用
     */
    public static void initCmGameAccount() {
        if (!accountInited) {
            LogFacade.error("gamesdk_start", "please call[init Account] after init");
            return;
        }
        long curTime = System.currentTimeMillis();
        // Calls within 5000 ms of the last accepted one are dropped. For example, with
        // lastAccountInitTime at 1,000,000, a call at 1,003,000 (difference 3000) returns early,
        // while one at 1,006,000 is accepted and becomes the new mark.
        if (curTime > 0 && curTime - lastAccountInitTime < 5000) {
            LogFacade.info("gamesdk_start", "initCmGameAccount repeat called and curTime: " + curTime
                    + " sInitAccountTime: " + lastAccountInitTime);
            return;
        }
        lastAccountInitTime = curTime;
        LogFacade.info("gamesdk_start", "initCmGameAccount right");
        // Logs in with LoginCallback, which refreshes the token on success, and then starts the
        // three config fetches with caching off.
        AccountManager.getInstance().login(new LoginCallback());
        requestNetworkDataDefault();
    }

    /**
     * 游戏sdk初始化
     *
     * @param application 必填
     * @param authApp     申请的appinfo，包括appid，baseurl等配置
     */
    public static void initCmGameSdk(
            Application application,
            AppConfig authApp,
            AdProvider adProvider) {
        // Delegates with shared-process support turned off.
        initCmGameSdk(application, authApp, adProvider, false);
    }

    /**
     * 游戏sdk初始化
     *
     * @param application           必填
     * @param authApp               申请的appinfo，包括appid，baseurl等配置
     */
    public static void initCmGameSdk(Application application, AppConfig authApp, AdProvider adProvider, boolean isSharedProcessEnable) {
        // Both checks run before anything is stored, so a missing app id or host throws
        // IllegalArgumentException and leaves SdkGlobals and appInfo untouched.
        if (TextUtils.isEmpty(authApp.getAppId())) {
            throw new IllegalArgumentException("you must supply app_id");
        }

        if (TextUtils.isEmpty(authApp.getAppHost())) {
            throw new IllegalArgumentException("you must supply base url");
        }
        // With this wrapper, getApplicationContext on the stored context returns the Application
        // itself; SdkGlobals and SharedPrefsStore both receive the wrapper.
        AppContextWrapper appContext = new AppContextWrapper(application);

        authApp.setAppId(TrimUtils.trimTrailing(authApp.getAppId(), new char[]{}));
        // The trimmed app id also becomes the SdkGlobals channel, which
        // SdkInitializer.buildInfocValues reads further down, so this setter must run before
        // initSdk.
        SdkGlobals.setChannel(authApp.getAppId());
        authApp.setAppHost(TrimUtils.trimTrailing(authApp.getAppHost(), new char[]{}));
        SdkGlobals.setUserId(authApp.getAppHost());
        SdkGlobals.setAppContext(appContext);
        SdkGlobals.setInitialized(isSharedProcessEnable);
        SdkGlobals.setSdkReady(authApp.isMute());
        SdkGlobals.setDebugMode(authApp.isQuitGameConfirmFlag());
        SdkGlobals.setFloatEnabled(authApp.isQuitGameConfirmRecommand());
        SdkGlobals.setGameId(authApp.getQuitGameConfirmTip());
        SdkGlobals.setApplication(application);
        SdkGlobals.setAdProvider(adProvider);
        StorageProvider.setInstance(new SharedPrefsStore(appContext));
        SdkGlobals.setFeedAdEnabled(authApp.isScreenOn());
        SdkGlobals.setVipEnabled(authApp.isRewarded());
        SdkGlobals.setPayGameShowSwitch(authApp.isNeedH5Pay());
        SdkGlobals.setLoginSwitch(authApp.isShowLogin());
        // Each AppConfig flag is copied into its SdkGlobals field, and later reads depend on them;
        // for example, isShowVip feeds isInterstitialReady, which removeVipTabs checks.
        SdkGlobals.setInterstitialReady(authApp.isShowVip());
        SdkGlobals.setLogEnabled(authApp.isShowBaoQuLogo());
        SdkGlobals.setGameListEnabled(authApp.isShowGameMenu());
        appInfo = authApp;
        // appInfo and accountInited are set only after the checks and copies succeed, so the
        // account calls stay blocked if validation threw.
        accountInited = true;
        CloudConfigManager.init();
        AndroidLogger.install();
        LogFacade.info("gamesdk_start", "initCmGameSdk version: 1.2.2_20200423212320");
        // Analytics setup failures are logged and swallowed, so X5 init, the exit-page prefetch
        // and space-usage collection still run.
        try {
            SdkInitializer.initSdk(application);
        } catch (Exception e) {
            LogFacade.error("gamesdk_start", "initCmGameSdk Infoc initialize exception: " + e.getMessage());
        }
        initX5();
        // Requests related games under "game_exit_page", the key showRecommendDialog reads from
        // GameDataCache when no page id is given.
        GameDataRequest.fetchGameRecommendRelated("game_exit_page", /* exitRecommendTag */ null);

        SpaceUsageEvent.scheduleCollect(application);
    }

    /**
     * @deprecated 即将废弃。
     */
    @Deprecated
    public static void onPageDestroy() {
    }

    /**
     * 去除游戏账号控制回调
     * { @link#setGameAccountCallback }
     */
    public static void removeGameAccountCallback() {
        SdkGlobals.setLifecycleListener(null);
    }

    /**
     * 移除游戏广告控制回调，setGameAdCallback 对应
     */
    public static void removeGameAdCallback() {
        SdkGlobals.setGameAdListener(null);
    }

    /**
     * 移除游戏点击回调，{  setGameClickCallback } 对应
     */
    public static void removeGameClickCallback() {
        SdkGlobals.setGameListener(null);
    }

    /**
     * 去除游戏定制退出信息回调
     * { @link#setGameExitInfoCallback }
     */
    public static void removeGameExitInfoCallback() {
        SdkGlobals.setDownloadListener(null);
    }

    /**
     * 去除游戏列表就绪的回调
     * { @link#setGameListReadyCallback }
     */
    public static void removeGameListReadyCallback() {
        // Clears the login-listener slot that holds the GameListReadyCallback; after this,
        // ClassifyRefreshRunnable logs an empty callback and skips notifying.
        SdkGlobals.setLoginListener(null);
    }

    /**
     * 去除游戏时长的回调
     * { @link#setGamePlayTimeCallback }
     */
    public static void removeGamePlayTimeCallback() {
        SdkGlobals.setPayListener(null);
    }

    /**
     * 移除游戏状态的回调，
     * { setGameStateCallback} 相对应
     */
    public static void removeGameStateCallback() {
        SdkGlobals.setConfigListener(null);
    }

    /**
     * 移除会员信息的回调，即addMemberInfoCallbackAndBackFast的反向操作
     */
    public static void removeMemberInfoCallback(VipStatusCallback callback) {
        SdkGlobals.removeVipStatusCallback(callback);
    }

    /**
     * 申请游戏接口数据
     */
    public static void requestNetworkData(boolean allowCache) {
        // Fetches cloud config, ad config for appInfo's id and default-list flag, and support
        // config. Before initCmGameSdk, appInfo is the default built by createDefaultAppInfo.
        GameDataRequest.fetchCmGameConfig(allowCache);
        GameDataRequest.fetchAdConfig(appInfo.getAppId(), appInfo.isDefaultGameList());
        GameDataRequest.fetchSupportConfig();
    }

    /**
     * 恢复游戏账号信息。
     */
    public static void restoreCmGameAccount(String account) {
        // Unlike the other account calls, this one does not return early when accountInited is
        // false; the flag is passed to AccountManager along with the payload.
        AccountManager.getInstance().applyRestorePayload(accountInited, account);
    }

    // 赋值游戏云参数
    public static void setCmGameAppInfo(AppConfig cmGameAppInfo) {
        // Replaces appInfo directly, without the checks and SdkGlobals copies that initCmGameSdk
        // performs.
        appInfo = cmGameAppInfo;
    }

    /**
     * 设置游戏账号信息的回调函数。
     */
    public static void setGameAccountCallback(GameAccountCallback gameAccountCallback) {
        SdkGlobals.setLifecycleListener(gameAccountCallback);
    }

    // 设置游戏广告回调
    public static void setGameAdCallback(GameAdCallback callback) {
        SdkGlobals.setGameAdListener(callback);
    }

    // 设置游戏点击回调
    public static void setGameClickCallback(GameClickCallback gameClickCallback) {
        SdkGlobals.setGameListener(gameClickCallback);
    }

    /**
     * 游戏退出时需要显示的信息
     */
    public static void setGameExitInfoCallback(DownloadListener iGameDownload) {
        SdkGlobals.setDownloadListener(iGameDownload);
    }

    /**
     * 设置游戏列表的回调函数。
     */
    public static void setGameListReadyCallback(GameListReadyCallback gameListReadyCallback) {
        // Stored in the slot read by SdkGlobals.getLoginListener; ClassifyRefreshRunnable fetches
        // it from there and calls onGameListReady.
        SdkGlobals.setLoginListener(gameListReadyCallback);
    }

    /**
     * 设置游戏时长的回调函数。
     */
    public static void setGamePlayTimeCallback(GamePlayTimeCallback gamePlayTimeCallback) {
        SdkGlobals.setPayListener(gamePlayTimeCallback);
    }

    // 设置游戏状态回调
    public static void setGameStateCallback(ConfigListener callback) {
        SdkGlobals.setConfigListener(callback);
    }

    /**
     * 设置移动游戏的显示view
     */
    public static void setMoveView(FloatItem moveView) {
        CmGameSdk.moveView = moveView;
    }

    /**
     * 设置微信和qq绑定id 都不能空
     */
    public static void setShareAppId(String wxId, String qqId) {
        // If either id is empty, IllegalArgumentException is thrown before any state changes.
        // Otherwise the share library gets both ids, the app context and a ShareModuleCallback
        // that routes its config, report and bitmap requests back into this SDK.
        if (TextUtils.isEmpty(wxId) || TextUtils.isEmpty(qqId)) {
            throw new IllegalArgumentException("id must not be empty");
        }
        SdkGlobals.setAdOpenEnabled(true);
        CmGameShareConstant.setWXShareId(wxId);
        CmGameShareConstant.setQQShareId(qqId);
        CmGameShareConstant.setAppContext(SdkGlobals.getAppContext());
        CmGameShareConstant.setModuleCallBack(new ShareModuleCallback());
    }

    /**
     * 退出推荐弹框dialog
     *
     * @param pageId 页面id
     */
    public static void showRecommendDialog(Context activity, String pageId) {
        // AB test section 3 supplies count (default 2) and distance (default 0) to
        // FrequencyLimiter under the key "recommend"; when the limiter refuses, nothing is fetched
        // or shown.
        int count = AbTestFacade.getAbTestInt(3, "section_show_recommend", "key_count", 2);
        int distance = AbTestFacade.getAbTestInt(3, "section_show_recommend", "key_distance", 0);
        if (!FrequencyLimiter.tryAcquire("recommend", count, distance)) {
            return;
        }
        // A refresh is requested for the page, but the dialog below is built from whatever
        // GameDataCache holds for the page at this point.
        GameDataRequest.fetchGameRecommendRelated("game_exit_page", pageId);

        String realPageId = "game_exit_page";
        // A null or empty pageId falls back to the default exit page key.
        if (!TextUtils.isEmpty(pageId)) {
            realPageId = pageId;
        } else {
            realPageId = "game_exit_page";
        }

        List<CmRelatedGameBean> popupRecommendGames = GameDataCache.getRelatedGames(realPageId);
        // No related games means no dialog.
        if (popupRecommendGames == null || popupRecommendGames.size() <= 0) {
            return;
        }

        ArrayList<GameInfo> infoList = new ArrayList<>();
        for (int i = 0; i < popupRecommendGames.size(); i++) {
            // Each related bean is mapped to its GameInfo through the cache by game id, keeping
            // the related order.
            infoList.add(GameDataCache.findGameInfo(popupRecommendGames.get(i).getGameId()));
        }
        RecommendDialog mRecommendDialog = new RecommendDialog(activity, infoList);
        mRecommendDialog.show();
    }

    /**
     * 直接拉起挑战页面
     *
     * @param context 当前的Activity的context
     */
    public static void startChallenge(Activity context, boolean showActionBar) {
        // Opens the common web view with source 2, the challenge page address and the action-bar
        // flag, then reports through GameMainReport.
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("source", 2);
        String url;
        url = "https://portal.example/game-challenge/home";
        intent.putExtra("key_target_url", url);
        intent.putExtra("key_action_bar", showActionBar);
        context.startActivity(intent);
        new GameMainReport().reportWithName(2, "", "startIntegral");
    }

    /**
     * 开始H5的游戏
     */
    public static void startH5Game(GameInfo gameInfo) {
        // Requires that initCmGameSdk stored both the Application and the app context, or
        // IllegalStateException is thrown. Account sync and token refresh are started before the
        // activity opens.
        if (SdkGlobals.getApplication() == null || SdkGlobals.getAppContext() == null) {
            throw new IllegalStateException("initCmGameSdk failed, check");
        }
        AccountManager.getInstance().syncAccount();
        AccountManager.getInstance().refreshToken();
        H5GameActivity.show(SdkGlobals.getAppContext(), gameInfo, null);
    }

    /**
     * 开始一个H5游戏
     */
    public static void startH5Game(String gameId) {
        // An unknown id, or one hidden by the getGameInfoList filter, throws IllegalStateException
        // instead of returning quietly.
        GameInfo gameInfo = getGameInfoByGameId(gameId);
        if (gameInfo != null) {
            startH5Game(gameInfo);
        } else {
            throw new IllegalStateException("Game[" + gameId + "] not found");
        }
    }

    /**
     * 直接拉起积分页面
     *
     * @param context 当前的Activity的context
     */
    public static void startIntegral(Activity context, boolean showActionBar) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("source", 2);
        String url;
        url = "https://portal.example/credits";
        intent.putExtra("key_target_url", url);
        intent.putExtra("key_action_bar", showActionBar);
        context.startActivity(intent);
        new GameMainReport().reportWithName(2, "", "startIntegral");
    }

    /**
     * 直接拉起抽奖页面
     *
     * @param context 当前的Activity的context
     */
    public static void startLucky(Activity context, boolean showActionBar) {
        // Opens the lucky-draw activity with source 2; passing 0 for both animations suppresses
        // the transition.
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        intent.putExtra("source", 2);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        new GameMainReport().reportWithName(2, "", "startIntegral");
    }

    /**
     * 直接拉起游戏更多游戏列表页面
     *
     * @param context 当前的Activity的context
     */
    public static void startMoreGame(Activity context) {
        List<CmGameClassifyTabInfo> gameList = getGameClassifyTabsData();
        if (gameList == null || gameList.size() == 0) {
            return;
        }
        // Skips tab 0 and opens the first tab of type "game" at its own index with that tab's
        // name; for example, tabs [x, vip, game] open index 2. Nothing happens when no such tab
        // exists.
        for(int i=1; i<gameList.size(); i++){
            CmGameClassifyTabInfo info = gameList.get(i);
            if(info != null && "game".equals(info.getType())){
                GameClassifyActivity.do__4(context, i, null, info.getName());
                new GameMainReport().reportWithName(2, info.getName(), "startNewGame");
                return;
            }
        }

    }
}
