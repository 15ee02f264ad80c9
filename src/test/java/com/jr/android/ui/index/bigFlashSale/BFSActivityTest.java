package com.jr.android.ui.index.bigFlashSale;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.server.HomeRoute;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The big flash sale: a tab per brand type, the first type's brands; a brand's "all" opens its detail. */
public class BFSActivityTest extends HomeRoute {

    @Test
    public void brandTypesBrandsAndDetail() {
        BFSActivity activity = open(BFSActivity.class);
        String first = server.data().table("brand_types").get(0).get("category_id").getAsString();
        int brands = 0;
        for (JsonObject b : server.data().table("brands")) if (b.get("brandcat").getAsString().equals(first)) brands++;
        int expected = brands;
        waitUntil(() -> server.count("goods/brand_list") == 1 && activity.getAdapter().getData().size() == expected);
        assertEquals(server.data().table("brand_types").size(), ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        activity.getAdapter().getOnItemChildClickListener().onItemChildClick(activity.getAdapter(), activity.findViewById(R.id.tabLayout), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        BFSDetailActivity detail = Robolectric.buildActivity(BFSDetailActivity.class, next).setup().get();
        waitUntil(() -> server.count("goods/brand_detail") == 1 && !detail.getAdapter().getData().isEmpty());
    }
}
