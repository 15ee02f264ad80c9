package com.jr.android.ui.douyin;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.server.HomeRoute;

import com.jr.android.ui.douyin.hot.DYHotActivity;
import com.jr.android.ui.douyin.hot.DYHotListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Douyin hot list shows the goods with a video; a goods opens the video screen with it first, then the other videos. */
public class DouyinChannelTest extends HomeRoute {

    @Test
    public void hotListGoodsOpensItsVideo() {
        DYHotActivity hot = open(DYHotActivity.class);
        int videos = server.data().table("douyin_videos").size();
        waitUntil(() -> page(hot) != null && page(hot).getAdapter().getData().size() == videos);
        DYHotListFragment page = page(hot);

        page.getAdapter().getOnItemClickListener().onItemClick(page.getAdapter(), page.requireView(), 1);
        Intent next = shadowOf(hot).getNextStartedActivity();
        DYVideoActivity video = Robolectric.buildActivity(DYVideoActivity.class, next).setup().get();
        waitUntil(() -> video.getAdapter().getData().size() == videos);
        assertEquals(page.getAdapter().getData().get(1).GoodsId, video.getAdapter().getData().get(0).GoodsId);
    }

    private static DYHotListFragment page(DYHotActivity hot) {
        for (Fragment f : hot.getSupportFragmentManager().getFragments()) {
            if (f instanceof DYHotListFragment && ((DYHotListFragment) f).getType().equals("0")) return (DYHotListFragment) f;
        }
        return null;
    }
}
