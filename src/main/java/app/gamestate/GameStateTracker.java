/*
 * Tracks play time for one game session from touch events and sends it as local broadcasts with
 * action cmgamesdk_game_state. All timing state lives in the shared singleton's fields: onTouch
 * accumulates time and calls reportUpdate every time more than ten seconds have been added since
 * the last report. The expected order is reportStart, touches, optional pause, then reportExit,
 * which broadcasts the final total and then calls reset. Each broadcast carries whatever string is
 * currently in state, together with the game's id, name and type looked up from the game id.
 */
package app.gamestate;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.game.CmGameSdk;
import app.quavavo.util.SdkGlobals;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.concurrent.TimeUnit;

public class GameStateTracker {

    public static final String ACTION_GAME_STATE = "cmgamesdk_game_state";
    /**
     * 游戏ID，类型 String
     */
    public static final String KEY_GAME_ID = "game_id";
    /**
     * 游戏名称，类型：String
     */
    public static final String KEY_GAME_NAME = "game_name";
    /**
     * 游戏分类，类型：String
     */
    public static final String KEY_GAME_TYPE = "game_type";
    /**
     * 游戏状态，类型：String，取值 {@link GameStateTracker#STATE_START}，{@link GameStateTracker#STATE_UPDATE}，{@link GameStateTracker#STATE_EXIT}
     */
    public static final String KEY_GAME_STATE = "game_state";
    /**
     * 游戏时长，类型：long，单位：ms
     */
    public static final String KEY_PLAY_TIME = "play_time";

    /**
     * 游戏状态：开始
     */
    public static final String STATE_START = "start";
    /**
     * 游戏状态：进行中
     */
    public static final String STATE_UPDATE = "update";
    /**
     * 游戏状态：退出
     */
    public static final String STATE_EXIT = "exit";

    /**
     * 两次屏幕滑动的最大间隔，超出此间隔不计入游戏时长
     */
    public static final long PLAY_TIME_GAP_MS = TimeUnit.MINUTES.toMillis(1);
    /**
     * 游戏状态更新间隔
     */
    public static final long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Accumulated milliseconds, counting only gaps between consecutive touches that are shorter
     * than PLAY_TIME_GAP_MS.
     */
    public long playTime;
    /**
     * Value of playTime at the last update broadcast, used to space out reports.
     */
    public long lastReportedPlayTime;
    /**
     * Zero after reset or pause, so the delta on the next touch is the whole epoch time, which
     * exceeds the gap and adds nothing.
     */
    public long lastTouchTime;
    public String state;

    public GameStateTracker() {
        reset();
    }

    private static final class Holder {
        public static final GameStateTracker INSTANCE = new GameStateTracker();
    }

    public static GameStateTracker getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns null when the SDK has no GameInfo for the id, so broadcast then sends nothing.
     */
    @Nullable
    public final Intent buildIntent(String state, String gameId) {
        GameInfo info = CmGameSdk.getGameInfoByGameId(gameId);
        if (info == null) {
            return null;
        }

        Intent intent = new Intent(ACTION_GAME_STATE);
        intent.putExtra(KEY_GAME_ID, info.getGameId());
        intent.putExtra(KEY_GAME_NAME, info.getName());
        intent.putExtra(KEY_GAME_TYPE, info.getType());
        intent.putExtra(KEY_GAME_STATE, state);
        intent.putExtra(KEY_PLAY_TIME, playTime);
        return intent;
    }

    public final void reset() {
        lastTouchTime = 0L;
        lastReportedPlayTime = 0L;
        playTime = 0L;
        state = "";
    }

    public final void reportUpdate(String gameId) {
        state = STATE_UPDATE;
        broadcast(gameId);
    }

    /**
     * Sends on the local broadcast manager, so only receivers registered in this process see it.
     */
    public final void broadcast(String gameId) {
        Intent intent = buildIntent(state, gameId);
        if (intent != null) {
            LocalBroadcastManager.getInstance(SdkGlobals.getAppContext()).sendBroadcast(intent);
        }
    }

    /**
     * 记录游戏时长，在有触屏动作发生时调用，即 MotionEvent.getAction() == MotionEvent.ACTION_DOWN 或 MotionEvent.ACTION_MOVE
     */
    public void onTouch(MotionEvent ev, String gameId) {
        // Example: touches 30 s apart add 30000 ms, while touches 90 s apart add nothing and only
        // move lastTouchTime forward.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                long now = System.currentTimeMillis();
                long delta = now - lastTouchTime;
                if (delta < PLAY_TIME_GAP_MS) {
                    playTime += delta;
                }
                lastTouchTime = now;

                // Example: with lastReportedPlayTime 0 and playTime 10500, 10500 > 10000 triggers
                // an update and stores 10500. The next update then needs playTime above 20500.
                if (playTime - lastReportedPlayTime > UPDATE_INTERVAL_MS) {
                    lastReportedPlayTime = playTime;
                    reportUpdate(gameId);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 上报游戏启动信息
     */
    public void reportStart(String gameId) {
        state = STATE_START;
        broadcast(gameId);
    }

    /**
     * 暂停游戏时长计算
     */
    public void pause() {
        // Clearing lastTouchTime makes the first touch after a pause count nothing, so time spent
        // paused never enters playTime.
        state = "pause";
        lastTouchTime = 0L;
    }

    /**
     * 上报游戏退出
     */
    public void reportExit(String gameId) {
        // The broadcast happens before reset so the exit intent still carries the final play time.
        state = STATE_EXIT;
        broadcast(gameId);
        reset();
    }
}
