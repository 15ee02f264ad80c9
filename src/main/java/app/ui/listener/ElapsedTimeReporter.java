/*
 * Measures the time from setStartTime to report and sends it as a game-time event. The event type
 * is 2 when forExitPage is set and 1 otherwise.
 */
package app.ui.listener;

import app.report.event.GameTimeReport;

/**
 * 记录开始时间，上报时计算经过的时长。
 */
public class ElapsedTimeReporter {
    public long startTime = 0L;

    public void report(String gameId, String gameName, String gameVersion, boolean forExitPage) {
        // Zero means no start is recorded, so a second report without a new setStartTime sends
        // nothing.
        if (startTime > 0) {
            int elapsed = (int) (System.currentTimeMillis() - startTime);
            int type;
            if (forExitPage) {
                type = 2;
            } else {
                type = 1;
            }
            new GameTimeReport().reportGameTime(gameId, gameVersion, elapsed, (short) type, gameName);
            startTime = 0L;
        }
    }

    public void setStartTime(long time) {
        startTime = time;
    }
}
