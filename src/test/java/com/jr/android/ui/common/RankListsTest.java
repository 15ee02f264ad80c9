package com.jr.android.ui.common;

import static app.server.MainLooper.waitUntil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.jr.android.ui.common.by.BYListFragment;
import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.ui.common.jhs.JHSListFragment;
import com.jr.android.ui.common.jhs.JHSMainActivity;
import com.jr.android.ui.common.ranklist.RankListListFragment;
import com.jr.android.ui.common.ranklist.RankListMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rank, Juhuasuan and free-shipping lists the home menu opens by route: each shows the hot goods of its first tab (精选: all categories). */
@RunWith(RobolectricTestRunner.class)
public class RankListsTest {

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
    public void listsShowTheHotGoods() {
        int hot = Math.min(10, server.data().table("goods").size());
        BYMainActivity by = HomeRoute.open(HomeRoute.menu(server, "BYMainActivity"), BYMainActivity.class);
        waitUntil(() -> find(by.getSupportFragmentManager(), BYListFragment.class) != null
                && find(by.getSupportFragmentManager(), BYListFragment.class).getAdapter().getData().size() == hot);

        JHSMainActivity jhs = HomeRoute.open(HomeRoute.menu(server, "JHSMainActivity"), JHSMainActivity.class);
        waitUntil(() -> find(jhs.getSupportFragmentManager(), JHSListFragment.class) != null
                && find(jhs.getSupportFragmentManager(), JHSListFragment.class).getAdapter().getData().size() == hot);

        RankListMainActivity rank = HomeRoute.open(HomeRoute.menu(server, "RankListMainActivity"), RankListMainActivity.class);
        waitUntil(() -> find(rank.getSupportFragmentManager(), RankListListFragment.class) != null
                && find(rank.getSupportFragmentManager(), RankListListFragment.class).getAdapter().getData().size() == hot);
    }

    /** The list fragment [type] anywhere under [manager]. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
