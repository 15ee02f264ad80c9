// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): ad settings per channel (nested maps as sent).
package com.cmcm.cmgame.gamedata.bean;

import java.util.Map;

public class CmGameAdConfig {
    private Map<String, Object> adConfig;
    private transient boolean fromRemote;

    public Map<String, Object> getAdConfig() {
        return adConfig;
    }

    public boolean isFromRemote() {
        return fromRemote;
    }

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }
}
