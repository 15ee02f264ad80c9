/*
 * Runs an H5 game in the base web host behind a loading overlay with a progress bar, while it logs
 * in, fetches startup parameters and loads the game URL. The static chain show, checkTTPermission
 * and showGameWithGameInfo validates a GameInfo, requests permissions when needed, then starts
 * this activity or its landscape variant with the game fields as extras. init reads those extras
 * and reports the start, and initView builds the overlay and calls startLoading, which posts a
 * 5-second message and runs loadGame. The game is revealed only when tryToEnterGame sees progress
 * at 100 and pageFinished set. The static helpers take the activity as an argument and forward to
 * its fields and methods, including private ones.
 */
package com.cmcm.cmgame.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.game.CmGameSdk;
import app.game.GameStartupReporter;
import app.game.LayoutIds;
import com.juzhe.www.R;
import app.game.ViewIds;
import game.ad.interaction.LoadingAdView;
import app.gamedata.AdConfig;
import app.image.request.ImageLoader2;
import app.ui.listener.GameNameCallback;
import app.ui.listener.H5PayResultCallback;
import app.ui.listener.MoveUpdateListener;
import app.ui.listener.PayRetryCallback;
import app.ui.listener.PermissionCallback;
import app.ui.listener.StartupParamsFetcher;
import app.ui.listener.UiUpdateRunnable;
import app.ui.listener.WebTouchListener;
import app.log.LogFacade;
import app.membership.MembershipManager;
import app.report.event.GameMainReport;
import app.report.event.ItemReporter;
import app.gamedata.request.AccountManager;
import app.gamedata.request.ClientRequestParams;
import app.gamedata.request.GameDataRequest;
import app.gamestate.GameStateTracker;
import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.PermissionHelper;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.quavavo.util.UrlHelper;
import app.view.handlers.FloatItem;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.H5Extend;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;
import com.cmcm.cmgame.view.GameMoveView;

import java.lang.ref.WeakReference;

public class H5PayGameActivity extends BaseH5GameActivity {
    /**
     * Posted 5 s after startLoading; loadUrl removes it, and onStartupParamsFail replaces it with
     * MESSAGE_WAIT_TIME_OUT. Either message ends in updateLoadingOnUi through MessageHandler.
     */
    private static final int MESSAGE_JUMP_ACTIVITY_PAY = 1;
    /**
     * Posted by onStartupParamsFail for whatever is left of the 5-second window. For example, a
     * failure after 1200 ms posts it 3800 ms later.
     */
    private static final int MESSAGE_WAIT_TIME_OUT = 2;
    public ValueAnimator progressAnimator;
    public ProgressBar loadingProgress;
    public LinearLayout loadingLayout;
    public TextView gameNameView;
    public RelativeLayout bannerContainer;
    /**
     * Static, so showGameWithGameInfo can set it before the activity exists and showLoadingAd can
     * read it in onCreate. It keeps the value from the last launched game and changes only when
     * that game has an H5Extend.
     */
    public static boolean landscapeGame;
    public String loadingImg;
    public View coverLayer;
    /**
     * When true, tryToEnterGame removes the overlay but keeps the web host invisible.
     */
    public boolean requestFailed = false;
    /**
     * One of the two conditions checked by tryToEnterGame. init and reload reset it to false, and
     * onWebViewPageFinished sets it.
     */
    public boolean pageFinished = false;
    /**
     * Set in loadGame; onStartupParamsFail measures how long the failed request took from this
     * value.
     */
    public long startupTime;
    /**
     * startProgressAnimation animates from this value to 100, and showing the overlay resets it to
     * 0.
     */
    public int progress = 0;
    /**
     * True between onResume and onPause; setGameName posts its UI update only while this is false.
     */
    public boolean resumed = false;
    public MessageHandler handler;
    public GameMoveView moveView;
    /**
     * Taken from CmGameSdk.getMoveView in init. When it is null, initView hides moveView and no
     * screen callback is kept.
     */
    public FloatItem moveViewHolder;
    public FloatItem.ScreenCallback screenCallback;

    /**
     * The static helpers from here on forward to instance members of the given activity;
     * setProgressValue returns the value it stored.
     */
    public static int setProgressValue(H5PayGameActivity activity, int progress) {
        activity.progress = progress;
        return progress;
    }

    public static void updateLoadingOnUi(H5PayGameActivity activity) {
        activity.updateLoadingOnUi();
    }

