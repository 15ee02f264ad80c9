// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): one game of the game list.
package com.cmcm.cmgame.gamedata.bean;

import java.util.ArrayList;

public class GameInfo {
    private String gameId;
    private String name;
    private String slogan;
    private String iconUrlSquare;
    private int type;
    private String gameType;
    private boolean isBQGame;
    private boolean haveSetState;
    private int showType;
    private ArrayList<String> typeTagList;
    private H5GameInfo h5Game;
    private H5Extend h5Extend;

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare;
    }

    public int getType() {
        return type;
    }

    public String getGameType() {
        return gameType;
    }

    public boolean isBQGame() {
        return isBQGame;
    }

    public boolean isHaveSetState() {
        return haveSetState;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public ArrayList<String> getTypeTagList() {
        return typeTagList;
    }

    public H5GameInfo getH5Game() {
        return h5Game;
    }

    public H5Extend getH5Extend() {
        return h5Extend;
    }
}
