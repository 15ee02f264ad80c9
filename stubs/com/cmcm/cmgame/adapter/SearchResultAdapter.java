// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): holds the game click callback of the game lists.
package com.cmcm.cmgame.adapter;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class SearchResultAdapter {
    public interface GameClickListener {
        void onGameClick(GameInfo gameInfo);
    }

    private SearchResultAdapter() {
    }
}
