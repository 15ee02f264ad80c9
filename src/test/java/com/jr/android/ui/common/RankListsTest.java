package com.jr.android.ui.common;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.server.HomeRoute;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.common.by.BYListFragment;
import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.ui.common.jhs.JHSListFragment;
import com.jr.android.ui.common.jhs.JHSMainActivity;
import com.jr.android.ui.common.ranklist.RankListListFragment;
import com.jr.android.ui.common.ranklist.RankListMainActivity;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest;
import com.juzhe.www.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** The rank, Juhuasuan and free-shipping lists: each shows the hot goods of its first tab (精选: all categories), the rank list those of a category tab chosen next, the free-shipping list's 拼多多 tab the Pinduoduo goods; the free-shipping list counts the browse task. */
public class RankListsTest extends HomeRoute {

    @Test
    public void listsShowTheHotGoods() {
        // The hot lists show at most ten goods, so the expected size is capped at the table size.
        int hot = Math.min(10, server.data().table("goods").size());
        BYMainActivity by = open(BYMainActivity.class);
        // find() returns only fragments that have a view. Polling it waits until the list page is
        // created.
        waitUntil(() -> find(by.getSupportFragmentManager(), BYListFragment.class) != null
                && find(by.getSupportFragmentManager(), BYListFragment.class).getAdapter().getData().size() == hot);
        ((TabLayout) by.findViewById(R.id.tabLayoutX)).getTabAt(1).select();
        // Tab 1 of the free-shipping list is 拼多多, which shows only goods whose site is pdd.
        int pdd = goods(g -> g.get("site").getAsString().equals("pdd"));
        waitUntil(() -> by.getPddFragment().getByListFragment().getAdapter().getData().size() == pdd);
        JHSMainActivity jhs = open(JHSMainActivity.class);
        waitUntil(() -> find(jhs.getSupportFragmentManager(), JHSListFragment.class) != null
                && find(jhs.getSupportFragmentManager(), JHSListFragment.class).getAdapter().getData().size() == hot);
        RankListMainActivity rank = open(RankListMainActivity.class);
        waitUntil(() -> find(rank.getSupportFragmentManager(), RankListListFragment.class) != null
                && find(rank.getSupportFragmentManager(), RankListListFragment.class).getAdapter().getData().size() == hot);

        // a category tab chosen after the first page: its goods from their first page
        RankListListFragment list = rank.getTbFragment().getRankListListFragment();
        ((TabLayout) rank.getTbFragment().requireView().findViewById(R.id.tabLayoutX)).getTabAt(2).select();   // 男装
        // Category "2" is the 男装 tab selected above.
        int men = goods(g -> g.get("category_id").getAsString().equals("2"));
        waitUntil(() -> list.getAdapter().getData().size() == men);
    }

    /** Opened from the sign-in's browse task: 30 s on the screen report the task once, and its coins are added. */
    @Test
    public void browsingTheFreeShippingListCompletesTheTask() throws InterruptedException {
        BigDecimal before = SigninRedpacketActivityTest.coins(server, "10001");
        // The "id" extra names the gold task. Its reward is read from gold_tasks id 2 below.
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), BYMainActivity.class).putExtra("id", "2");
        Robolectric.buildActivity(BYMainActivity.class, browse).setup();
        Thread.sleep(BYMainActivity.BROWSE_TIME - 2000);   // the timer runs on the clock, not the looper
        shadowOf(Looper.getMainLooper()).idle();
        // Two seconds short of BROWSE_TIME, nothing has been reported yet.
        assertEquals(0, server.count("earn_gold_coins/add_gold_coins"));
        // The dialog appears once the timer has fired and the task has been reported.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.count("earn_gold_coins/add_gold_coins"));
        assertEquals(before.add(new BigDecimal(server.data().find("gold_tasks", "id", "2").get("gold").getAsString())),
                SigninRedpacketActivityTest.coins(server, "10001"));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Searches depth-first through child fragment managers, skipping the children of fragments
        // that are not added.
        for (Fragment f : manager.getFragments()) {
            // A fragment without a view is passed over, so callers never get one they cannot read
            // rows from.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
