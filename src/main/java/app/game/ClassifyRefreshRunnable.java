/*
 * Runnable for a GameInfoClassifyView. Each run requests a new layout. Only when
 * GameInfoClassifyView.c returns false does it call GameInfoClassifyView.a with true and then hand
 * control to the GameListReadyCallback stored through CmGameSdk.setGameListReadyCallback. Before
 * notifying, it logs whether that slot is empty.
 */
package app.game;

import com.cmcm.cmgame.GameInfoClassifyView;

import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;

public class ClassifyRefreshRunnable implements Runnable {

    public final GameInfoClassifyView classifyView;

    public ClassifyRefreshRunnable(GameInfoClassifyView classifyView) {
        this.classifyView = classifyView;
    }

    @Override
    public void run() {
        classifyView.requestLayout();
        if (!GameInfoClassifyView.c(classifyView)) {
            GameInfoClassifyView.a(classifyView, true);
            GameListReadyCallback callback = SdkGlobals.getLoginListener();
            LogFacade.info("gamesdk_classify", "refreshGameList requestLayout callback is empty: " + (callback == null));
            if (callback != null) {
                callback.onGameListReady();
            }
        }
    }
}
