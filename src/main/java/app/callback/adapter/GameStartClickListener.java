/*
 * Click handler for a game item. On click it passes the game id given at construction to the start
 * listener, and does nothing when the listener is null. The holder is stored but not read by this
 * class.
 */
package app.callback.adapter;

import android.view.View;

import com.cmcm.cmgame.home.adapter.QuitGameItemHorAdapter;

public class GameStartClickListener implements View.OnClickListener {
    public final QuitGameItemHorAdapter.ItemViewHolder holder;
    public final QuitGameItemHorAdapter.OnGameStartListener listener;
    public final String gameId;

    public GameStartClickListener(QuitGameItemHorAdapter.ItemViewHolder holder,
                                  QuitGameItemHorAdapter.OnGameStartListener listener, String gameId) {
        this.holder = holder;
        this.listener = listener;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        // The field is read once into a local, and the null check and the call both use that
        // value.
        QuitGameItemHorAdapter.OnGameStartListener listener = this.listener;
        if (listener != null) {
            listener.onGameStart(this.gameId);
        }
    }
}
