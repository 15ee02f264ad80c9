package com.jr.android.ui.order;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.server.SignedInTest;

import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding a lost order from the order entry screen: a found order shows on the result screen and
 * confirming it makes it the user's; an unknown number leads to the error screen, an empty one is
 * not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FindOrderActivityTest extends SignedInTest {

    private FindOrderActivity find;

    @Before
    public void openFindOrder() {
        // The find screen is reached through the entry screen as a user would, checking each
        // step's intent on the way.
        OrderActivity entry = Robolectric.buildActivity(OrderActivity.class).setup().get();
        assertEquals("查看订单", ((TextView) entry.findViewById(R.id.orderTv)).getText().toString());
        entry.findViewById(R.id.orderTv).performClick();
        assertEquals(OrderMainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        entry.findViewById(R.id.searchTv).performClick();
        // Built from the intent the search button started.
        find = Robolectric.buildActivity(FindOrderActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
    }

    private Intent search(String orderId) {
        ((EditText) find.findViewById(R.id.inputEt)).setText(orderId);
        find.findViewById(R.id.searchBtn).performClick();
        // The result screen opens only once the lookup has answered.
        waitUntil(() -> shadowOf(find).peekNextStartedActivity() != null);
        return shadowOf(find).getNextStartedActivity();
    }

    @Test
    public void foundOrderIsConfirmedAsTheUsers() {
        // After confirming, the found order must belong to the signed-in user 10001.
        OrderResultSucActivity result = Robolectric.buildActivity(OrderResultSucActivity.class, search("TB20201104007")).setup().get();
        assertEquals("台灯", ((TextView) result.findViewById(R.id.titleTv)).getText().toString());

        result.findViewById(R.id.confirmBtn).performClick();
        // Confirming closes the result screen and shows a success toast.
        waitUntil(result::isFinishing);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", server.data().find("orders", "order_id", "TB20201104007").get("user_id").getAsString());
    }

    @Test
    public void unknownOrderShowsTheErrorScreenAndEmptyIsNotSent() {
        // An empty number is stopped on the screen with a toast, and no order/find_order request
        // is sent.
        find.findViewById(R.id.searchBtn).performClick();
        assertEquals("请输入正确的订单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("order/find_order"));

        // An order number the lookup does not find opens the error screen.
        Intent error = search("JD20201103006");
        assertEquals(OrderResultErrorActivity.class.getName(), error.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(OrderResultErrorActivity.class, error).setup().get();
        screen.findViewById(R.id.closeIv).performClick();
        assertEquals(true, screen.isFinishing());
    }
}
