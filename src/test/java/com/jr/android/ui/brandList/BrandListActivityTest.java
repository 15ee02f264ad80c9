package com.jr.android.ui.brandList;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.AppConfig;
import app.server.ServedTest;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.brandDetails.BrandDetailsActivity;
import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The brand list as a server route opens it: one tab per brand type, the brands of the selected
 * type; a brand opens its detail with the brand's goods. An unknown brand shows the failure and no
 * goods.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandListActivityTest extends ServedTest {

    @Test
    public void brandTypesListBrandsAndABrandOpensItsGoods() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig route = new AppConfig();
        route.type = RouteUtils.Native;
        route.path = "BrandListActivity";
        route.title = "品牌";
        // The route is taken the way the server hands it out, a Native type with the activity's
        // class name as path. The started intent is read back from the application, so the path
        // must name BrandListActivity.
        RouteUtils.INSTANCE.navigation(app, route);
        BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        RecyclerView brands = list.findViewById(R.id.brandList);
        // Tabs are counted only after the first type's brands have arrived.
        waitUntil(() -> brands.getAdapter().getItemCount() == 1);
        assertEquals(3, ((TabLayout) list.findViewById(R.id.tabLayout)).getTabCount());

        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Counting laid-out children, not adapter data, makes sure a row view exists for the click
        // below. The name check shows the rows belong to tab 2's type.
        waitUntil(() -> brands.getChildCount() == 1 && "NUTS".equals(((TextView) brands.getChildAt(0).findViewById(R.id.menuName)).getText().toString()));

        brands.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        BrandDetailsActivity detail = Robolectric.buildActivity(BrandDetailsActivity.class, detailIntent).setup().get();
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.bottomRv)).getAdapter().getItemCount() == 2);
        assertEquals("坚果小铺", ((TextView) detail.findViewById(R.id.brandName)).getText().toString());
    }

    @Test
    public void unknownBrandShowsNoGoods() {
        Application app = RuntimeEnvironment.getApplication();
        BrandDetailsActivity.Companion.action(app, "99");
        BrandDetailsActivity detail = Robolectric.buildActivity(BrandDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Waiting for both the request and the toast keeps an empty goods list from passing before
        // the failed answer has been handled.
        waitUntil(() -> server.count("goods/brand_detail") == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.bottomRv)).getAdapter().getItemCount());
    }
}
