/*
 * Must run on the UI thread, where RedpointCallback posts it. Each tab whose type matches gets the
 * same count, so duplicate types all change.
 */
package app.view.handlers;

import com.cmcm.cmgame.view.CmGameHeaderView;

/** Posted by RedpointCallback: sets the redpoint of the "change" and "integral" tabs and refreshes those rows. */
public class RedpointUpdateTask implements Runnable {
    public final RedpointCallback callback;
    public final int changeRedpoint;
    public final int integralRedpoint;

    public RedpointUpdateTask(RedpointCallback callback, int changeRedpoint, int integralRedpoint) {
        this.callback = callback;
        this.changeRedpoint = changeRedpoint;
        this.integralRedpoint = integralRedpoint;
    }

    @Override
    public void run() {
        // The tab list size is read again on every pass.
        for (int i = 0; i < callback.view.classifyTabs.size(); i++) {
            if ("change".equals(callback.view.classifyTabs.get(i).getType())) {
                callback.view.classifyTabs.get(i).setRedpoint(changeRedpoint);
            } else if ("integral".equals(callback.view.classifyTabs.get(i).getType())) {
                callback.view.classifyTabs.get(i).setRedpoint(integralRedpoint);
            } else {
                // Skipping here keeps rows of other types from being rebound.
                continue;
            }
            // For example, tabs [game, change, vip, integral] lead to notifying rows 1 and 3 only.
            CmGameHeaderView.adapterOf(callback.view).notifyItemChanged(i);
        }
    }
}
