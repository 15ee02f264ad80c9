package com.jr.android.ui.privilege;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.server.SignedInTest;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jr.android.ui.MainActivity;
import com.juzhe.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The privilege tab (the main screen's second tab) of a user who has not activated it: the categories, the first category's
 * brands, the hot list and the feedback show, another category shows its brands; a brand opens the
 * activation offer (refused while its agreement box is unticked), whose paid way places the membership order (kept unpaid: the Alipay stand-in
 * answers unpaid and the user stays unactivated; WeChat Pay needs WeChat installed); the free offer activates the user once.
 */
@RunWith(RobolectricTestRunner.class)
public class PriviegeFragmentTest extends SignedInTest {

    /** The main screen, closed after each test so its bus listeners do not answer the next test\'s events. */
    private ActivityController<MainActivity> screen;
    private PriviegeFragment tab;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.tabCircle).performClick();
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PriviegeFragment));
        tab = (PriviegeFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PriviegeFragment).findFirst().get();
        // Waits for all of the tab's first answers: three feedback rows, two hot-list rows, one
        // brand-list request and the first category's two brands. Tests rely on the first category
        // being loaded.
        waitUntil(() -> tab.getFeedbackAdapter().getItemCount() == 3 && tab.getPrivieveRankAdapter().getItemCount() == 2
                && server.count("cjkm/km_catebrandlist") == 1 && tab.getBrankAdapter().getItemCount() == 2);
    }

    @After
    public void stopServer() {
        screen.destroy();
    }

    private JsonObject payInfo() {
        return server.data().userById("10001").getAsJsonObject("pay_info");
    }

    @Test
    public void categoriesBrandsHotListAndFeedbackShow() {
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("视频会员", tabs.getTabAt(0).getText().toString());

        // Selecting the third category asks for brands a second time; that category has one brand.
        tabs.getTabAt(2).select();
        waitUntil(() -> server.count("cjkm/km_catebrandlist") == 2 && tab.getBrankAdapter().getItemCount() == 1);
        assertEquals("加油卡", tab.getBrankAdapter().getItem(0).goods_type_name);
    }

    /**
     * Opens the offer for brand 0, switches it to the paid way, asks to pay, and returns the
     * pay-way dialog.
     */
    private Dialog payWayOfTheOffer() {
        tab.getBrankAdapter().getOnItemClickListener().onItemClick(tab.getBrankAdapter(), null, 0);
        Dialog offer = dialogWith(R.id.changePayTv);
        offer.findViewById(R.id.changePayTv).performClick();
        offer.findViewById(R.id.payTv).performClick();
        return dialogWith(R.id.surePayTv);
    }

    @Test
    public void paidActivationPlacesAnUnpaidOrder() {
        Dialog payWay = payWayOfTheOffer();
        payWay.findViewById(R.id.alipayTv).performClick();
        payWay.findViewById(R.id.surePayTv).performClick();
        waitUntil(() -> server.data().table("km_orders").size() == 1);

        JsonObject order = server.data().table("km_orders").get(0);
        assertEquals("19.90", order.get("pay_price").getAsString());
        // Alipay's unpaid answer leaves the order in state "FAILURE" and the user unactivated.
        assertEquals("FAILURE", order.get("state").getAsString());
        assertEquals(0, payInfo().get("is_view").getAsInt());
    }

    @Test
    public void payNeedsTheAgreementTicked() {
        tab.getBrankAdapter().getOnItemClickListener().onItemClick(tab.getBrankAdapter(), null, 0);
        Dialog offer = dialogWith(R.id.changePayTv);
        // The agreement box starts ticked; this tap unticks it, so paying is refused and the offer
        // stays open.
        offer.findViewById(R.id.agreementHintTv).performClick();
        offer.findViewById(R.id.payTv).performClick();
        assertEquals("请阅读协议", ShadowToast.getTextOfLatestToast());
        assertTrue(offer.isShowing());
    }

    @Test
    public void weChatPayNeedsWeChat() {
        // Confirms without picking a way, so the default way is used. That order is recorded with
        // pay_type "2", and it is placed even though WeChat is missing.
        payWayOfTheOffer().findViewById(R.id.surePayTv).performClick();

        // showedToast looks at every toast shown, not just the latest.
        waitUntil(() -> ShadowToast.showedToast("未安裝微信"));
        assertEquals("2", server.data().table("km_orders").get(0).get("pay_type").getAsString());
    }

    @Test
    public void freeOfferActivatesOnce() {
        // The free offer is shown with the tab, without any tap.
        Dialog offer = dialogWith(R.id.topBgIv);
        offer.findViewById(R.id.topBgIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("激活成功"));
        assertEquals(1, payInfo().get("is_view").getAsInt());

        // A second tap on the free offer is refused, and only one membership row exists.
        dialogWith(R.id.topBgIv).findViewById(R.id.topBgIv).performClick();
        waitUntil(() -> ShadowToast.showedToast("您已开通特权"));
        assertEquals(1, server.data().table("km_members").size());
    }

    /** The last dialog shown holding [viewId] (the main screen may show its pop-up ad as well). */
    private static Dialog dialogWith(int viewId) {
        // Searched newest first, so a later dialog with the same view wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).findViewById(viewId) != null) return shown.get(i);
        throw new AssertionError("no dialog with the view");
    }
}
