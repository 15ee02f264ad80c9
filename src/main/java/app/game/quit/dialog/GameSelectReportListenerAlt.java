/*
 * Handles a game being started from the quit dialog. If the game's info is cached, it reports an
 * exit event with the dialog's mode and the game name. It then closes the dialog and forwards the
 * chosen game id to the dialog's listener, if one is set.
 */
package app.game.quit.dialog;

import app.ad.GameDataCache;
import app.game.GameStartListener;
import app.report.event.GameExitEvent;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameSelectReportListenerAlt implements GameStartListener {
  public final QuitGameDialog dialog;

  public GameSelectReportListenerAlt(QuitGameDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onGameStart(String gameId) {
    GameInfo findGameInfo = GameDataCache.findGameInfo(gameId);
    if (findGameInfo != null) {
      new GameExitEvent().reportAll((byte) 2, (byte) QuitGameDialog.getMode(this.dialog), findGameInfo.getName(), (byte) 1);
    }
    // Closing comes first, so the listener runs with the dialog already dismissed.
    this.dialog.dismiss();
    if (QuitGameDialog.getListener(this.dialog) != null) {
      QuitGameDialog.getListener(this.dialog).onGameSelected(gameId);
    }
  }
}
