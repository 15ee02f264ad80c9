/*
 * Holds the context, game info and report item across a permission request and, once
 * PermissionRequestActivity reports the request done, opens the game through
 * H5PayGameActivity.showGameWithGameInfo with them.
 */
package app.ui.listener;

import android.content.Context;

import com.cmcm.cmgame.activity.H5PayGameActivity;
import com.cmcm.cmgame.activity.PermissionRequestActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import app.report.event.ItemReporter;

public final class PermissionCallback implements PermissionRequestActivity.RequestCallback {


    public final Context context;
    
    public final GameInfo gameInfo;
    
    public final ItemReporter.ReportItem callback;

    public PermissionCallback(Context context, GameInfo gameInfo, ItemReporter.ReportItem callback) {
        this.context = context;
        this.gameInfo = gameInfo;
        this.callback = callback;
    }

    @Override
    public void onRequestDone() {
        H5PayGameActivity.showGameWithGameInfo(this.context, this.gameInfo, this.callback);
    }
}
