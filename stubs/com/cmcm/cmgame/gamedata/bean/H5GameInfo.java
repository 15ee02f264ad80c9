// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): where and which version of an H5 game to load.
package com.cmcm.cmgame.gamedata.bean;

public class H5GameInfo {
    private String h5_game_url;
    private String h5_game_ver;
    private String pkg_ver;
    private String gameLoadingImg;

    public String getH5_game_url() {
        return h5_game_url;
    }

    public String getH5_game_ver() {
        return h5_game_ver;
    }

    public String getPkg_ver() {
        return pkg_ver;
    }

    public String getGameLoadingImg() {
        return gameLoadingImg;
    }
}
