/*
 * Sends a click on the game list screen's back control to the activity's own back handling.
 */
package app.cmgame.list;

import android.view.View;

import com.jr.android.ui.cmGame.CmGameListActivity;

public final class GameListBackClickListener implements View.OnClickListener {

    public final CmGameListActivity activity;

    public GameListBackClickListener(CmGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

}
