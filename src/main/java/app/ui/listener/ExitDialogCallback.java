/*
 * Maps the quit dialog's three outcomes onto a BaseH5GameActivity. Quitting ends the current game,
 * choosing another game quits first and then starts the chosen one, and cancelling only logs.
 */
package app.ui.listener;

import app.game.CmGameSdk;
import app.game.quit.dialog.QuitGameDialog;
import app.log.LogFacade;
import com.cmcm.cmgame.activity.BaseH5GameActivity;

/**
 * 退出对话框的 {@link QuitGameDialog.QuitListener} 实现。
 */
public class ExitDialogCallback implements QuitGameDialog.QuitListener {
    public final BaseH5GameActivity activity;

    public ExitDialogCallback(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuitGame() {
        activity.quitGame();
    }

    @Override
    public void onGameSelected(String gameId) {
        // The current game is quit before the chosen id is launched through CmGameSdk.
        activity.quitGame();
        CmGameSdk.startH5Game(gameId);
    }

    @Override
    public void onCancel() {
        LogFacade.info(activity.TAG, "exitPage onCancel");
    }
}
