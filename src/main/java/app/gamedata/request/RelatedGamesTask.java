/*
 * Background task that posts a recommendation request for a scene and caches the returned related
 * games in GameDataCache. The request body comes from GameDataRequest.buildRecommendBody, and the
 * headers are derived from that same body. A successful reply with an empty or null list leaves
 * the cache untouched and logs nothing.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.ad.GameDataCache;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.log.LogFacade;
import app.response.RelatedGamesResponse;

import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;

import java.util.List;
import java.util.Map;

public final class RelatedGamesTask implements ExecutorUtils.NamedTask {
    private final String scene;
    /**
     * When non-empty, this replaces scene as the cache key.
     */
    private final String alias;

    public RelatedGamesTask(String scene, String alias) {
        this.scene = scene;
        this.alias = alias;
    }

    @Override
    public String getTaskName() {
        return "getGameRecommendRelatedData";
    }

    @Override
    public void run() {
        try {
            String body = GameDataRequest.buildRecommendBody(scene, alias);
            okhttp3.Headers headers = HttpUtil.buildHeaders(body);
            // A synchronous call, so the executor thread blocks until the reply or an exception.
            RelatedGamesResponse response = HttpUtil.postSync("http://recommend.vendor.example/xyx-personalize/recommend/related_games",
                    headers, null, body, RelatedGamesResponse.class);
            if ((response != null) && response.isSuccessful()) {
                List<CmRelatedGameBean> gameList = response.getRelatedGames();
                if ((gameList != null) && (gameList.size() > 0)) {
                    LogFacade.info("gamesdk_GameDataRequest", "getGameRecommendRelatedData success and scene: " + scene);
                    // For example, alias "" and scene "home" give key "home", while alias "x"
                    // gives key "x".
                    String key = TextUtils.isEmpty(alias) ? scene : alias;
                    GameDataCache.putRelatedGames(key, gameList);
                }
            } else {
                LogFacade.error("gamesdk_GameDataRequest", "getGameRecommendRelatedData error and scene: " + scene);
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameDataRequest", "getGameRecommendRelatedData error", e);
        }
    }
}
