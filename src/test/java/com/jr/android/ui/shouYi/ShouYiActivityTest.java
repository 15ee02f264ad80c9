package com.jr.android.ui.shouYi;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.server.SignedInTest;

import com.jr.android.ui.shouYi.history.JSListFragment;
import com.jr.android.ui.shouYi.history.ShouYiHistoryActivity;
import com.jr.android.ui.shouYi.history.TXListFragment;
import com.jr.android.ui.tiXian.WithdrawActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Earnings summed by the server from the user's orders, and the income history (settled months
 * and withdrawals) that the withdraw screen's menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShouYiActivityTest extends SignedInTest {

    @Test
    public void earningsAreSummedFromTheOrders() {
        // start() launches from the application context, so the test takes the intent it started
        // and builds the screen from it, keeping every extra start() puts in.
        ShouYiActivity.Companion.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShouYiActivity earnings = Robolectric.buildActivity(ShouYiActivity.class, intent).setup().get();
        // The figures arrive from a server request; the text views are read only once the model is
        // set.
        waitUntil(() -> earnings.getModel() != null);
        assertEquals("5.00", ((TextView) earnings.findViewById(R.id.amountTv)).getText().toString());
        assertEquals("29.40", ((TextView) earnings.findViewById(R.id.waitTv)).getText().toString());
        assertEquals("预估有效订单：0单", ((TextView) earnings.findViewById(R.id.todayValidTv)).getText().toString());
    }

    @Test
    public void incomeHistoryListsSettledMonthsAndWithdrawals() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 0);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        ((Toolbar) withdraw.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_withdraw_record, 0);
        // The menu item starts the history screen from the withdraw screen, so its intent is read
        // from that activity.
        ShouYiHistoryActivity history = Robolectric.buildActivity(ShouYiHistoryActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();

        TabFragmentViewPager tabs = history.findViewById(R.id.tabFvp);
        JSListFragment months = (JSListFragment) tabs.getItem(0);
        // Each tab's list loads on its own request; waiting for both settled months keeps the
        // check from reading an empty adapter.
        waitUntil(() -> months.getAdapter().getData().size() == 2);
        assertEquals("2020-10", months.getAdapter().getData().get(0).month);

        // The second tab's fragment builds its view only once selected, so the wait below checks
        // getView() before its adapter.
        tabs.setCurrentItem(1);
        TXListFragment withdrawals = (TXListFragment) tabs.getItem(1);
        waitUntil(() -> withdrawals.getView() != null && withdrawals.getAdapter().getData().size() == 1);
        assertEquals("10.00", withdrawals.getAdapter().getData().get(0).money);
    }
}
