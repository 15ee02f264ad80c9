package com.jr.android.ui.tmcs;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import app.net.HttpClientHolder;
import app.server.ApiRequest;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jr.android.ui.tmgj.TMGJActivity;
import com.juzhe.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tmall supermarket and Tmall global, opened by the home menu's routes: the Tmall goods of the
 * selected tab's category (精选: all).
 */
@RunWith(RobolectricTestRunner.class)
public class TmallChannelsTest {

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
    public void supermarketShowsTheTmallGoodsOfItsTab() {
        TMCSActivity activity = HomeRoute.open(HomeRoute.menu(server, "TMCSActivity"), TMCSActivity.class);
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 1 && activity.goodsAdapter.getData().size() == tmall("1"));

        TabLayout tabs = activity.findViewById(R.id.tabLayoutX);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 3 && activity.goodsAdapter.getData().size() == tmall(""));
        String cid = "";
        for (ApiRequest r : server.received()) if (r.path.equals("goods/tanmao_supermaket")) cid = r.param("cid");
        assertEquals("0", cid);
    }

    @Test
    public void globalOpensWithItsGoods() {
        TMGJActivity activity = HomeRoute.open(HomeRoute.menu(server, "TMGJActivity"), TMGJActivity.class);
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 1);
        waitUntil(() -> activity.goodsAdapter.getData().size() == tmall("1"));
    }

    private int tmall(String categoryId) {
        int n = 0;
        for (JsonObject g : server.data().table("goods")) {
            if (g.get("shopType").getAsString().equals("天猫") && (categoryId.isEmpty() || g.get("category_id").getAsString().equals(categoryId))) n++;
        }
        return n;
    }
}
