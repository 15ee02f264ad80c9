package com.jr.android.ui.index.first;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.core.widget.listener.BaseClickListener;
import app.server.ApiRequest;
import app.server.HomeRoute;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jr.android.newModel.GoodsList;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.index.HomeFragment;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;
import com.jr.android.widget.popwindow.HomeMenuPopWindow;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The home tab's feeds in MainActivity: the recommended feed (banners, menu, special ads, column
 * goods with load-more; a menu item opens its route, a goods its details) and a category tab's
 * feed (its goods, the price sort, the hourly hot row and list; each tab named as its category);
 * the header's sign-in icon opens the sign-in page, its add icon drops the home menu, whose entry
 * opens its route.
 */
public class HomeFeedTest extends HomeRoute {

    /**
     * Built fresh for each test; home() and first() look the fragments up again on every call
     * rather than holding them.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void recommendedFeedShowsTheHomePageAndItsGoods() {
        // The home model arrives asynchronously, so the adapters are read only after it is set;
        // before that they would be compared while still empty.
        waitUntil(() -> first() != null && first().getHomeModel() != null);
        FirstFragment first = first();
        JsonObject home = server.data().table("home_index").get(0);
        assertEquals(home.getAsJsonArray("menu").size(), first.menuAdapter.getData().size());
        int special = 0;
        // The special adapter holds the items of every ad2 group, so its size is the sum of the
        // groups' list sizes: groups of 2 and 3 give 5.
        for (JsonElement ad : home.getAsJsonArray("ad2")) special += ad.getAsJsonObject().getAsJsonArray("list").size();
        assertEquals(special, first.specialAdapter.getData().size());
        assertEquals(home.getAsJsonArray("func").size(), ((TabLayout) first.requireView().findViewById(ResourceIds.tabLayout)).getTabCount());

        // The first page shows at most 10 goods: a column of 14 shows 10 and a column of 6 shows
        // all 6.
        int column = server.data().find("columns", "column_id", "1").getAsJsonArray("goods_ids").size();
        waitUntil(() -> find(first.getChildFragmentManager(), HomeChildListFragment.class) != null
                && find(first.getChildFragmentManager(), HomeChildListFragment.class).getAdapter().getData().size() == Math.min(10, column));
        HomeChildListFragment child = find(first.getChildFragmentManager(), HomeChildListFragment.class);
        RecyclerViewX list = child.requireView().findViewById(ResourceIds.rvXX);
        // Asking for more must send exactly one more products/list request, for page 2, after
        // which the list reports no more pages.
        list.getMOnRefreshListener().onLoadMore();
        waitUntil(() -> server.count("products/list") == 2 && list.isMoreEnd());
        assertEquals("2", last("products/list").param("page"));

        first.menuAdapter.getOnItemClickListener().onItemClick(first.menuAdapter, first.requireView(), 0);
        // A menu route is started from the application context, so its intent is read from the
        // application's shadow; a goods' details below are started by the activity.
        Intent menu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(menu.getComponent().getClassName().endsWith("." + first.menuAdapter.getData().get(0).route.path));
        child.getAdapter().getOnItemClickListener().onItemClick(child.getAdapter(), child.requireView(), 0);
        Intent goods = shadowOf(main).getNextStartedActivity();
        // The goods id is matched with its quotes as it appears in the JSON of the data extra, so
        // a bare number cannot match inside another field.
        assertTrue(goods.getStringExtra("data").contains("\"" + child.getAdapter().getData().get(0).goodsId + "\""));
    }

    @Test
    public void addIconDropsTheHomeMenuAndAnEntryOpensItsScreen() throws InterruptedException {
        // The popup is set up only after the home model loads; tapping the add icon before it
        // exists would have no menu to show.
        waitUntil(() -> first() != null && first().getHomeModel() != null && home().getHomeMenuPopWindow() != null);
        home().requireView().findViewById(R.id.signInIv).performClick();
        assertEquals(SigninRedpacketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(BaseClickListener.INTERVAL + 10);   // the header's click guard drops a second tap within 500 ms
        HomeMenuPopWindow menu = home().getHomeMenuPopWindow();
        home().requireView().findViewById(R.id.homeAdd).performClick();
        assertTrue(menu.isShowing());

        RecyclerView entries = (RecyclerView) menu.getContentView();
        // A popup's content is not laid out on its own here, so the list is measured and laid out
        // by hand to create its rows; without this getChildCount() stays 0.
        entries.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        entries.layout(0, 0, 600, 2000);
        assertEquals(server.data().table("home_index").get(0).getAsJsonObject("search_bar").getAsJsonArray("list").size(), entries.getChildCount());
        entries.getChildAt(0).performClick();
        // The first entry routes to the sign-in page, and picking it also dismisses the menu.
        assertEquals(SigninRedpacketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isShowing());
    }

    @Test
    public void categoryTabShowsItsGoodsSortedAndItsHotList() {
        // Tab 0 is the recommended feed; only tabs from 1 on are categories, each with its
        // category id as its tag.
        waitUntil(() -> home() != null && ((TabLayout) home().requireView().findViewById(ResourceIds.tabLayoutX)).getTabCount() > 1);
        TabLayout tabs = home().requireView().findViewById(ResourceIds.tabLayoutX);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(server.data().find("categories", "category_id", tab.getTag().toString()).get("name").getAsString(), tab.getText().toString());
        }
        ((TabLayout) home().requireView().findViewById(ResourceIds.tabLayoutX)).getTabAt(1).select();
        // Exactly one goods_list request must follow the selection; the second one comes from the
        // sort change below.
        waitUntil(() -> find(home().getChildFragmentManager(), OtherFragment.class) != null && server.count("goods/goods_list") == 1);
        OtherFragment other = find(home().getChildFragmentManager(), OtherFragment.class);
        String category = other.getArguments().getString("id");
        // The bottom list holds only the fragment's site, while the hourly row counts goods of
        // every site in the category, capped at 10.
        int goods = goods(g -> g.get("category_id").getAsString().equals(category) && g.get("site").getAsString().equals(other.getSite()));
        waitUntil(() -> other.getBottomAdapter().getData().size() == goods && other.getHourRvAdapter().getData().size() == Math.min(10, goods(g -> g.get("category_id").getAsString().equals(category))));

        ((TabLayout) other.requireView().findViewById(R.id.tabLayoutX)).getTabAt(3).select();
        waitUntil(() -> server.count("goods/goods_list") == 2 && last("goods/goods_list").param("order_by").equals("price"));
        // The sorted reply must replace the list, not add to it, so the count stays at the
        // category's total.
        waitUntil(() -> other.getBottomAdapter().getData().size() == goods && ordered(other.getBottomAdapter().getData()));

        other.requireView().findViewById(R.id.moreTv).performClick();
        Intent hour = shadowOf(main).getNextStartedActivity();
        assertEquals(category, hour.getStringExtra("id"));
        // Built from the captured intent, so the hot list reads the same category id the more
        // button passed.
        HourListActivity hot = Robolectric.buildActivity(HourListActivity.class, hour).setup().get();
        int hotGoods = goods(g -> g.get("category_id").getAsString().equals(category));
        waitUntil(() -> hot.getAdapter().getData().size() == hotGoods);
    }

    /**
     * True when end prices never rise from one item to the next: 9.9, 9.9, 5 passes and 5, 9.9
     * fails. An empty or single-item list passes.
     */
    private static boolean ordered(List<GoodsList> shown) {
        for (int i = 1; i < shown.size(); i++) if (Double.parseDouble(shown.get(i - 1).endPrice) < Double.parseDouble(shown.get(i).endPrice)) return false;
        return true;
    }

    private HomeFragment home() {
        return find(main.getSupportFragmentManager(), HomeFragment.class);
    }

    private FirstFragment first() {
        // Null until HomeFragment is resumed with a view, so the waits can poll this without
        // throwing.
        return home() == null ? null : find(home().getChildFragmentManager(), FirstFragment.class);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Only a resumed fragment with a view counts, so a page that is kept but hidden, or still
        // being created, is not returned.
        for (Fragment f : manager.getFragments()) if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
        return null;
    }

    private ApiRequest last(String path) {
        ApiRequest last = null;
        // Keeps the last match, so the newest request to the path wins; null if none came in.
        for (ApiRequest r : server.received()) if (r.path.equals(path)) last = r;
        return last;
    }
}
