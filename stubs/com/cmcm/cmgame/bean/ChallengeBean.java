// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the challenge tasks (banners and games) with their page ids.
package com.cmcm.cmgame.bean;

import java.util.List;

public class ChallengeBean {
    public static class BannersBean {
        private int page_id;

        public int getPage_id() {
            return page_id;
        }
    }

    public static class GamesBean {
        private int page_id;

        public int getPage_id() {
            return page_id;
        }
    }

    private List<BannersBean> banners;
    private List<GamesBean> games;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<GamesBean> getGames() {
        return games;
    }
}
