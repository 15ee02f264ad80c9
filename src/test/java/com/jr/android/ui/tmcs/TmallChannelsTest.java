package com.jr.android.ui.tmcs;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import app.server.ApiRequest;
import app.server.HomeRoute;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.tmgj.TMGJActivity;
import com.juzhe.www.R;

import org.junit.Test;

/** Tmall supermarket and Tmall global: the Tmall goods of the selected tab's category (精选: all). */
public class TmallChannelsTest extends HomeRoute {

    @Test
    public void supermarketShowsTheTmallGoodsOfItsTab() {
        TMCSActivity activity = open(TMCSActivity.class);
        // The first tab is category "1", so the list must hold exactly the seeded Tmall goods of
        // that category.
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 1 && activity.goodsAdapter.getData().size() == tmall("1"));

        TabLayout tabs = activity.findViewById(R.id.tabLayoutX);
        tabs.getTabAt(1).select();
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 2);
        tabs.getTabAt(0).select();
        // Going back to the first tab sends a third request, and the list must again match that
        // tab's goods.
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 3 && activity.goodsAdapter.getData().size() == tmall(""));
        String cid = "";
        // Keeps the cid of the last matching request, which is the one the tab switch sent.
        for (ApiRequest r : server.received()) if (r.path.equals("goods/tanmao_supermaket")) cid = r.param("cid");
        assertEquals("0", cid);
    }

    @Test
    public void globalOpensWithItsGoods() {
        TMGJActivity activity = open(TMGJActivity.class);
        waitUntil(() -> server.count("goods/tanmao_supermaket") == 1 && activity.goodsAdapter.getData().size() == tmall("1"));
    }

    private int tmall(String categoryId) {
        // An empty category id counts the Tmall goods of every category.
        return goods(g -> g.get("shopType").getAsString().equals("天猫") && (categoryId.isEmpty() || g.get("category_id").getAsString().equals(categoryId)));
    }
}
