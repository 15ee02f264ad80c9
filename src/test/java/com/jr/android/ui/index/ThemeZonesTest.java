package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;

import androidx.fragment.app.Fragment;

import app.server.HomeRoute;

import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.jr.android.ui.index.motherBody.MBAreaListFragment;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.jr.android.ui.index.superBack.SuperBackActivity;

import org.junit.Test;

/** The theme zones the home menu and special ads open: each lists the goods of the column its route data names. */
public class ThemeZonesTest extends HomeRoute {

    @Test
    public void zonesListTheirColumnsGoods() {
        MBAreaActivity mb = open(MBAreaActivity.class);
        waitUntil(() -> page(mb) != null && page(mb).getAdapter().getData().size() == column("3"));

        SuperBackActivity superBack = open(SuperBackActivity.class);
        waitUntil(() -> superBack.getAdapter().getData().size() == column("4"));

        RemoteFreePostActivity remote = open(RemoteFreePostActivity.class);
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
