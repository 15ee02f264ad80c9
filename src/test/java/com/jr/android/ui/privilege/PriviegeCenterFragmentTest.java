package com.jr.android.ui.privilege;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.server.SignIn;
import app.server.ServedTest;
import app.server.routes.PrivilegeRoutes;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.MainActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The privilege centre (the main screen's second tab) of an activated user: the user's account, the categories as tabs, each tab
 * its category's brands; a product brand opens its product list, a recharge brand its recharge
 * page, where a recharge order needs the account and is kept unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PriviegeCenterFragmentTest extends ServedTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The main screen, closed after each test so its bus listeners do not answer the next test\'s events. */
    private ActivityController<MainActivity> screen;
    private PrivilegeIndexListFragment brands;

    @Before
    public void start() {
        // Marks the seeded user activated before signing in and building the main screen. The
        // second tab then shows the centre (PriviegeCenterFragment) rather than the activation
        // offer.
        PrivilegeRoutes.payInfo(server.data(), server.data().userById("10001")).addProperty("is_view", 1);
        SignIn.asSeededUser(server);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.tabCircle).performClick();
        // The tab's fragment is added after the click, not during it.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PriviegeCenterFragment));
        PriviegeCenterFragment tab = (PriviegeCenterFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PriviegeCenterFragment).findFirst().get();
        TabFragmentViewPager pager = tab.getView().findViewById(R.id.tabFvp);
        // Three categories, each one tab.
        waitUntil(() -> pager.getCount() == 3);
        assertEquals(3, ((TabLayout) tab.getView().findViewById(R.id.tabLayout)).getTabCount());
        waitUntil(() -> ((TextView) tab.getView().findViewById(R.id.accountTv)).length() > 0);
        assertEquals("13800000001", ((TextView) tab.getView().findViewById(R.id.accountTv)).getText().toString());
        // The first category's two brands: position 0 is a product brand, position 1 a recharge
        // brand.
        brands = (PrivilegeIndexListFragment) pager.getItem(0);
        waitUntil(() -> brands.getAdapter().getItemCount() == 2);
    }

    @After
    public void stopServer() {
        screen.destroy();
    }

    /**
     * Opens the brand at the given position and returns the first started intent that names a
     * screen. It returns null if none was started.
     */
    private Intent clickBrand(int position) {
        brands.getAdapter().getOnItemClickListener().onItemClick(brands.getAdapter(), new View(app), position);
        Intent next;
        do next = shadowOf(app).getNextStartedActivity(); while (next != null && next.getComponent() == null); // the main screen's permission request
        return next;
    }

    @Test
    public void productBrandOpensItsList() {
        Intent list = clickBrand(0);
        assertEquals(PrivilegeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("101", list.getStringExtra("brand_id"));
        assertEquals("1", list.getStringExtra("id"));
    }

    @Test
    public void rechargeBrandOrderNeedsTheAccount() {
        PrivilegeRechargeActivity recharge = Robolectric.buildActivity(PrivilegeRechargeActivity.class, clickBrand(1)).setup().get();
        waitUntil(() -> recharge.getPriceAdapter().getItemCount() == 2);
        // The recharge page shows a single category.
        assertEquals(1, recharge.getCateAdapter().getItemCount());

        // With no account typed, the order is refused on the screen before any request.
        recharge.findViewById(R.id.priceLl).performClick();
        assertEquals("账号不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((TextView) recharge.findViewById(R.id.qqEtc)).setText("13800000001");
        // The second tap on the same button has to clear the double-tap guard.
        pauseBetweenTaps();
        recharge.findViewById(R.id.priceLl).performClick();
        android.app.Dialog payWay = null;
        // Picks the pay-way dialog by its confirm button among all shown dialogs, since the main
        // screen may show others; the last match is kept.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.surePayTv) != null) payWay = d;
        payWay.findViewById(R.id.alipayTv).performClick();
        payWay.findViewById(R.id.surePayTv).performClick();
        waitUntil(() -> server.data().table("km_orders").size() == 1);
        assertEquals("13800000001", server.data().table("km_orders").get(0).get("recharge_number").getAsString());
        // The price of the chosen recharge product, as the server records it.
        assertEquals("15.80", server.data().table("km_orders").get(0).get("pay_price").getAsString());
        pauseBetweenTaps();
        // Drains every remaining started intent; any that names a screen fails the test.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent()); // no order list opened: only the main screen's permission request
        }
    }

    /** Lets the screens' guard against double taps (500 ms) pass before the next tap. */
    private static void pauseBetweenTaps() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
