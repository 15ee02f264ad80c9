/*
 * Opens the full recent-play list: it reports action 13, then starts RecentPlayActivity from the
 * recent-play view's context.
 */
package app.view.handlers;

import android.content.Intent;
import android.view.View;

import app.report.event.GameMainReport;

import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.view.CmGameRecentPlayView;

public class RecentPlayClickListener implements View.OnClickListener {
    public final CmGameRecentPlayView view;

    public RecentPlayClickListener(CmGameRecentPlayView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        new GameMainReport().reportAction(13);
        Intent intent = new Intent(CmGameRecentPlayView.contextOf(view), RecentPlayActivity.class);
        // Without NEW_TASK, starting an activity from a context that is not an Activity throws on
        // Android; with it, the call works for any context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CmGameRecentPlayView.contextOf(view).startActivity(intent);
    }
}
