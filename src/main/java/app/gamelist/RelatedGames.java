/*
 * Turns the cached related-game entries for a game id into GameInfo objects looked up from the
 * same cache.
 */
package app.gamelist;

import app.ad.GameDataCache;

import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取相关游戏列表
 */
public class RelatedGames {

    public ArrayList<GameInfo> loadRelatedGames(String gameId) {
        List<CmRelatedGameBean> list = GameDataCache.getRelatedGames(gameId);
        // Returns null when the cache has no entry or an empty list. Ids not found are skipped, so
        // the returned list can be empty.
        if (list != null && list.size() > 0) {
            ArrayList<GameInfo> gameInfoList = new ArrayList<>();
            GameInfo gameInfo;
            for (int i = 0; i < list.size(); i++) {
                gameInfo = GameDataCache.findGameInfo(list.get(i).getGameId());
                if (gameInfo != null) {
                    gameInfo.setShowType(0);
                    gameInfoList.add(gameInfo);
                }
            }
            return gameInfoList;
        }
        return null;
    }
}
