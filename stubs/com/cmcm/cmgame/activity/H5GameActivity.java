// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the H5 game page. show() opens the game's H5 page
// in a WebView (a blank page for the listed games) with the game's menu (FixedMenuView: more, close); touches on the
// page count as play for the recently played list (GameStartupReporter); ads never fill, so the ad hooks only record
// state. Leaving the game tells the app's callbacks what the SDK would: the time played (GamePlayTimeCallback) and the
// game account's restore payload (GameAccountCallback): the one the app restored, else a new tourist account's.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.game.GameAccountCallback;
import app.game.GamePlayTimeCallback;
import app.game.GameStartupReporter;
import app.gamedata.request.AccountManager;
import app.quavavo.util.SdkGlobals;
import app.ui.listener.H5GameTouchListener;
import app.ui.listener.MenuActionCallback;
import app.view.handlers.FloatItem;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.view.FixedMenuView;

import java.util.UUID;

public class H5GameActivity extends BaseH5GameActivity {
    /** What drives the loading screen; none here, so the loading screen just ends. */
    public interface LoadingController {
        void finishLoading();
    }

    static final int MSG_INTERACTION_AD = 1002;

    public WebHost gameWebView;
    public WebHost gameView;
    public ProgressBar progressBar;
    public int progressValue;
    public boolean loadingVisible;
    public boolean pageFinished;
    public LoadingController loadingController;
    public FloatItem.ScreenCallback touchHandler;
    public boolean giveReward;
    public boolean rewardNotified;
    public boolean clearTTRewardFlag;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INTERACTION_AD) {
                loadGameInteractionAd(H5GameActivity.this);
            }
        }
    };

    /** Opens the game's H5 page; a game without one is not opened. */
    public static void show(Context context, GameInfo gameInfo, Object reportItem) {
        showGameWithGameInfo(context, gameInfo, reportItem);
    }

    public static void showGameWithGameInfo(Context context, GameInfo gameInfo, Object reportItem) {
        if (context == null || gameInfo == null || gameInfo.getH5Game() == null
                || gameInfo.getH5Game().getH5_game_url() == null) {
            Log.i(TAG, "showGameWithGameInfo: no game page");
            return;
        }
        Intent intent = new Intent(context, H5GameActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("ext_url", gameInfo.getH5Game().getH5_game_url());
        intent.putExtra("ext_name", gameInfo.getName());
        intent.putExtra("ext_game_id", gameInfo.getGameId());
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        gameUrl = intent.getStringExtra("ext_url");
        gameName = intent.getStringExtra("ext_name");
        gameId = intent.getStringExtra("ext_game_id");
        GameStartupReporter.getInstance().startPlay(gameUrl, gameId);
    }

    @Override
    public void initView() {
        super.initView();
        gameWebView = webViewHost;
        gameView = webViewHost;
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        FrameLayout content = findViewById(android.R.id.content);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        webViewHost.getWebView().setOnTouchListener(new H5GameTouchListener(this));
        FixedMenuView menu = new FixedMenuView(this);
        menu.updateRefreshIcon(true, true);
        menu.setOnItemClickListener(new MenuActionCallback(this, true, true));
        content.addView(menu, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        loadingVisible = true;
        webViewHost.loadUrl(gameUrl);
    }

    @Override
    public void onWebViewPageFinished(String url) {
        pageFinished = true;
        progressValue = 100;
        progressBar.setProgress(100);
        finishedGameId = gameId;
        tryToEnterGame();
    }

    /** Ends the loading state once the page has loaded and the progress is full. */
    public boolean tryToEnterGame() {
        if (isFinishing() || !pageFinished || progressValue < 100) {
            return false;
        }
        loadingVisible = false;
        progressBar.setVisibility(android.view.View.GONE);
        return true;
    }

    private long resumedAt;
    private long playedMillis;

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playedMillis += SystemClock.elapsedRealtime() - resumedAt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GamePlayTimeCallback playTime = SdkGlobals.getPayListener();
        if (playTime != null) {
            playTime.gamePlayTimeCallback(gameId, (int) (playedMillis / 1000));
        }
        GameAccountCallback account = SdkGlobals.getLifecycleListener();
        if (account != null) {
            AccountManager accounts = AccountManager.getInstance();
            String payload = accounts.getTrulyRestorePayload();
            if (payload.isEmpty()) {
                payload = "tourist-" + UUID.randomUUID();
                accounts.setRestorePayLoad2(payload);
            }
            account.onGameAccount(payload);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        gameWebView = null;
        gameView = null;
    }

    public boolean getClearTTRewardFlag() {
        return clearTTRewardFlag;
    }

    public void setClearTTRewardFlag(boolean flag) {
        clearTTRewardFlag = flag;
    }

    public static FloatItem.ScreenCallback getTouchHandler(H5GameActivity activity) {
        return activity.touchHandler;
    }

    public static ProgressBar getProgressBar(H5GameActivity activity) {
        return activity.progressBar;
    }

    public static LoadingController getLoadingController(H5GameActivity activity) {
        return activity.loadingController;
    }

    public static Handler getHandler(H5GameActivity activity) {
        return activity.handler;
    }

    public static boolean isLoadingVisible(H5GameActivity activity) {
        return activity.loadingVisible;
    }

    public static int setProgressValue(H5GameActivity activity, int value) {
        activity.progressValue = value;
        return value;
    }

    public static int getProgressValue(H5GameActivity activity) {
        return activity.progressValue;
    }

    /** Interaction ads never fill: nothing is shown. */
    public static void loadGameInteractionAd(H5GameActivity activity) {
        Log.i(TAG, "interaction ad: no ad");
    }

    public static void handleHomeKey(H5GameActivity activity) {
        Log.i(TAG, "home key");
    }

    /** A result reported by the game page's script. */
    public static void onJsResult(H5GameActivity activity, Context context, String action, String data) {
        Log.i(TAG, "js result " + action + ": " + data);
    }

    public static void onRewardAdClosed(H5GameActivity activity, boolean rewarded) {
        activity.giveReward = rewarded;
        activity.rewardNotified = true;
    }

    public static void setGiveReward(H5GameActivity activity, boolean giveReward) {
        activity.giveReward = giveReward;
    }

    public static void setRewardNotified(H5GameActivity activity, boolean notified) {
        activity.rewardNotified = notified;
    }
}
