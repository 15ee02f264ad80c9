package app.game;

import android.text.TextUtils;

import app.report.event.GameTimeEvent;
import app.quavavo.util.Md5Utils;

public class PlayRecordTask implements Runnable {
    public final GameStartupReporter.PlayInfo item;
    public final GameStartupReporter reporter;

    public PlayRecordTask(GameStartupReporter gameStartupReporter, GameStartupReporter.PlayInfo item) {
        this.reporter = gameStartupReporter;
        this.item = item;
    }

    @Override
    public void run() {
        // Clears the session state first, and only if it still belongs to this game, so a newer
        // game's state is left alone.
        String currId = GameStartupReporter.getCurrentGameId(this.reporter);
        if (TextUtils.equals(currId, this.item.gameId)) {
            GameStartupReporter.setSessionStartTime(this.reporter, 0);
            GameStartupReporter.setTotalPlayTime(this.reporter, 0);
            GameStartupReporter.setCurrentGameId(this.reporter, null);
        }
        new GameTimeEvent().setSdkVer("").setGameVer(Md5Utils.md5Hex(this.item.gameVer)).setGameName(this.item.gameId).setGameTime(this.item.gameTime).report();
        PlayHistoryStore.recordPlay(this.item.gameId, this.item.gameTime);
        // When the ids matched, the total was just reset to 0, so this sets the start time to
        // gameTime.
        GameStartupReporter.setSessionStartTime(this.reporter, GameStartupReporter.getTotalPlayTime(this.reporter) + this.item.gameTime);
    }
}
