/*
 * Measures active play time for one game from touch events and reports it after the player pauses.
 * startPlay sets the game and zeroes the counters; each down or move event adds the time since the
 * previous one when that gap is under MAX_GAP_MILLIS. Once at least 5 seconds have built up, each
 * further touch cancels the pending task and schedules a new PlayRecordTask with the current whole
 * seconds 10 seconds later on the main looper, so it runs 10 seconds after the last touch.
 * reportNow runs the pending task at once.
 */
package app.game;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.log.LogFacade;

import java.util.concurrent.TimeUnit;

public class GameStartupReporter {

    /**
     * 60,000 ms; a longer gap between touches counts as idle and adds nothing.
     */
    public static final long MAX_GAP_MILLIS =
            TimeUnit.MINUTES.toMillis(1);

    public long lastTickMillis = 0;

    public long playedMillis = 0;

    public String playType = "";

    public String gameId = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable reportTask;

    public int baseSeconds = 0;

    /**
     * Holder idiom: the instance is built when the holder class is first used, and class
     * initialization makes that happen once.
     */
    private static final class SingletonHolder {

        public static final GameStartupReporter INSTANCE = new GameStartupReporter();

        public static GameStartupReporter get() {
            return INSTANCE;
        }

    }

    public static GameStartupReporter getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 累积当前点击事件到累计时长，并创建一个上报任务
     */
    public final void accumulateAndSchedule() {
        // Without a gameId from startPlay, touches are ignored.
        if(TextUtils.isEmpty(gameId)){
            LogFacade.error("gamesdk_playstat","missed info "+gameId);
            return;
        }

        long nowMillis = SystemClock.uptimeMillis();
        // lastTickMillis is 0 after startPlay, so the first delta is the uptime itself and counts
        // only if the device has been up under a minute. Example: touches at uptime 200,000,
        // 202,000 and 270,000 ms add nothing, 2,000 ms and nothing.
        long delta = nowMillis - lastTickMillis;
        if (delta < MAX_GAP_MILLIS) {
            playedMillis += delta;
        }
        lastTickMillis = nowMillis;

        // 累计不足5秒时不上报
        if (playedMillis < 5000) {
            return;
        }

        mainHandler.removeCallbacks(reportTask);
        // Seconds are truncated, so 7,900 ms reports 7; the record is a snapshot that later
        // touches do not change.
        PlayRecord record = new PlayRecord(this.playType,
                this.gameId, (int) (playedMillis / 1000));
        this.reportTask = new PlayRecordTask(this, record);
        // 10秒后上报时长
        mainHandler.postDelayed(reportTask, 10 * 1000);
    }

    /**
     * 收到按下或移动的触屏事件时累积游戏时长
     */
    public synchronized void onMotionEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                accumulateAndSchedule();
                break;
            default:
                break;

        }
    }

    /**
     * 通知服务启动一场信息上报过程
     *
     * @param playType 游戏分类
     * @param gameId   游戏ID
     */
    public synchronized void startPlay(String playType,
                                       String gameId) {
        // A report already scheduled for the previous game is not cancelled here.
        LogFacade.info("gamesdk_playstat", "start play " + gameId);
        this.playType = playType;
        this.gameId = gameId;
        this.playedMillis = 0;
        this.lastTickMillis = 0;
        this.baseSeconds = 0;
    }

    public synchronized void reportNow() {
        if (reportTask != null) {
            LogFacade.info("gamesdk_playstat", "report now");
            mainHandler.removeCallbacks(reportTask);
            reportTask.run();
        }
    }

    /***
     * 游戏启动以来总的上报时长
     * @return 总的上报时长
     */
    public synchronized int getTotalSeconds() {
        // Example: baseSeconds 0 and 12,600 ms played gives 12.
        return (int) (baseSeconds + playedMillis / 1000);
    }

    class PlayRecord {

        public String category;

        public String gameId;

        public int seconds;

        public PlayRecord(String category, String gameId,
                          int seconds) {
            this.category = category;
            this.gameId = gameId;
            this.seconds = seconds;
        }
    }
}
