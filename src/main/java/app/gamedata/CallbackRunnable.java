/*
 * Runnable wrapper that, when run, calls runDeferred on the list holder passed to its constructor,
 * and does nothing else.
 */
package app.gamedata;

import com.cmcm.cmgame.gamedata.GameListAdapter;

public class CallbackRunnable implements Runnable {
    public final GameListAdapter.Holder listener;

    public CallbackRunnable(final GameListAdapter.Holder listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.runDeferred();
    }
}
