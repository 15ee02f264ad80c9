/*
 * Runnable that asks the shared GameAdManager instance to show its interaction ad when run.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.ad.GameAdManager;

public class GameActivityTask implements Runnable {

    public final H5GameActivity activity;

    public GameActivityTask(H5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameAdManager.getInstance().showInteractionAd();
    }
}
