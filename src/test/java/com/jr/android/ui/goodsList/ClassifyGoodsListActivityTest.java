package com.jr.android.ui.goodsList;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import app.server.ApiRequest;
import app.server.HomeRoute;

import com.google.gson.JsonObject;
import com.jr.android.newModel.GoodsModel;
import com.juzhe.www.R;

import org.junit.Test;

import java.util.List;

/** The JD goods list a home banner opens: the site's goods of the banner's channel (eliteId) with the list's picture ad; the price sort asks again and orders them. */
public class ClassifyGoodsListActivityTest extends HomeRoute {

    @Test
    public void bannerOpensTheSitesGoodsSortedByPrice() {
        // A copy of goods 5 under another channel (eliteId 22). The list must leave it out, which
        // shows the request is filtered by channel.
        JsonObject otherChannel = server.data().find("goods", "id", "5").deepCopy();
        otherChannel.addProperty("goodsId", "9");
        otherChannel.addProperty("eliteId", "22");
        server.data().insert("goods", otherChannel);
        ClassifyGoodsListActivity activity = open(ClassifyGoodsListActivity.class);
        // Expected: JD goods of channel 10 only, so the copy added above is not counted.
        int jd = goods(g -> g.get("site").getAsString().equals("jd") && g.get("eliteId").getAsString().equals("10"));
        waitUntil(() -> activity.goodsAdapter.getData().size() == jd && server.count("goods/jd_querygoods") == 1);
        // The picture ad gets its click listener only once the ad has loaded.
        waitUntil(() -> ((ImageView) activity.findViewById(R.id.image)).hasOnClickListeners());

        activity.findViewById(R.id.layPrice).performClick();
        waitUntil(() -> server.count("goods/jd_querygoods") == 2 && activity.goodsAdapter.getData().size() == jd);
        // Keeps the last jd_querygoods request received, which is the sort request.
        ApiRequest sorted = null;
        for (ApiRequest r : server.received()) if (r.path.equals("goods/jd_querygoods")) sorted = r;
        assertEquals("price", sorted.param("order_by"));
        assertEquals("10", sorted.param("eliteId"));
        List<GoodsModel.DataBean> shown = activity.goodsAdapter.getData();
        // Checks each neighbouring pair from index 1. Either direction passes, as long as it
        // matches the sort the request asked for.
        for (int i = 1; i < shown.size(); i++) {
            double before = Double.parseDouble(shown.get(i - 1).EndPrice), after = Double.parseDouble(shown.get(i).EndPrice);
            assertTrue(sorted.param("sort").equals("asc") ? before <= after : before >= after);
        }
    }
}
