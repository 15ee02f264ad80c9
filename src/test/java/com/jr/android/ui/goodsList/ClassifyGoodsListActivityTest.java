package com.jr.android.ui.goodsList;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import app.net.HttpClientHolder;
import app.server.ApiRequest;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.google.gson.JsonObject;
import com.jr.android.newModel.GoodsModel;
import com.juzhe.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The JD goods list a home banner opens by route: the site's goods with the list's picture ad;
 * the price sort asks again and shows them by price.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyGoodsListActivityTest {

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
    public void bannerOpensTheSitesGoodsSortedByPrice() {
        ClassifyGoodsListActivity activity = HomeRoute.open(HomeRoute.menu(server, "ClassifyGoodsListActivity"), ClassifyGoodsListActivity.class);
        int jd = 0;
        for (JsonObject g : server.data().table("goods")) if (g.get("site").getAsString().equals("jd")) jd++;
        int expected = jd;
        waitUntil(() -> activity.goodsAdapter.getData().size() == expected && server.count("goods/jd_querygoods") == 1);
        waitUntil(() -> ((ImageView) activity.findViewById(R.id.image)).hasOnClickListeners());

        activity.findViewById(R.id.layPrice).performClick();
        waitUntil(() -> server.count("goods/jd_querygoods") == 2 && activity.goodsAdapter.getData().size() == expected);
        ApiRequest sorted = null;
        for (ApiRequest r : server.received()) if (r.path.equals("goods/jd_querygoods")) sorted = r;
        assertEquals("price", sorted.param("order_by"));
        List<GoodsModel.DataBean> shown = activity.goodsAdapter.getData();
        for (int i = 1; i < shown.size(); i++) {
            double before = Double.parseDouble(shown.get(i - 1).EndPrice), after = Double.parseDouble(shown.get(i).EndPrice);
            assertEquals(true, sorted.param("sort").equals("asc") ? before <= after : before >= after);
        }
    }
}
