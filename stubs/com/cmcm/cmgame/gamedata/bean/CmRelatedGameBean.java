// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a game related to another one.
package com.cmcm.cmgame.gamedata.bean;

public class CmRelatedGameBean {
    private String gameId;

    public String getGameId() {
        return gameId;
    }
}
