/*
 * Runnable that reports one play record as a game-time event and adds it to the play history.
 * While it does so, it zeroes the reporter's counters if the record belongs to the reporter's
 * current game, then restores baseSeconds.
 */
package app.game;

import android.text.TextUtils;

import app.report.event.GameTimeEvent;
import app.quavavo.util.Md5Utils;

public class PlayRecordTask implements Runnable {
    public final GameStartupReporter.PlayRecord item;
    public final GameStartupReporter reporter;

    public PlayRecordTask(GameStartupReporter gameStartupReporter, GameStartupReporter.PlayRecord item) {
        this.reporter = gameStartupReporter;
        this.item = item;
    }

    @Override
    public void run() {
        // Captured before the reset, because the reporter's gameId is nulled below and the restore
        // step must still compare against the original id.
        String currId = this.reporter.gameId;
        if (TextUtils.equals(currId, this.item.gameId)) {
            this.reporter.baseSeconds = 0;
            this.reporter.playedMillis = 0;
            this.reporter.gameId = null;
        }
        new GameTimeEvent().setSdkVer("").setGameVer(Md5Utils.md5Hex(this.item.category)).setGameName(this.item.gameId).setGameTime(this.item.seconds).report();
        PlayHistoryStore.recordPlay(this.item.gameId, this.item.seconds);
        if (TextUtils.equals(currId, this.item.gameId)) {
            this.reporter.baseSeconds = this.reporter.getTotalSeconds() + this.item.seconds;
        }
    }
}
