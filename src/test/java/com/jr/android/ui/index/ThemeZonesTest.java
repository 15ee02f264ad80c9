package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;

import androidx.fragment.app.Fragment;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.jr.android.ui.index.motherBody.MBAreaListFragment;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.jr.android.ui.index.superBack.SuperBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme zones the home menu and special ads open by route: each lists the goods of the
 * column its route data names (products/list).
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeZonesTest {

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
    public void zonesListTheirColumnsGoods() {
        MBAreaActivity mb = HomeRoute.open(HomeRoute.menu(server, "MBAreaActivity"), MBAreaActivity.class);
        waitUntil(() -> page(mb) != null && page(mb).getAdapter().getData().size() == column("3"));

        SuperBackActivity superBack = HomeRoute.open(HomeRoute.menu(server, "SuperBackActivity"), SuperBackActivity.class);
        waitUntil(() -> superBack.getAdapter().getData().size() == column("4"));

        RemoteFreePostActivity remote = HomeRoute.open(HomeRoute.menu(server, "RemoteFreePostActivity"), RemoteFreePostActivity.class);
        waitUntil(() -> remote.getAdapter().getData().size() == column("2"));
    }

    private int column(String id) {
        return server.data().find("columns", "column_id", id).getAsJsonArray("goods_ids").size();
    }

    private static MBAreaListFragment page(MBAreaActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MBAreaListFragment && f.getView() != null) return (MBAreaListFragment) f;
        }
        return null;
    }
}
