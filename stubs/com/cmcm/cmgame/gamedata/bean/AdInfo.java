// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): ad slot ids of the game pages.
package com.cmcm.cmgame.gamedata.bean;

public class AdInfo {
    private String expressInteractionId;
    private String gamelistExpressInteractionId;
    private String gameListFeedId;
    private String gameListExpressFeedId;
    private String fullVideoId;
    private String gameLoad_EXADId;
    private String gameEndFeedAdId;
    private String native_banner_id;
    private String rewardVideoId;
    private String loading_native_id;
    private String interId;
    private String gameEndExpressFeedAdId;
    private String expressBannerId;

    public String getExpressInteractionId() {
        return expressInteractionId;
    }

    public String getGamelistExpressInteractionId() {
        return gamelistExpressInteractionId;
    }

    public String getGameListFeedId() {
        return gameListFeedId;
    }

    public String getGameListExpressFeedId() {
        return gameListExpressFeedId;
    }

    public String getFullVideoId() {
        return fullVideoId;
    }

    public String getGameLoad_EXADId() {
        return gameLoad_EXADId;
    }

    public String getGameEndFeedAdId() {
        return gameEndFeedAdId;
    }

    public String getNative_banner_id() {
        return native_banner_id;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getLoading_native_id() {
        return loading_native_id;
    }

    public String getInterId() {
        return interId;
    }

    public String getGameEndExpressFeedAdId() {
        return gameEndExpressFeedAdId;
    }

    public String getExpressBannerId() {
        return expressBannerId;
    }
}
