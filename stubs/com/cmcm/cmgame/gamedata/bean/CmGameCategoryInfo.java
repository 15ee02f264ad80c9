// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a category of a classify tab.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameCategoryInfo {
    private String id;
    private String name;
    private int maxShowNumber;
    private String goTo;
    private String backTo;
    private List<String> gameNames;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMaxShowNumber() {
        return maxShowNumber;
    }

    public String getGoTo() {
        return goTo;
    }

    public String getBackTo() {
        return backTo;
    }

    public List<String> getGameNames() {
        return gameNames;
    }
}
