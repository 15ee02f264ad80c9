package com.jr.android.ui.privilege;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.server.SignedInTest;

import com.google.gson.JsonObject;
import app.data.model.AppConfig;
import com.jr.android.utils.RouteUtils;
import com.jr.android.ui.oilPreferential.OilOrderActivity;
import com.jr.android.ui.oilPreferential.PhoneRechargeFragment;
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

import java.util.List;

/**
 * Phone bill recharge, opened by a server route: the caller's number is checked and its operator's
 * products listed; paying with Alipay places the order (kept unpaid
 * by the server) and the Alipay stand-in answers unpaid, so no success is shown; the order list
 * shows the order. A short number is
 * stopped on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeActivityTest extends SignedInTest {

    private PhoneRechargeActivity activity;

    @Before
    public void start() {
        // A native route naming the screen. navigation() starts it, and the activity is built from
        // the intent it started.
        AppConfig config = new AppConfig();
        config.type = RouteUtils.Native;
        config.path = "PhoneRechargeActivity";
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.INSTANCE.navigation(app, config);
        activity = Robolectric.buildActivity(PhoneRechargeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The three products of the caller's operator.
        waitUntil(() -> activity.getPriceAdapter().getItemCount() == 3);
        // The number filled in from the first answer asks for the products again; that answer
        // selects the first product anew, so the test picks only after it came.
        waitUntil(() -> server.count("phone/get_phone_product") == 2);
        // Puts each test's first tap past the double-tap guard.
        pauseBetweenTaps();
    }

    @Test
    public void numberCheckedProductPickedOrderKeptUnpaid() {
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.qqEtc)).getText().toString());
        assertEquals("中国移动", ((TextView) activity.findViewById(R.id.operatorTv)).getText().toString());

        // Calls the item listener directly with position 1, the second product; it is the "100元"
        // product asserted on the order. No view is passed.
        activity.getPriceAdapter().getOnItemClickListener().onItemClick(activity.getPriceAdapter(), null, 1);

        // Picking a product counts as a tap, so the guard must pass before the pay tap.
        pauseBetweenTaps();
        activity.findViewById(R.id.priceLl).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        payWay.findViewById(R.id.alipayTv).performClick();
        // Choosing Alipay and confirming are separate taps, each under the guard.
        pauseBetweenTaps();
        payWay.findViewById(R.id.surePayTv).performClick();
        waitUntil(() -> server.count("phone/phone_order") == 1);

        List<JsonObject> orders = server.data().table("phone_orders");
        waitUntil(() -> orders.size() == 1);
        assertEquals("13800000001", orders.get(0).get("phone").getAsString());
        assertEquals("100元", orders.get(0).get("product_name").getAsString());
        // Status "0" is the unpaid state the server keeps the order in.
        assertEquals("0", orders.get(0).get("status").getAsString());
        // Gives a late success toast time to appear before asserting there is none.
        pauseBetweenTaps();
        assertNotEquals("充值成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.orderTv).performClick();
        // The order list is built from the intent the orderTv tap started; its first tab holds the
        // phone orders.
        OilOrderActivity orderList = Robolectric.buildActivity(OilOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        PhoneRechargeFragment phoneOrders = (PhoneRechargeFragment) ((TabFragmentViewPager) orderList.findViewById(R.id.tabFvp)).getItem(0);
        waitUntil(() -> phoneOrders.getAdapter().getItemCount() == 1);
        assertEquals("13800000001", phoneOrders.getAdapter().getItem(0).phone);
    }

    @Test
    public void shortNumberIsNotOrdered() {
        ((EditText) activity.findViewById(R.id.qqEtc)).setText("1380000");
        activity.findViewById(R.id.priceLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("phone/phone_order"));
    }

    /** Lets the screens' guard against double taps (500 ms) pass before the next tap. */
    private static void pauseBetweenTaps() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
