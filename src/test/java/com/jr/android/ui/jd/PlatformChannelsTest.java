package com.jr.android.ui.jd;

import static app.server.MainLooper.waitUntil;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.google.gson.JsonObject;
import com.jr.android.ui.pdd.PddActivity;
import com.jr.android.ui.taobao.TaoBaoActivity;
import com.jr.android.ui.wph.WphActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The platform channels the home menu opens by route: each shows its page (home/jp, home/taobao)
 * and its platform's goods of the first category tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformChannelsTest {

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
        SignIn.asSeededUser(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void channelsShowTheirPlatformsGoods() {
        JDActivity jd = HomeRoute.open(HomeRoute.menu(server, "JDActivity"), JDActivity.class);
        waitUntil(() -> server.count("home/jp") == 1 && jd.goodsAdapter.getData().size() == goods("jd", "1"));

        PddActivity pdd = HomeRoute.open(HomeRoute.menu(server, "PddActivity"), PddActivity.class);
        waitUntil(() -> server.count("app/pinduoduo/recommendList") == 1 && pdd.goodsAdapter.getData().size() == goods("pdd", "1"));

        WphActivity wph = HomeRoute.open(HomeRoute.menu(server, "WphActivity"), WphActivity.class);
        waitUntil(() -> server.count("home/jp") == 3 && wph.getGoodsAdapter().getData().size() == goods("vph", "1"));

        HomeRoute.open(HomeRoute.menu(server, "TaoBaoActivity"), TaoBaoActivity.class);
        waitUntil(() -> server.count("home/taobao") == 1 && server.count("goods/goods_list") == 4);
    }

    private int goods(String site, String categoryId) {
        int n = 0;
        for (JsonObject g : server.data().table("goods")) {
            if (g.get("site").getAsString().equals(site) && g.get("category_id").getAsString().equals(categoryId)) n++;
        }
        return n;
    }
}
