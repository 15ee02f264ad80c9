/*
 * Callback that, on completion, injects the remove-ad view into the H5GameActivity, passing 13.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.ad.Callback;
import app.membership.RemoveAdInjector;

public class GameActivityCallback implements Callback {

    public final H5GameActivity activity;

    public GameActivityCallback(H5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        RemoveAdInjector.injectRemoveAdView(this.activity, 13);
    }
}
