package com.jr.android.ui.privilege;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;
import app.server.SignedInTest;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.jr.android.ui.oilPreferential.CardKeyDetailActivity;
import com.jr.android.ui.oilPreferential.CardKeyFragment;
import com.jr.android.ui.oilPreferential.OilOrderActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A brand's products (the list a brand tile opens, its tab picked by the brand) and a product's
 * detail: paying with Alipay places the order, which the server keeps unpaid; the Alipay stand-in
 * answers unpaid, so the order list is not opened; there the card-key orders show it, and its
 * detail its usage notes. An off-sale product's order is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeDetailActivityTest extends SignedInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PrivilegeListFragment products;

    @Before
    public void start() {
        // Brand 101 of category 1. Its first product tab holds two products: position 0 on sale,
        // position 1 off sale.
        TabFragmentViewPager pager = openBrand("101").findViewById(R.id.tabFvp);
        products = (PrivilegeListFragment) pager.getItem(0);
        waitUntil(() -> products.getAdapter().getItemCount() == 2);
    }

    /** The brand list of category 1 opened on the given brand, once its two brand tabs are there. */
    private PrivilegeListActivity openBrand(String brandId) {
        // Starts the list with the title, category id and brand id; next() takes the started
        // intent.
        PrivilegeListActivity.Companion.action(app, "视频会员", "1", brandId);
        PrivilegeListActivity list = Robolectric.buildActivity(PrivilegeListActivity.class, next()).setup().get();
        TabFragmentViewPager pager = list.findViewById(R.id.tabFvp);
        waitUntil(() -> pager.getCount() == 2);
        return list;
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private PrivilegeDetailActivity openProduct(int position) {
        products.getAdapter().getOnItemClickListener().onItemClick(products.getAdapter(), new View(app), position);
        return Robolectric.buildActivity(PrivilegeDetailActivity.class, next()).setup().get();
    }

    private void payWithAlipay(PrivilegeDetailActivity detail) {
        detail.findViewById(R.id.priceLl).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        payWay.findViewById(R.id.alipayTv).performClick();
        payWay.findViewById(R.id.surePayTv).performClick();
    }

    @Test
    public void aBrandNotInTheCategoryOpensOnTheFirstTab() {
        PrivilegeListActivity list = openBrand("999");
        // Brand 999 is not among the category's brands, so the first tab stays selected.
        assertEquals(0, list.<TabLayout>findViewById(ResourceIds.tabLayout).getSelectedTabPosition());
    }

    @Test
    public void productOrderIsKeptUnpaid() {
        PrivilegeDetailActivity detail = openProduct(0);
        assertEquals("腾讯视频月卡", ((TextView) detail.findViewById(R.id.nameTv)).getText().toString());
        waitUntil(() -> ((TextView) detail.findViewById(R.id.noticeTv)).length() > 0);
        detail.findViewById(R.id.addTv).performClick();
        // The addTv tap and the pay tap are separate taps under the guard.
        pauseBetweenTaps();
        payWithAlipay(detail);
        waitUntil(() -> server.data().table("km_orders").size() == 1);

        JsonObject order = server.data().table("km_orders").get(0);
        assertEquals("10001", order.get("user_id").getAsString());
        assertEquals("30.00", order.get("pay_price").getAsString());
        assertEquals("FAILURE", order.get("state").getAsString());
        pauseBetweenTaps();
        // The unpaid answer opens no screen, so no order list is started.
        assertNull(next());

        detail.findViewById(R.id.orderTv).performClick();
        OilOrderActivity orders = Robolectric.buildActivity(OilOrderActivity.class, next()).setup().get();
        TabFragmentViewPager pager = orders.findViewById(R.id.tabFvp);
        // Card-key orders are the fourth tab. Making it current lets the pager create its page so
        // it loads.
        pager.setCurrentItem(3);
        CardKeyFragment cardKeys = (CardKeyFragment) pager.getItem(3);
        waitUntil(() -> cardKeys.getAdapter().getItemCount() == 1);
        // A child click on row 0, with no view passed, opens that card key's detail.
        cardKeys.getAdapter().getOnItemChildClickListener().onItemChildClick(cardKeys.getAdapter(), null, 0);
        CardKeyDetailActivity cardKey = Robolectric.buildActivity(CardKeyDetailActivity.class, next()).setup().get();
        waitUntil(() -> ((TextView) cardKey.findViewById(R.id.contentTv)).length() > 0);
        assertEquals("腾讯视频月卡", ((TextView) cardKey.findViewById(R.id.nameTv)).getText().toString());
    }

    @Test
    public void offSaleProductIsRefused() {
        // Position 1 is the off-sale product. The server refuses it and no order row is written.
        payWithAlipay(openProduct(1));

        waitUntil(() -> "该产品已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().table("km_orders").size());
    }

    /** Lets the screens' guard against double taps (500 ms) pass before the next tap. */
    private static void pauseBetweenTaps() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
