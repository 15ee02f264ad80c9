package com.jr.android.ui.douyin;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.server.HomeRoute;

import com.google.gson.JsonObject;
import com.jr.android.ui.douyin.hot.DYHotActivity;
import com.jr.android.ui.douyin.hot.DYHotListFragment;
import com.jr.android.widget.VideoPlayRecyclerView;
import com.juzhe.www.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The Douyin hot list shows the goods with a video; a goods opens the video screen with it first, then the other videos;
 * the star there adds the goods to the user's favourites and takes it out again.
 */
public class DouyinChannelTest extends HomeRoute {

    /**
     * The clicked goods must come first on the video screen, and the screen must still list every
     * seeded video. One star click adds exactly one favourite row and a second click removes it.
     */
    @Test
    public void hotListGoodsOpensItsVideoWhoseStarCollectsIt() {
        DYHotActivity hot = open(DYHotActivity.class);
        // The expected count comes from the seeded table, so the test follows the data rather than
        // a fixed number.
        int videos = server.data().table("douyin_videos").size();
        // page(hot) stays null until the type "0" fragment is attached, so the null check must
        // come before reading its adapter.
        waitUntil(() -> page(hot) != null && page(hot).getAdapter().getData().size() == videos);
        DYHotListFragment page = page(hot);

        // Position 1 rather than 0, so the check below shows the clicked goods moved to the front,
        // not that both lists share an order.
        page.getAdapter().getOnItemClickListener().onItemClick(page.getAdapter(), page.requireView(), 1);
        Intent next = shadowOf(hot).getNextStartedActivity();
        DYVideoActivity video = Robolectric.buildActivity(DYVideoActivity.class, next).setup().get();
        waitUntil(() -> video.getAdapter().getData().size() == videos);
        assertEquals(page.getAdapter().getData().get(1).GoodsId, video.getAdapter().getData().get(0).GoodsId);

        String goodsId = video.getAdapter().getData().get(0).GoodsId;
        // Child 0 of the layout manager is the row on screen, which holds the clicked goods.
        View shown = ((VideoPlayRecyclerView) video.findViewById(R.id.vpr)).getRecyclerView().getLayoutManager().getChildAt(0);
        shown.findViewById(R.id.starIv).performClick();
        waitUntil(() -> shown.findViewById(R.id.collectTv).getVisibility() == View.VISIBLE);
        assertEquals(1, favourites(goodsId));
        shown.findViewById(R.id.starIv).performClick();
        waitUntil(() -> shown.findViewById(R.id.collectTv).getVisibility() == View.GONE);
        assertEquals(0, favourites(goodsId));
    }

    /**
     * Counts this goods' rows for user 10001. The star clicks leave 1 and then 0, so a duplicate
     * row or a leftover row fails the test.
     */
    private int favourites(String goodsId) {
        int n = 0;
        for (JsonObject c : server.data().table("collects")) {
            if (c.get("user_id").getAsString().equals("10001") && c.get("product_id").getAsString().equals(goodsId)) n++;
        }
        return n;
    }

    /**
     * Several DYHotListFragment pages can be attached; only the one of type "0" is wanted. This
     * returns null until it is added.
     */
    private static DYHotListFragment page(DYHotActivity hot) {
        for (Fragment f : hot.getSupportFragmentManager().getFragments()) {
            if (f instanceof DYHotListFragment && ((DYHotListFragment) f).getType().equals("0")) return (DYHotListFragment) f;
        }
        return null;
    }
}
