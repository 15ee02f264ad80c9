/*
 * When a game is picked from the quit dialog, reports an exit event built from the dialog's mode
 * and the game's name. The report is skipped if the game is not cached. It then dismisses the
 * dialog and passes the game id to the dialog's listener.
 */
package app.game.quit.dialog;

import app.ad.GameDataCache;
import app.game.GameStartListener;
import app.report.event.GameExitEvent;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameSelectReportListener implements GameStartListener {
  public final QuitGameDialog dialog;

  public GameSelectReportListener(QuitGameDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onGameStart(String gameId) {
    GameInfo findGameInfo = GameDataCache.findGameInfo(gameId);
    if (findGameInfo != null) {
      new GameExitEvent().reportAll((byte) 2, (byte) QuitGameDialog.getMode(this.dialog), findGameInfo.getName(), (byte) 1);
    }
    // The dialog is dismissed before the listener is called, whether or not the report was sent.
    this.dialog.dismiss();
    if (QuitGameDialog.getListener(this.dialog) != null) {
      QuitGameDialog.getListener(this.dialog).onGameSelected(gameId);
    }
  }
}
