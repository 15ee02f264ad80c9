// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the tabs of the game list.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabsInfo {
    private List<CmGameClassifyTabInfo> tabs;
    private transient boolean fromRemote;

    public List<CmGameClassifyTabInfo> getTabs() {
        return tabs;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }
}
