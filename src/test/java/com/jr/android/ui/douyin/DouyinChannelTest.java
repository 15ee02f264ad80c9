package com.jr.android.ui.douyin;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.jr.android.ui.douyin.hot.DYHotActivity;
import com.jr.android.ui.douyin.hot.DYHotListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Douyin goods: the hot list opened by the home menu's route shows the goods with a video; a
 * goods opens the video screen with it first, followed by the other videos.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinChannelTest {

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
    public void hotListGoodsOpensItsVideo() {
        DYHotActivity hot = HomeRoute.open(HomeRoute.menu(server, "DYHotActivity"), DYHotActivity.class);
        waitUntil(() -> page(hot) != null && page(hot).getAdapter().getData().size() == videos());
        DYHotListFragment page = page(hot);

        page.getAdapter().getOnItemClickListener().onItemClick(page.getAdapter(), page.requireView(), 1);
        Intent next = shadowOf(hot).getNextStartedActivity();
        assertEquals(DYVideoActivity.class.getName(), next.getComponent().getClassName());

        DYVideoActivity video = Robolectric.buildActivity(DYVideoActivity.class, next).setup().get();
        waitUntil(() -> server.count("goods/home_douyin") == 2 && video.getAdapter().getData().size() == videos());
        assertEquals(page.getAdapter().getData().get(1).GoodsId, video.getAdapter().getData().get(0).GoodsId);
    }

    private static DYHotListFragment page(DYHotActivity hot) {
        for (Object f : hot.getSupportFragmentManager().getFragments()) {
            if (f instanceof DYHotListFragment && ((DYHotListFragment) f).getType().equals("0")) return (DYHotListFragment) f;
        }
        return null;
    }

    private int videos() {
        return server.data().table("douyin_videos").size();
    }
}
