/*
 * Runnable that reloads only the activity's gameView, not the activity through its own reload
 * method.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5GameReloadTask implements Runnable {

    public final H5GameActivity activity;

    public H5GameReloadTask(H5GameActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        activity.gameView.reload();
    }
}
