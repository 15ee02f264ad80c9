/*
 * Click handler for one recent-play game row: it reports the tap with the game's name and the
 * play-history label as its tab, then launches the game with null as the second argument.
 */
package app.view.handlers;

import android.view.View;

import app.game.StringRes2;
import app.quavavo.util.GameLauncher;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.view.CmGameRecentPlayView;

import app.report.event.GameMainReport;

public class GameItemClickListener implements View.OnClickListener {
    public final CmGameRecentPlayView.GameAdapter listener;
    public final GameInfo gameInfo;

    public GameItemClickListener(CmGameRecentPlayView.GameAdapter listener, GameInfo gameInfo) {
        this.listener = listener;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View v) {
        // The label is read from the clicked view's context at click time, so the report carries
        // the current locale's text.
        new GameMainReport().reportTab(gameInfo.getName(), v.getContext().getString(StringRes2.cmgame_sdk_play_history));
        GameLauncher.launchGame(gameInfo, null);
    }
}
