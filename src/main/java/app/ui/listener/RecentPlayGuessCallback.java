/*
 * Game-click listener that only reports a tab event, using the clicked game's name and the
 * cmgame_sdk_search_guess string as its label; it does not open the game itself.
 */
package app.ui.listener;

import com.juzhe.www.R;
import app.report.event.GameMainReport;

import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.adapter.SearchResultAdapter;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class RecentPlayGuessCallback implements SearchResultAdapter.GameClickListener {

    public final RecentPlayActivity activity;

    public RecentPlayGuessCallback(RecentPlayActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onGameClick(GameInfo gameInfo) {
        new GameMainReport().reportTab(gameInfo.getName(),
                activity.getString(R.string.cmgame_sdk_search_guess));
    }

}
