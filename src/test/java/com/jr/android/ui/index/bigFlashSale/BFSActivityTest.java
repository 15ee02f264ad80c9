package com.jr.android.ui.index.bigFlashSale;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.server.HomeRoute;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jr.android.ui.brand.BrandFragment;
import com.jr.android.ui.common.jhs.JHSMainActivity;
import com.juzhe.www.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The big flash sale: a tab per brand type, the first type's brands; a brand's "all" opens its detail.
 * Its navigation (home/super_navigation) also fills the brand page's entry rows, where an entry opens its route.
 */
public class BFSActivityTest extends HomeRoute {

    @Test
    public void brandTypesBrandsAndDetail() {
        BFSActivity activity = open(BFSActivity.class);
        // Brands are counted for the first brand type only, the tab shown on opening.
        String first = server.data().table("brand_types").get(0).get("category_id").getAsString();
        int brands = 0;
        for (JsonObject b : server.data().table("brands")) if (b.get("brandcat").getAsString().equals(first)) brands++;
        int expected = brands;
        // One brand_list request must bring exactly that type's brands.
        waitUntil(() -> server.count("goods/brand_list") == 1 && activity.getAdapter().getData().size() == expected);
        // One tab per seeded brand type.
        assertEquals(server.data().table("brand_types").size(), ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());

        // Fires the child click of the brand at position 0, which opens its detail.
        activity.getAdapter().getOnItemChildClickListener().onItemChildClick(activity.getAdapter(), activity.findViewById(R.id.tabLayout), 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        BFSDetailActivity detail = Robolectric.buildActivity(BFSDetailActivity.class, next).setup().get();
        waitUntil(() -> server.count("goods/brand_detail") == 1 && !detail.getAdapter().getData().isEmpty());
    }

    /** BrandFragment, the page of these rows, has no tab in this app's main screen: it is hosted on its own. */
    @Test
    public void navigationRowsShowTheServedEntries() {
        // A bare host activity; BrandFragment is added to its content view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrandFragment brand = new BrandFragment();
        // commitNow creates the fragment at once, so it is attached before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, brand).commitNow();
        // A single super_navigation request fills all four rows.
        waitUntil(() -> server.count("home/super_navigation") == 1 && !brand.getSuperAdapter().getData().isEmpty());
        assertEquals(entries("super_in"), brand.getSuperAdapter().getData().size());
        assertEquals(entries("card_coupon"), brand.getCouponAdapter().getData().size());
        assertEquals(entries("taobao"), brand.getTbAdapter().getData().size());
        assertEquals(entries("super_fun"), brand.getHappyAdapter().getData().size());

        // The first super_in entry's route opens JHSMainActivity.
        brand.getSuperAdapter().getOnItemClickListener().onItemClick(brand.getSuperAdapter(), brand.requireView(), 0);
        assertEquals(JHSMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Counts seeded navigation entries of one group, the size each row must show.
     */
    private int entries(String group) {
        int n = 0;
        for (JsonObject e : server.data().table("super_navigation")) if (e.get("group").getAsString().equals(group)) n++;
        return n;
    }
}
