package com.jr.android.ui.fans;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.widget.listener.BaseClickListener;
import app.server.SignedInTest;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.model.FansItem;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * My fans (opened as the mine tab's fans entry opens it): the inviter whose WeChat id is copied,
 * the direct fans counted, sorted, filtered and shown in detail, a fan searched by phone, and the other
 * version's search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest extends SignedInTest {

    private FansActivity fans;

    @Before
    public void openFans() {
        fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        waitUntil(() -> fans.getModel() != null);
    }

    private String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private FansListActivity directFans() {
        fans.findViewById(R.id.directVipContainer).performClick();
        Intent intent = shadowOf(fans).getNextStartedActivity();
        FansListActivity list = Robolectric.buildActivity(FansListActivity.class, intent).setup().get();
        waitUntil(() -> list.getMAdapter().getData().size() == 3);
        return list;
    }

    private static String nickname(List<?> data, int position) {
        return ((FansItem) data.get(position)).nickname;
    }

    @Test
    public void inviterIsShownAndHisWechatCopied() {
        assertEquals("橘子团长", ((TextView) fans.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("juzi_boss", ((TextView) fans.findViewById(R.id.wechatTv)).getText().toString());

        fans.findViewById(R.id.inviteAddTv).performClick();
        assertEquals("juzi_boss", clipboard(fans));
    }

    @Test
    public void directFansAreCountedSortedAndShown() {
        FansListActivity list = directFans();
        assertEquals("共有3人，有效2人", ((TextView) list.findViewById(R.id.numTv)).getText().toString());
        assertEquals("大壮", nickname(list.getMAdapter().getData(), 0));

        ((TabLayout) list.findViewById(R.id.tabLayoutX)).getTabAt(3).select();
        waitUntil(() -> "小明".equals(nickname(list.getMAdapter().getData(), 0)));

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((RecyclerViewXX) list.findViewById(R.id.recyclerView)).getRecyclerViewX();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topView).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.teamNumTv) != null);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("小明", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.teamNumTv)).getText().toString());
    }

    @Test
    public void filterKeepsTheInvalidFans() throws InterruptedException {
        FansListActivity list = directFans();
        list.findViewById(R.id.filterTv).performClick();
        PopupWindow filter = list.getFansPopWindow();
        filter.getContentView().findViewById(R.id.invalidRb).performClick();

        assertFalse(filter.isShowing());
        waitUntil(() -> list.getMAdapter().getData().size() == 1);
        assertEquals("阿花", nickname(list.getMAdapter().getData(), 0));

        // the level filter's label is marked while it is open, and unmarked when its backdrop closes it
        Thread.sleep(BaseClickListener.INTERVAL + 10);      // past the click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseClickListener.INTERVAL + 10));
        list.findViewById(R.id.fansFilterTv).performClick();
        assertTrue(list.findViewById(R.id.fansFilterTv).isSelected());
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        levels.getContentView().findViewById(R.id.constraintLayout).performClick();
        assertFalse(levels.isShowing());
        assertFalse(list.findViewById(R.id.fansFilterTv).isSelected());
    }

    @Test
    public void fanIsSearchedByPhone() {
        FansListActivity list = directFans();
        list.findViewById(R.id.searchBtn).performClick();
        FansSearchActivity search = Robolectric.buildActivity(FansSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        search.findViewById(R.id.searchBtn).performClick();
        assertEquals("输入会员昵称或手机号搜索", ShadowToast.getTextOfLatestToast());

        ((TabLayout) search.findViewById(R.id.tabLayoutX)).getTabAt(1).select();
        ((EditText) search.findViewById(R.id.inputFansTv)).setText("0003");
        search.findViewById(R.id.searchBtn).performClick();
        waitUntil(() -> search.getMAdapter().getData().size() == 1);
        assertEquals("大壮", nickname(search.getMAdapter().getData(), 0));
    }

    @Test
    public void otherSearchScreenFindsTheTeamByName() {
        SearchFansActivity search = Robolectric.buildActivity(SearchFansActivity.class).setup().get();
        waitUntil(() -> search.getFansListFragment().getAdapter().getData().size() == 4);
        RecyclerViewX rows = search.getFansListFragment().getRvXX().getRecyclerViewX();
        shadowOf(Looper.getMainLooper()).idle();
        rows.checkIsLoading();      // the team fits one page: the next one is empty and paging ends
        waitUntil(rows::isMoreEnd);
        assertEquals(2, server.count("fans/fans_listnew"));

        ((EditText) search.findViewById(R.id.inputFansTv)).setText("小");
        search.findViewById(R.id.searchBtn).performClick();
        waitUntil(() -> search.getFansListFragment().getAdapter().getData().size() == 2);
    }
}
