// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the "RewardVideo" script bridge of a game page; it
// offers the page nothing (reward ads never fill).
package com.cmcm.cmgame.activity;

public class RewardVideoJs {
    public class RewardVideoJsInterface {
        public final RewardVideoJs outer = RewardVideoJs.this;
    }

    private final BaseH5GameActivity host;

    public RewardVideoJs(BaseH5GameActivity host) {
        this.host = host;
    }

    public static BaseH5GameActivity getRewardAdHost(RewardVideoJs js) {
        return js.host;
    }
}
