/*
 * Broadcast receiver that ignores the intent's contents: each broadcast schedules a reload of the
 * recent-play list, 500 ms later, on the view's message queue.
 */
package app.view.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcm.cmgame.view.CmGameRecentPlayView;

public class RecentPlayReceiver extends BroadcastReceiver {
    public final CmGameRecentPlayView view;

    public RecentPlayReceiver(CmGameRecentPlayView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // postDelayed runs the task on the view's UI thread.
        view.postDelayed(new RecentPlayRefreshTask(this), 500L);
    }
}