    public static void loadUrl(H5PayGameActivity activity, String params) {
        activity.loadUrl(params);
    }

    public static void startLoading(H5PayGameActivity activity, boolean isReload) {
        activity.startLoading(isReload);
    }

    public static FloatItem.ScreenCallback getScreenCallback(H5PayGameActivity activity) {
        return activity.screenCallback;
    }

    public static ProgressBar getLoadingProgress(H5PayGameActivity activity) {
        return activity.loadingProgress;
    }

    public static int getProgressValue(H5PayGameActivity activity) {
        return activity.progress;
    }

    public static void requestStartupParams(H5PayGameActivity activity) {
        activity.requestStartupParams();
    }

    public static void onStartupParamsFail(H5PayGameActivity activity) {
        activity.onStartupParamsFail();
    }

    public static String buildExtraJson(H5PayGameActivity activity) {
        return activity.buildExtraJson();
    }


    @Override
    public int getContentViewRsId() {
        return LayoutIds.cmgame_sdk_activity_h5_game_layout;
    }

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        if (intent != null) {
            gameUrl = intent.getStringExtra("ext_url");
            gameName = intent.getStringExtra("ext_name");
            loadingImg = intent.getStringExtra("ext_game_loading_img");
            gameId = intent.getStringExtra("ext_game_id");
            // Defaults to 0 when the extra is absent, and buildExtraJson then falls back to the
            // string gameId.
            gameIdServer = intent.getIntExtra("ext_game_id_server", 0);
            gameVersion = intent.getStringExtra("ext_h5_game_version");
            haveSetState = intent.getBooleanExtra("haveSetState", false);
            // menuStyle keeps its inherited value unless this extra is present, and
            // showGameWithGameInfo adds the extra only for a non-empty style.
            if (intent.hasExtra("ext_menu_style")) {
                menuStyle = intent.getStringExtra("ext_menu_style");
            }
            GameDataRequest.fetchGameRecommendRelated("game_exit_page", gameId);
            if (gameVersion == null) {
                gameVersion = "";
            }
            gameCategoryType = intent.getStringExtra("game_category_type");
            // The current time is stored under the key startup_time_game_ followed by the game id,
            // before the start reports are sent.
            saveStartupTime();
            GameStartupReporter.getInstance().startPlay(gameUrl, gameId);
            GameMainReport report = new GameMainReport();
            report.reportGameStart(gameName, gameCategoryType, 3, (short) 0, (short) 0, 0);

            pageFinished = false;

            // startLoading and loadUrl post to and clear this handler, so it has to be created
            // before either of them runs.
            handler = new MessageHandler(this);
            moveViewHolder = CmGameSdk.getMoveView();
            if (moveViewHolder != null) {
                screenCallback = moveViewHolder.getScreenCallback();
            }

            onInitDone();

            // When a masked mobile number is stored, it is formatted into the cmgame_sdk_have_bind
            // string and shown as a toast using the application context.
            String phone = SpHelper.getString("key_masked_mobile", "");
            if (!TextUtils.isEmpty(phone)) {
                String msg = String.format(getResources().getString(R.string.cmgame_sdk_have_bind), phone);
                Toast.makeText(SdkGlobals.getAppContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        gameNameView = findViewById(ViewIds.cmgame_sdk_text_game_name);
        if (!TextUtils.isEmpty(gameName)) {
            gameNameView.setText(gameName);
        }
        if (!TextUtils.isEmpty(loadingImg)) {
            ImageLoader2.loadImage(context, loadingImg, loadingImage);
        }
        bannerContainer = findViewById(ViewIds.cmgame_sdk_banner_container);
        bannerContainer.setVisibility(View.GONE);
        loadingLayout = findViewById(ViewIds.cmgame_sdk_idLoadding);
        coverLayer = findViewById(ViewIds.cmgame_sdk_coverLayer);
        loadingProgress = findViewById(ViewIds.cmgame_sdk_loading_progressbar);

        FrameLayout loadingAd = findViewById(ViewIds.cmgame_sdk_loading_native_container);
        // The native loading ad container starts hidden, and nothing in this class makes it
        // visible again.
        loadingAd.setVisibility(View.GONE);

        // The touch listener is attached only when both the host and its WebView exist.
        if (webViewHost != null && webViewHost.getWebView() != null) {
            webViewHost.getWebView().setOnTouchListener(new WebTouchListener(this));
        }
        // This runs after the overlay views are looked up, because setLoadingVisible uses
        // loadingLayout, loadingImage and coverLayer.
        startLoading(false);

        moveView = findViewById(ViewIds.cmgame_sdk_top_view);

        LogFacade.debug("cmgame_move", "游戏界面开始展示，准备展示View");
        if (moveViewHolder != null) {
            LogFacade.debug("cmgame_move", "外部View不为空");
            moveView.setCmGameTopView(moveViewHolder);
        } else {
            LogFacade.debug("cmgame_move", "外部View没有设置");
            moveView.setVisibility(View.GONE);
        }
    }

    /**
     * Records startupTime first, then either logs in, with H5PayResultCallback receiving the
     * outcome, or goes straight to requestStartupParams when already logged in.
     */
    private void loadGame() {
        startupTime = System.currentTimeMillis();
        if (!AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().login(new H5PayResultCallback(this));
        } else {
            requestStartupParams();
        }
    }

    private void requestStartupParams() {
        // The fetch is handed to StartupParamsFetcher under the default timeout of ExecutorUtils.
        ExecutorUtils.runWithDefaultTimeout(new StartupParamsFetcher(this));
    }

    /**
     * Builds {"common":<client params JSON>,"game_id_server":"<id>"} by string concatenation, with
     * the id quoted in both branches. For example, gameIdServer 42 gives "game_id_server":"42",
     * and 0 puts the gameId string in its place.
     */
    public final String buildExtraJson() {
        String extraJson;
        if (gameIdServer != 0) {
            extraJson = "{" + "\"common\":" +
                    new ClientRequestParams().toJsonString() +
                    ",\"game_id_server\":\"" + gameIdServer +
                    "\"}";
        } else {
            extraJson = "{" + "\"common\":" +
                    new ClientRequestParams().toJsonString() +
                    ",\"game_id_server\":\"" + gameId +
                    "\"}";
        }
        return extraJson;
    }

    // 保存游戏启动时间
    private void saveStartupTime() {
        // The save is skipped for an empty id, so no key without a game suffix is ever written.
        if (!TextUtils.isEmpty(getGameId())) {
            SpHelper.putLong("startup_time_game_" + getGameId(), System.currentTimeMillis());
        }
    }

    public final boolean isRequestFailed() {
        return requestFailed;
    }

    @Override
    public void setRequestFailed(boolean requestFailed) {
        this.requestFailed = requestFailed;
    }

    /**
     * isReload is not read here. Showing the overlay resets progress to 0 and starts a 6-second
     * ease-in-out animation to 100; hiding it cancels the animator and drops it.
     */
    public final void setLoadingVisible(boolean visible, boolean isReload) {
        if (visible) {
            progress = 0;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) loadingLayout.getLayoutParams();
            // The top padding is fixed at 0, and the same layout params object is set back on the
            // layout.
            int pt = 0;
            loadingLayout.setPadding(0, pt, 0, 0);
            loadingLayout.setLayoutParams(lp);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.VISIBLE);
            coverLayer.setVisibility(View.VISIBLE);
            // 进度条动画
            startProgressAnimation(6000, false);
        } else {
            loadingLayout.setVisibility(View.GONE);
            loadingImage.setVisibility(View.GONE);
            coverLayer.setVisibility(View.GONE);
            try {
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                    progressAnimator = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Overwrites progressAnimator, so reload and speedupAnimation cancel the old animator before
     * calling this. For example, with progress at 0 and time 6000, the bar runs 0 to 100 over 6 s,
     * and MoveUpdateListener receives every frame.
     */
    public final void startProgressAnimation(int time, boolean accel) {
        progressAnimator = ValueAnimator.ofInt(progress, 100);
        progressAnimator.setDuration(time);
        if (accel) {
            progressAnimator.setInterpolator(new AccelerateInterpolator());
        } else {
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        progressAnimator.addUpdateListener(new MoveUpdateListener(this));
        progressAnimator.start();
    }

    @Override
    public void onWebViewPageFinished(String url) {
        if (webViewHost.getWebView() == null) {
            return;
        }
        // Marks the page as done and then tries to enter the game. If the progress has not reached
        // 100 yet, the running animation is shortened to 1 s instead.
        setPageFinished(true);
        if (!tryToEnterGame()) {
            speedupAnimation();
        }
        Log.i("gamesdk_h5paygame", "onPageFinished is be called url is " + url);
        finishedGameId = getGameId();
    }

    public final void loadUrl(String params) {
        // 取消超时消息后加载游戏地址，有参数时拼接到地址上
        handler.removeMessages(MESSAGE_JUMP_ACTIVITY_PAY);
        // gameUrl itself stays unchanged; the parameters only go into this single load.
        String url = gameUrl;
        if (!TextUtils.isEmpty(params)) {
            url = UrlHelper.appendParam(url, params);
        }
        LogFacade.info("gamesdk_h5paygame", "loadUrl url => " + url);
        webViewHost.loadUrl(url);
    }

    public final void startLoading(boolean isReload) {
        // The timeout is posted before loading starts; if loadUrl has not removed it within 5 s,
        // MessageHandler calls updateLoadingOnUi.
        handler.sendEmptyMessageDelayed(MESSAGE_JUMP_ACTIVITY_PAY, 5000L);
        setLoadingVisible(true, isReload);
        showErrorArea(false);
        // 加载启动参数
        loadGame();
    }

    @Override
    public void finish() {
        Log.d("gamesdk_h5paygame", "finish");
        super.finish();
    }

    public boolean tryToEnterGame() {
        if (isFinishing()) {
            return false;
        }
        // 进度到100且页面加载完成后才允许进游戏
        // 100%的进度条马上自动消失，开始游戏
        if (progress >= 100 && pageFinished) {
            // The overlay is hidden in both outcomes. A failed request leaves the page invisible,
            // and moveView is shown only when the request succeeded.
            setLoadingVisible(false, false);
            if (isRequestFailed()) {
                if (webViewHost != null) {
                    webViewHost.setVisibility(View.INVISIBLE);
                }
            } else {
                if (webViewHost != null) {
                    webViewHost.setVisibility(View.VISIBLE);
                }
                if (moveView != null) {
                    moveView.show();
                }
            }
            return true;
        }
        return false;
    }

    public final void onStartupParamsFail() {
        // Example: a failure 1200 ms after loadGame removes the 5-second message and posts
        // MESSAGE_WAIT_TIME_OUT after 3800 ms. At 5000 ms or later nothing is rescheduled, and any
        // pending first message stays in place.
        long passedTime = System.currentTimeMillis() - startupTime;
        Log.i("gamesdk_h5paygame", "requestStartupParamsFail interval: " + passedTime + " mStartupTime: " + startupTime);
        if (passedTime < 5000L) {
            handler.removeMessages(MESSAGE_JUMP_ACTIVITY_PAY);
            handler.sendEmptyMessageDelayed(MESSAGE_WAIT_TIME_OUT,
                    5000L - passedTime);
        }
    }

    @Override
    public void setGameName(String gameName) {
        // The gameName argument is not stored; GameNameCallback is posted to the UI thread only
        // while the activity is not resumed.
        if (!resumed) {
            runOnUiThread(new GameNameCallback(this));
        }
    }

    private void updateLoadingOnUi() {
        runOnUiThread(new UiUpdateRunnable(this));
    }

    // 快速完成加载动画
    public void speedupAnimation() {
        // Does nothing when there is no animator, for example after the overlay has been hidden.
        if (progressAnimator == null) {
            return;
        }
        // Only a running animation is restarted: it is cancelled, then a 1000 ms accelerating run
        // goes from the current progress to 100.
        if (progressAnimator.isStarted() && progressAnimator.isRunning()) {
            progressAnimator.cancel();
            startProgressAnimation(1000, true);
        }
    }

    /**
     * Entry point that logs and returns on a null context, a missing GameInfo or H5 game, or an
     * empty game URL, and otherwise goes on to the permission check.
     */
    public static void show(Context context, GameInfo gameInfo, ItemReporter.ReportItem reportItem) {
        final String errMsg = "show gameInfo is null";
        if (context == null) {
            Log.e("gamesdk_h5paygame", "show context is null");
            return;
        }
        if (gameInfo == null || gameInfo.getH5Game() == null || TextUtils.isEmpty(gameInfo.getH5Game().getH5_game_url())) {
            Log.e("gamesdk_h5paygame", errMsg);
            return;
        }

        checkTTPermission(context, gameInfo, reportItem);

    }

    // 未获得所需权限时先请求权限，否则直接打开游戏
    public static void checkTTPermission(final Context context, final GameInfo gameInfo, final ItemReporter.ReportItem reportItem) {
        // When any permission is missing, PermissionRequestActivity starts with request code 1,
        // and PermissionCallback holds the context, game and report item.
        if (!PermissionHelper.checkAllPermissionsGranted()) {
            PermissionRequestActivity.start(context, new PermissionCallback(context, gameInfo, reportItem), 1);
            return;
        }
        showGameWithGameInfo(context, gameInfo, reportItem);
    }

    public static void showGameWithGameInfo(
            Context context,
            GameInfo gameInfo,
            @Nullable ItemReporter.ReportItem reportItem) {
        if (gameInfo == null || gameInfo.getH5Game() == null) {
            Log.i("gamesdk_h5paygame", "showGameWithGameInfo parameter is illegal");
            return;
        }

        String gameUrl = gameInfo.getH5Game().getH5_game_url();
        String gameVersion;
        // BQ games take the version from pkg_ver, and all other games take it from h5_game_ver.
        if (gameInfo.isBQGame()) {
            gameVersion = gameInfo.getH5Game().getPkg_ver();
        } else {
            gameVersion = gameInfo.getH5Game().getH5_game_ver();
        }
        // Stays 0 when there is no H5Extend, which later makes buildExtraJson use gameId.
        int gameServerId = 0;

        H5Extend h5Extend = gameInfo.getH5Extend();
        String menuStyle = null;
        if (h5Extend != null) {
            gameServerId = h5Extend.getGameIdServer();
            menuStyle = h5Extend.getMenuStyle();
        }
        if (gameInfo.getH5Extend() != null) {
            landscapeGame = gameInfo.getH5Extend().isLandscapeGame();
        }

        if (SdkGlobals.getGameListener() != null) {
            SdkGlobals.getGameListener().gameClickCallback(gameInfo.getName(), gameInfo.getGameId());
        }

        // Any exception while building or starting the intent is printed and swallowed rather than
        // thrown to the caller.
        try {
            Intent intent;
            if (h5Extend != null && h5Extend.isLandscapeGame()) {
                intent = new Intent(context, H5PayGameLandscapeActivity.class);
            } else {
                intent = new Intent(context, H5PayGameActivity.class);
            }

            intent.putExtra("ext_url", gameUrl);
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("ext_icon", gameInfo.getIconUrlSquare());
            intent.putExtra("ext_slogan", gameInfo.getSlogan());
            intent.putExtra("ext_game_loading_img", gameInfo.getH5Game().getGameLoadingImg());
            intent.putExtra("ext_name", gameInfo.getName());
            intent.putExtra("ext_game_id", gameInfo.getGameId());
            intent.putExtra("ext_game_id_server", gameServerId);
            intent.putExtra("ext_h5_game_version", gameVersion);
            intent.putExtra("ext_game_type", gameInfo.getType());
            intent.putExtra("game_category_type", gameInfo.getGameType());
            intent.putExtra("haveSetState", gameInfo.isHaveSetState());
            intent.putStringArrayListExtra("ext_type_tags", gameInfo.getTypeTagList());

            if (!TextUtils.isEmpty(menuStyle)) {
                intent.putExtra("ext_menu_style", menuStyle);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPageFinished(boolean pageFinished) {
        this.pageFinished = pageFinished;
    }

    @Override
    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * Holds the activity through a WeakReference so that pending delayed messages do not keep it
     * alive. Messages that arrive after the activity is gone, finishing or destroyed are dropped.
     */
    private static class MessageHandler extends Handler {
        public WeakReference<H5PayGameActivity> activityRef;

        public MessageHandler(H5PayGameActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            H5PayGameActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Both the 5-second message and the shortened failure message lead to the same UI
                // update.
                case MESSAGE_JUMP_ACTIVITY_PAY:
                case MESSAGE_WAIT_TIME_OUT:
                    activity.updateLoadingOnUi();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 保持屏幕常亮
        if (SdkGlobals.isFeedAdEnabled()) {
            // Keeping the screen on depends on the feed-ad flag and not on the game.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Android requires requestWindowFeature before any content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        showLoadingAd();
        GameStateTracker.getInstance().reportStart(getGameId());
    }

    /**
     * Returns for landscape games and for VIP members. It also returns when a native loading id
     * exists and its switch is on. Otherwise an interaction ad loads only when its switch is on
     * and an id exists. Both switches default to true when they are not configured.
     */
    public final void showLoadingAd() {
        if (landscapeGame) {
            return;
        }
        MemberInfoRes memberInfo = MembershipManager.getCachedInfo();
        // 会员不显示广告
        if (memberInfo != null && memberInfo.isVip()) {
            Log.i("gamesdk_h5paygame", "showGameLoadExpressInteractionAd isvip");
            return;
        }
        String loadAd = AdConfig.getLoadingNativeId2();
        String exAd = AdConfig.getGameLoadExadId();
        boolean exAdSwitch = AdConfigHelper.getAdConfigTyped("", "pay_game_loading_express_ad_switch", true, boolean.class);
        boolean adSwitch = AdConfigHelper.getAdConfigTyped("", "pay_game_loading_ad_switch", true, boolean.class);

        if (!TextUtils.isEmpty(loadAd) && adSwitch) {
            return;
        }
        if (exAdSwitch && !TextUtils.isEmpty(exAd)) {
            LoadingAdView loadingAdView = new LoadingAdView(this);
            loadingAdView.setCallback(new PayRetryCallback(this));
            loadingAdView.loadInteractionAd(exAd);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed here and handled by handleBackKey.
            handleBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String url = intent.getStringExtra("ext_url");
            // A missing URL or the same URL returns before reload, so the running game is left as
            // it is. A null intent skips this block and goes straight to reload.
            if (url == null || url.equals(gameUrl)) {
                return;
            }
            // Only these fields are refreshed; menuStyle and gameCategoryType keep their previous
            // values.
            gameUrl = url;
            gameName = intent.getStringExtra("ext_name");
            loadingImg = intent.getStringExtra("ext_game_loading_img");
            gameId = intent.getStringExtra("ext_game_id");
            gameIdServer = intent.getIntExtra("ext_game_id_server", 0);
            gameVersion = intent.getStringExtra("ext_h5_game_version");
            haveSetState = intent.getBooleanExtra("haveSetState", false);
            GameDataRequest.fetchGameRecommendRelated("game_exit_page", gameId);
            if (gameVersion == null) {
                gameVersion = "";
            }
            saveStartupTime();
            if (!TextUtils.isEmpty(gameName)) {
                gameNameView.setText(gameName);
            }
            if (!TextUtils.isEmpty(loadingImg)) {
                ImageLoader2.loadImage(context, loadingImg, loadingImage);
            }

            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
            GameStartupReporter.getInstance().startPlay(gameUrl, gameId);
        }
        // reload resets the page state and restarts the timeout, login and parameter fetch for the
        // new URL.
        reload();
    }

    @Override
    public void reload() {
        if (webViewHost == null) {
            return;
        }
        // 游戏页刷新时，清除动画
        try {
            if (progressAnimator != null) {
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // pageFinished is reset so that the reloaded page has to finish again before
        // tryToEnterGame lets the player in.
        pageFinished = false;
        startLoading(true);
    }


    @Override
    public void onDestroy() {
        resumed = false;
        try {
            if (null != progressAnimator) {
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (moveView != null) {
            moveView.release();
        }
        moveViewHolder = null;
        screenCallback = null;
        // The moveView references are cleared first, then releaseResources runs before
        // super.onDestroy.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // lastUrl ends up equal to gameUrl after every resume.
        if (TextUtils.isEmpty(lastUrl) || !lastUrl.equals(gameUrl)) {
            lastUrl = gameUrl;
        }
        // The page is told through JavaScript that the activity is visible; onPause sends the
        // matching onActivityHide.
        evaluateJavascript("javascript:onActivityShow()");
        // The flag is consumed once per resume, and the phone login screen opens with code 4 only
        // when no masked mobile is stored.
        if (pendingPhoneLogin) {
            pendingPhoneLogin = false;
            String maskedPhone = SpHelper.getString("key_masked_mobile", "");
            if (TextUtils.isEmpty(maskedPhone)) {
                PhoneLoginActivity.startPhoneLogin(this, 4);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        evaluateJavascript("javascript:onActivityHide()");
        GameStateTracker.getInstance().pause();
    }

    @Override
    public void onRefreshBtnClick() {
        // The overlay is shown and the WebView reloads directly, without startLoading, so there is
        // no timeout message, login or parameter fetch, and pageFinished is not reset.
        setLoadingVisible(true, true);
        webViewHost.reload();
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

}
