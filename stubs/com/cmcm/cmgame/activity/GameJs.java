// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the "GameJs" script bridge of a game page; it
// offers the page nothing.
package com.cmcm.cmgame.activity;

public class GameJs {
    public class GameJsInterface {
        public GameJs getGameJs() {
            return GameJs.this;
        }
    }

    private final BaseH5GameActivity host;

    public GameJs(BaseH5GameActivity host) {
        this.host = host;
    }

    public static BaseH5GameActivity getHost(GameJs js) {
        return js.host;
    }
}
