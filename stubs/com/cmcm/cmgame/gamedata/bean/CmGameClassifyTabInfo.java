// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a tab of the game list.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabInfo {
    private String name;
    private String type;
    private boolean sortLastPlay;
    private int redpoint;
    private String icon320To130;
    private List<CmGameCategoryInfo> categories;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSortLastPlay() {
        return sortLastPlay;
    }

    public String getIcon320To130() {
        return icon320To130;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public void setRedpoint(int redpoint) {
        this.redpoint = redpoint;
    }

    public List<CmGameCategoryInfo> getCategories() {
        return categories;
    }
}
