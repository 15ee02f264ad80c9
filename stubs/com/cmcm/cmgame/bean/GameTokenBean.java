// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a game token and its expiry.
package com.cmcm.cmgame.bean;

public class GameTokenBean {
    private String game_token;
    private long expire_time;

    public String getGame_token() {
        return game_token;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
