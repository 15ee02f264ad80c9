/*
 * Forwards game-start callbacks from the horizontal quit-game item adapter to the list view's
 * gameStartListener, and does nothing when that listener is unset.
 */
package app.game;

import com.cmcm.cmgame.home.adapter.QuitGameItemHorAdapter;

public class GameStartAdapter implements QuitGameItemHorAdapter.GameStartCallback {
    public final QuitGameListView listView;

    public GameStartAdapter(QuitGameListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGameStart(String gameId) {
        if (listView.gameStartListener != null) {
            listView.gameStartListener.onGameStart(gameId);
        }
    }
}
