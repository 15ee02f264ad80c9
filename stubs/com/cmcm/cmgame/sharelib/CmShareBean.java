// Stand-in for the cmgame game SDK share module: sharing is not available here (shares do nothing). What a share report is about.
package com.cmcm.cmgame.sharelib;

public class CmShareBean {
    private String gameId;
    private int action;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
