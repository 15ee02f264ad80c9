package com.jr.android.ui.oilPreferential;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.data.model.AppConfig;
import app.server.ApiRequest;
import app.server.HostLocation;
import app.server.SignedInTest;

import com.google.gson.JsonObject;
import com.jr.android.newModel.OilPreferential;
import com.jr.android.ui.WebActivity;
import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Discounted fuel: a station's fuels, grades and pumps (as a station of the list opens it), a fuel
 * order for a pump, kept unpaid by the server and paid on the cashier page the order answers, and
 * the fuel orders listing it. The station list, opened by a server route, needs the location: with
 * GPS off it asks for it and closes; with a GPS fix it lists the stations nearest to the fix (which
 * the AMap client answers in its own coordinates, a little off the GPS ones).
 */
@RunWith(RobolectricTestRunner.class)
public class OilPreferentialActivityTest extends SignedInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opens the station list the way a server route does, through a Native config whose path names
     * the activity; the started intent is returned so the test can build it.
     */
    private Intent routed() {
        AppConfig config = new AppConfig();
        config.type = RouteUtils.Native;
        config.path = "OilPreferentialActivity";
        RouteUtils.INSTANCE.navigation(app, config);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pumpOrderIsKeptUnpaid() {
        OilPreferential station = new OilPreferential();
        station.gasId = "G1001";
        station.gasName = "中石化西湖加油站";
        station.range = "1.2";
        // The fuel kind and grade chosen on the list are passed along with the station.
        OilDetailActivity.Companion.action(app, station, "汽油", "92#");
        OilDetailActivity detail = Robolectric.buildActivity(OilDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The seeded station has 2 pumps and 2 fuels.
        waitUntil(() -> detail.getOilGunAdapter().getItemCount() == 2);
        assertEquals(2, detail.getGoodsAdapter().getItemCount());
        assertEquals("中石化西湖加油站", ((TextView) detail.findViewById(R.id.oilNameTv)).getText().toString());

        detail.findViewById(R.id.confirmTv).performClick();
        // The order is stored by the server before the cashier page opens; it records pump 1 and
        // stays unpaid.
        waitUntil(() -> server.data().table("oil_orders").size() == 1);
        JsonObject order = server.data().table("oil_orders").get(0);
        assertEquals("1", order.get("amountGun").getAsString());
        assertEquals("待支付", order.get("orderStatusName").getAsString());
        // An array holds the intent because the lambda can only assign to an element of an
        // effectively final local.
        Intent[] pay = new Intent[1];
        // The cashier page opens only after the order is answered, so it is waited for rather than
        // read at once.
        waitUntil(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("订单支付", pay[0].getStringExtra("title"));
        // The cashier URL carries the new order's id.
        assertTrue(pay[0].getStringExtra("url").contains(order.get("orderId").getAsString()));

        // Page 2 of the orders screen is AddOilFragment, which lists the fuel orders.
        OilOrderActivity.Companion.action(app, "我的订单", 2);
        OilOrderActivity orders = Robolectric.buildActivity(OilOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AddOilFragment fuelOrders = (AddOilFragment) ((TabFragmentViewPager) orders.findViewById(R.id.tabFvp)).getItem(2);
        waitUntil(() -> fuelOrders.getAdapter().getItemCount() == 1);
        assertEquals("92#", fuelOrders.getAdapter().getItem(0).oilNo);
    }

    @Test
    public void stationsNeedTheLocation() {
        // With GPS off, the list asks for the location, closes and never requests stations.
        HostLocation.gps(false);
        OilPreferentialActivity list = Robolectric.buildActivity(OilPreferentialActivity.class, routed()).setup().get();
        waitUntil(list::isFinishing);
        assertEquals("请打开定位权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("oil_card/oil_card_list"));
    }

    @Test
    public void stationsNearTheFixAreListed() {
        HostLocation.gps(true);
        OilPreferentialActivity list = Robolectric.buildActivity(OilPreferentialActivity.class, routed()).setup().get();
        // The fix is given only after the list has started, so the station request must wait for
        // it.
        HostLocation.fix(30.28, 120.13);
        waitUntil(() -> list.getOilAdapter().getItemCount() == 2);
        ApiRequest asked = server.received().stream().filter(r -> r.path.equals("oil_card/oil_card_list")).findFirst().get();
        // The 0.01 tolerance absorbs the shift between the GPS fix and the location client's own
        // coordinates.
        assertEquals(30.28, Double.parseDouble(asked.param("latitude")), 0.01);
        assertEquals(120.13, Double.parseDouble(asked.param("longitude")), 0.01);
        assertEquals("中石化西湖加油站", list.getOilAdapter().getItem(0).gasName);
        // The distance shown comes from the server's reply for the requested point.
        assertEquals("0.2", list.getOilAdapter().getItem(0).range);
        assertFalse(list.isFinishing());
    }
}
