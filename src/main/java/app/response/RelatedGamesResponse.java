/*
 * Response whose related_games array Gson reads into a list of related game beans. The list stays
 * null when the field is absent.
 */
package app.response;

import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedGamesResponse extends BaseResponse {

    @SerializedName("related_games")
    public List<CmRelatedGameBean> relatedGames;

    public List<CmRelatedGameBean> getRelatedGames() {
        return relatedGames;
    }
}
