/*
 * Runnable that finishes the H5PayGameActivity it holds when run.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5PayGameActivity;

public class GameNameCallback implements Runnable {

    public final H5PayGameActivity activity;

    public GameNameCallback(H5PayGameActivity h5PayGameActivity) {
        this.activity = h5PayGameActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
