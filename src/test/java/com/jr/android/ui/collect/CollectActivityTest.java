package com.jr.android.ui.collect;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import app.server.SignedInTest;

import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * "My favourites" as the mine tab opens it (CollectActivity.action): the signed-in user's
 * favourites with their coupon total, the footprint tab, and deleting the selected favourites and footprints;
 * delete with nothing selected is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends SignedInTest {

    private CollectActivity activity;

    @Before
    public void start() {
        // User 10001 owns favourites 1 and 4 and footprint 7. The favourite of 10002 must never
        // show or be deleted.
        store("collects", "10001", "1");
        store("collects", "10001", "4");
        store("collects", "10002", "2");
        store("footprints", "10001", "7");
        Application app = RuntimeEnvironment.getApplication();
        CollectActivity.Companion.action(app, true);
        activity = Robolectric.buildActivity(CollectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Only the signed-in user's two favourites are listed.
        waitUntil(() -> activity.getCollectFragment().getAdapter().getData().size() == 2);
    }

    private void store(String table, String userId, String goodsId) {
        JsonObject record = new JsonObject();
        record.addProperty("user_id", userId);
        record.addProperty("site", "haodanku");
        record.addProperty("product_id", goodsId);
        server.data().insert(table, record);
    }

    @Test
    public void favouritesShowWithTheirCouponTotalAndFootprintsOnTheSecondTabAreDeleted() {
        CollectListFragment favourites = activity.getCollectFragment();
        assertEquals("每日坚果混合装30包孕妇零食", favourites.getAdapter().getItem(0).goodsTitle);
        // The coupon total of favourites 1 and 4 as the served data prices them.
        assertEquals("¥ 50", ((TextView) favourites.getView().findViewById(R.id.moneyTv)).getText().toString());

        activity.findViewById(R.id.tab2Tv).performClick();
        waitUntil(() -> activity.getFooterFragment().getAdapter().getData().size() == 1);
        assertEquals("7", activity.getFooterFragment().getAdapter().getItem(0).product_id);

        FooterListFragment footprints = activity.getFooterFragment();
        activity.findViewById(R.id.editTv).performClick();
        // Edit mode must be on before a check box can be selected.
        footprints.getView().findViewById(R.id.checkContainer).performClick();
        // On the footprint tab the delete action is the view with id shareTv, not delTv.
        footprints.getView().findViewById(R.id.shareTv).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && footprints.getAdapter().getData().isEmpty());
        // The only footprint row was the signed-in user's.
        assertTrue(server.data().table("footprints").isEmpty());
    }

    @Test
    public void selectedFavouritesAreDeleted() {
        CollectListFragment favourites = activity.getCollectFragment();
        activity.findViewById(R.id.editTv).performClick();
        favourites.getView().findViewById(R.id.checkContainer).performClick();
        favourites.getView().findViewById(R.id.delTv).performClick();

        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && favourites.getAdapter().getData().isEmpty());
        assertEquals(1, server.data().table("collects").size());
        // Only the signed-in user's rows are removed. The other user's favourite remains.
        assertEquals("10002", server.data().table("collects").get(0).get("user_id").getAsString());
    }

    @Test
    public void deleteWithNothingSelectedIsRefused() {
        activity.findViewById(R.id.editTv).performClick();
        activity.getCollectFragment().getView().findViewById(R.id.delTv).performClick();

        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the screen. No uncollect request is sent and all three rows
        // remain.
        assertEquals(0, server.count("collect/uncollect"));
        assertTrue(server.data().table("collects").size() == 3);
    }
}
