package com.jr.android.ui.index.bigFlashSale;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The big flash sale the home menu opens by route: a tab per brand type, the first type's brands; a brand's "all" opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class BFSActivityTest {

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
    public void brandTypesBrandsAndDetail() {
        BFSActivity activity = HomeRoute.open(HomeRoute.menu(server, "BFSActivity"), BFSActivity.class);
        String first = server.data().table("brand_types").get(0).get("category_id").getAsString();
        int brands = 0;
        for (JsonObject b : server.data().table("brands")) if (b.get("brandcat").getAsString().equals(first)) brands++;
        int expected = brands;
        waitUntil(() -> server.count("goods/brand_list") == 1 && activity.getAdapter().getData().size() == expected);
        assertEquals(server.data().table("brand_types").size(), ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        activity.getAdapter().getOnItemChildClickListener().onItemChildClick(activity.getAdapter(), activity.findViewById(R.id.tabLayout), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BFSDetailActivity.class.getName(), next.getComponent().getClassName());
        BFSDetailActivity detail = Robolectric.buildActivity(BFSDetailActivity.class, next).setup().get();
        waitUntil(() -> server.count("goods/brand_detail") >= 1 && !detail.getAdapter().getData().isEmpty());
    }
}
