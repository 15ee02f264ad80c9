package com.jr.android.ui.order;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.server.SignedInTest;

import com.jr.android.ui.WebActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders as the mine tab opens them: the own orders by status tab, the team's orders, the
 * filter pop-up's platform choice, the order attribute the list sends, load-more and the FAQ page.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMainActivityTest extends SignedInTest {

    private ActivityController<OrderMainActivity> screen;
    private OrderMainActivity activity;

    @Before
    public void openOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMainActivity.class).putExtra("title", "我的订单");
        screen = Robolectric.buildActivity(OrderMainActivity.class, intent).setup();
        activity = screen.get();
    }

    private TabFragmentViewPager statusTabs(int commissionPage) {
        OrderMainFragment page = (OrderMainFragment) ((TabFragmentViewPager) activity.findViewById(R.id.tabFvp)).getItem(commissionPage);
        return page.requireView().findViewById(R.id.tabFvp);
    }

    private OrderListFragment list(TabFragmentViewPager tabs, int status, int expected) {
        tabs.setCurrentItem(status);
        OrderListFragment list = (OrderListFragment) tabs.getItem(status);
        waitUntil(() -> list.getView() != null && list.getAdapter().getData().size() == expected);
        return list;
    }

    @Test
    public void ordersAreListedByStatusTabAndCommission() {
        TabFragmentViewPager own = statusTabs(0);
        assertEquals("纯棉四件套", list(own, 0, 10).getAdapter().getData().get(0).goods_name);
        assertEquals("TB20201101001", list(own, 1, 10).getAdapter().getData().get(0).order_id);
        assertEquals("抽纸 24 包", list(own, 2, 1).getAdapter().getData().get(0).goods_name);
        assertEquals("保温杯", list(own, 3, 1).getAdapter().getData().get(0).goods_name);

        activity.findViewById(R.id.otherTv).performClick();
        assertEquals("运动鞋", list(statusTabs(1), 0, 1).getAdapter().getData().get(0).goods_name);

        screen.recreate();      // the restored pages keep their commission type and status
        List<String> pages = new ArrayList<>();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderMainFragment) pages.add(((OrderMainFragment) f).getType());
        }
        assertTrue(pages.contains("2"));
    }

    @Test
    public void filterPopupNarrowsTheListToAPlatform() {
        OrderListFragment all = list(statusTabs(0), 0, 10);
        activity.findViewById(R.id.orderFilterIv).performClick();
        View popup = activity.getOrderFilterPopWindow().getContentView();
        RecyclerView platforms = popup.findViewById(R.id.goodsRv);
        platforms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        platforms.layout(0, 0, 1080, platforms.getMeasuredHeight());
        platforms.getChildAt(2).performClick();
        popup.findViewById(R.id.confirmTv).performClick();

        waitUntil(() -> all.getAdapter().getData().size() == 1);
        assertEquals("jd", activity.getSite());
        assertEquals("蓝牙耳机", all.getAdapter().getData().get(0).goods_name);

        server.data().find("orders", "order_id", "TB20201101001").addProperty("attr", "2");
        activity.setSite("");
        activity.setAttr("2");
        activity.refresh();
        waitUntil(() -> all.getAdapter().getData().size() == 1 && all.getAdapter().getData().get(0).order_id.equals("TB20201101001"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAnEmptyOne() {
        OrderListFragment all = list(statusTabs(0), 0, 10);
        RecyclerViewX rows = all.getRvXX().getRecyclerViewX();
        scrollToEnd(rows);
        waitUntil(() -> all.getAdapter().getData().size() == 12);
        assertEquals("保鲜袋", all.getAdapter().getData().get(11).goods_name);

        int asked = server.count("order/order_list");
        waitUntil(() -> !rows.isLoading());
        scrollToEnd(rows);
        waitUntil(() -> server.count("order/order_list") == asked + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, all.getAdapter().getData().size());
    }

    private static void scrollToEnd(RecyclerViewX rows) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        rows.checkIsLoading();
    }

    @Test
    public void questionBarOpensTheFaqPage() {
        OrderMainFragment page = (OrderMainFragment) ((TabFragmentViewPager) activity.findViewById(R.id.tabFvp)).getItem(0);
        page.requireView().findViewById(R.id.hintContainer).performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), faq.getComponent().getClassName());
    }
}
