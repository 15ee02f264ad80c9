package com.jr.android.ui.searchResult;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.model.SearchParams;
import app.net.JsonUtils;
import app.router.ActivityRouter;
import app.server.ApiRequest;
import app.server.ServedTest;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jr.android.newModel.GoodsList;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The results as the search screen opens them (the SearchParams JSON under "data"): the keyword
 * filters the goods of the selected site; the sort tabs, the coupon filter and the site tabs change
 * the request and the list;
 * swiping up at the end of the list loads the next page, until a page past the end.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest extends ServedTest {

    /**
     * Opens the screen the way the search screen does: the SearchParams go as JSON in a
     * one-element String array under "data". The site is fixed to "haodanku", so the first list
     * holds only that site's goods.
     */
    private SearchResultActivity open(String keyword) {
        SearchParams params = new SearchParams();
        params.site = "haodanku";
        params.keyword = keyword;
        Intent intent = new ActivityRouter.ActivityNavigator(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .addParams("data", new String[]{JsonUtils.parseToJson(params)}).buildIntent();
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** Waits until the list shows the goods [ids], in that order (else the wait times out). */
    private void waitForList(SearchResultActivity activity, String... ids) {
        // The adapter is read again on every poll. The ids must match in order, so the same goods
        // in another order keep the wait going.
        waitUntil(() -> {
            List<String> shown = new ArrayList<>();
            for (GoodsList g : activity.goodsHorizontalAdapter.getData()) shown.add(g.goodsId);
            return shown.equals(Arrays.asList(ids));
        });
    }

    /**
     * The newest request the server received. With none received, get(-1) throws.
     */
    private ApiRequest lastSearch() {
        List<ApiRequest> received = server.received();
        return received.get(received.size() - 1);
    }

    @Test
    public void keywordSortAndSiteChangeTheList() {
        SearchResultActivity activity = open("连衣裙");
        waitForList(activity, "1", "2");
        assertEquals("commission", lastSearch().param("order_by"));

        TabLayout sort = activity.findViewById(R.id.filterLayout);
        // Tab 2 is selected twice on purpose: the first selection sorts by price descending, and
        // selecting it again flips the order to ascending.
        sort.getTabAt(2).select();
        waitForList(activity, "2", "1");
        assertEquals("price", lastSearch().param("order_by"));
        assertEquals("desc", lastSearch().param("sort"));

        sort.getTabAt(2).select();
        waitForList(activity, "1", "2");
        assertEquals("asc", lastSearch().param("sort"));

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitForList(activity, "5");
        assertEquals("jd", lastSearch().param("site"));
    }

    @Test
    public void couponFilterLeavesOutGoodsWithoutCoupon() {
        SearchResultActivity activity = open("男");
        waitForList(activity, "7", "3");

        ((TabLayout) activity.findViewById(R.id.filterLayout)).getTabAt(3).select();
        waitForList(activity, "7");
        assertEquals("1", lastSearch().param("coupon"));
    }

    @Test
    public void swipingUpAtTheEndLoadsTheNextPage() {
        // Ten copies of goods "2" (ids 100 to 109) join the two seeded matches, making 12 in all.
        // The first page shows 10, so the second page holds the last 2.
        for (int i = 0; i < 10; i++) {
            JsonObject more = server.data().find("goods", "goodsId", "2").deepCopy();
            more.addProperty("goodsId", String.valueOf(100 + i));
            server.data().insert("goods", more);
        }
        SearchResultActivity activity = open("连衣裙");
        RecyclerViewX list = activity.findViewById(R.id.bottomRv);
        waitUntil(() -> activity.goodsHorizontalAdapter.getData().size() == 10);

        // Each poll swipes only when no page is loading, so no page is asked for twice while one
        // is on its way.
        waitUntil(() -> swipedUntil(list, () -> activity.goodsHorizontalAdapter.getData().size() == 12));
        // One more swipe past the last page must set isMoreEnd without adding goods; the size
        // stays 12.
        waitUntil(() -> swipedUntil(list, list::isMoreEnd));
        assertEquals(12, activity.goodsHorizontalAdapter.getData().size());
    }

    /** True once [done]; else, when no page is loading, the user swipes up at the end of the list again. */
    private static boolean swipedUntil(RecyclerViewX list, BooleanSupplier done) {
        if (done.getAsBoolean()) return true;
        // A swipe made while a page is loading is skipped; the next poll tries again.
        if (!list.isLoading()) swipeUpAtTheEnd(list);
        return false;
    }

    private static void swipeUpAtTheEnd(RecyclerViewX list) {
        // The swipe only counts at the end of the list, so the test scrolls to the last item and
        // waits until it is laid out before touching.
        int last = list.getLayoutManager().getItemCount() - 1;
        list.scrollToPosition(last);
        waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        // The finger goes down at y=300 and up at y=100 50 ms later, a 200 px move upward.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 100, 0));
    }
}
