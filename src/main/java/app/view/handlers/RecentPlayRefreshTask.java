/*
 * Runnable posted by RecentPlayReceiver that reloads the recent games of the receiver's view when
 * it runs.
 */
package app.view.handlers;

import com.cmcm.cmgame.view.CmGameRecentPlayView;

public class RecentPlayRefreshTask implements Runnable {
    public final RecentPlayReceiver receiver;

    public RecentPlayRefreshTask(RecentPlayReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        CmGameRecentPlayView.reloadRecentGames(receiver.view);
    }
}
