/*
 * Receives red-dot counts for the "change" and "integral" tabs and posts them in a
 * RedpointUpdateTask on the header view. The adapter is thus only updated on the view's UI thread,
 * whatever thread calls back.
 */
package app.view.handlers;

import app.quavavo.util.JiliTaskManager;

import com.cmcm.cmgame.view.CmGameHeaderView;

public class RedpointCallback implements JiliTaskManager.StatsListener {
    public final CmGameHeaderView view;

    public RedpointCallback(CmGameHeaderView view) {
        this.view = view;
    }

    @Override
    public void onStatsLoaded(int changeRedpoint, int integralRedpoint) {
        view.post(new RedpointUpdateTask(this, changeRedpoint, integralRedpoint));
    }
}
