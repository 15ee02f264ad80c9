/*
 * Handles a tap on a search result. It notifies the adapter's game-click listener if one is set
 * and reports the click only when the adapter has a keyword. It then always launches the game with
 * the stored report item.
 */
package app.gamelist;

import android.view.View;

import app.quavavo.util.GameLauncher;
import app.report.event.ItemReporter;

import com.cmcm.cmgame.search.SearchResultAdapter;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameClickListener implements View.OnClickListener {

    public final GameInfo game;
    public final SearchResultAdapter owner;
    /**
     * Position and block data sent with the click report and passed to the launcher.
     */
    public final ItemReporter.ReportItem listener;//上报相关字段

    public GameClickListener(SearchResultAdapter owner, GameInfo game, ItemReporter.ReportItem reportItem) {
        this.owner = owner;
        this.game = game;
        listener = reportItem;
    }

    @Override
    public void onClick(View v) {
        if (SearchResultAdapter.getListener(owner) != null) {
            SearchResultAdapter.getListener(owner).onGameClick(game);
        }
        if (SearchResultAdapter.getKeyword(owner) != null) {
            ItemReporter.getInstance().reportClick(game.getGameId(), SearchResultAdapter.getKeyword(owner), game.getTypeTagList(), listener.itemId, listener.groupName, listener.blockTitle, listener.posX, listener.posY);
        }
        GameLauncher.launchGame(game, listener);
    }
}
