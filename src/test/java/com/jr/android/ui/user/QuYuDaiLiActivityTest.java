package com.jr.android.ui.user;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.server.SignIn;
import app.server.ServedTest;

import com.juzhe.www.R;

import org.alnotia.core.base.fragments.QuickListFragment;
import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The regional agent centre, as the mine tab's agent card opens it: the area's figures summed from
 * its orders; the subsidy card opens the order history, all of them or by status. A user who is no
 * agent is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class QuYuDaiLiActivityTest extends ServedTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void figuresShowAndHistoryFiltersByStatus() {
        SignIn.asSeededUser(server);
        QuYuDaiLiActivity agent = Robolectric.buildActivity(QuYuDaiLiActivity.class).setup().get();
        waitUntil(() -> text(agent, R.id.totalTvValue1).equals("3"));
        assertEquals("6.57", text(agent, R.id.totalTvValue2));
        assertEquals("3.87", text(agent, R.id.totalTvValue3));

        agent.findViewById(R.id.btContainer).performClick();
        ActivityController<BTHistoryActivity> screen = Robolectric.buildActivity(BTHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        BTHistoryActivity history = screen.get();
        TabFragmentViewPager pager = history.findViewById(R.id.tabFvp);
        QuickListFragment<?> all = (QuickListFragment<?>) pager.getItem(0);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);

        pager.setCurrentItem(2);
        QuickListFragment<?> settled = (QuickListFragment<?>) pager.getItem(2);
        waitUntil(() -> settled.getAdapter() != null && settled.getAdapter().getItemCount() == 1);

        screen.recreate();      // the restored lists keep their status filters
        List<String> types = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BTHistoryListFragment) types.add(((BTHistoryListFragment) f).getType());
        }
        assertTrue(types.contains("0") && types.contains("6"));
    }

    @Test
    public void nonAgentIsRefused() {
        SignIn.as(server, "13800000002");
        Robolectric.buildActivity(QuYuDaiLiActivity.class).setup();
        waitUntil(() -> "您还不是区域代理".equals(ShadowToast.getTextOfLatestToast()));
    }
}
