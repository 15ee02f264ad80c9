package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.server.HomeRoute;

import com.google.gson.JsonObject;
import com.jr.android.ui.index.galdeLia.FGTActivity;
import com.jr.android.ui.index.galdeLia.FGTListFragment;
import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.jr.android.ui.index.motherBody.MBAreaListFragment;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.jr.android.ui.index.superBack.SuperBackActivity;

import org.junit.Test;

/** The theme zones the home menu and special ads open: each lists the goods of the column its route data names; talent picks list the first tab's most clicked. */
public class ThemeZonesTest extends HomeRoute {

    @Test
    public void zonesListTheirColumnsGoods() {
        MBAreaActivity mb = open(MBAreaActivity.class);
        waitUntil(() -> page(mb, MBAreaListFragment.class) != null && page(mb, MBAreaListFragment.class).getAdapter().getData().size() == column("3"));

        SuperBackActivity superBack = open(SuperBackActivity.class);
        waitUntil(() -> superBack.getAdapter().getData().size() == column("4"));

        RemoteFreePostActivity remote = open(RemoteFreePostActivity.class);
        waitUntil(() -> remote.getAdapter().getData().size() == column("2"));

        FGTActivity talent = open(FGTActivity.class);
        int picks = 0;
        for (JsonObject p : server.data().table("talent_picks")) if (p.get("talentcat").getAsString().equals("1") && p.get("kind").getAsString().equals("click")) picks++;
        int expected = picks;
        waitUntil(() -> page(talent, FGTListFragment.class) != null && page(talent, FGTListFragment.class).getAdapter().getData().size() == expected);
    }

    private int column(String id) {
        return server.data().find("columns", "column_id", id).getAsJsonArray("goods_ids").size();
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
