package com.jr.android.ui.signinRedpacket;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.model.AppConfig;
import app.server.StubServer;
import app.server.SignedInTest;

import com.google.gson.JsonObject;
import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.ui.share.ShareActivity;
import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * The daily sign-in (opened by the server's route): opening the page signs in once, the coins grow and
 * the page shows the day; a second sign-in the same day is refused. The video task plays the blank reward
 * video to its end, reports the task and adds its coins.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninRedpacketActivityTest extends SignedInTest {

    /** The screen as a server route (the home header's sign-in icon) opens it. */
    public static Intent routed(String path) {
        // Goes through RouteUtils as a server route would, so the screen gets exactly the intent
        // and extras a route produces.
        AppConfig config = new AppConfig();
        config.type = RouteUtils.Native;
        config.path = path;
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.INSTANCE.navigation(app, config);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The balance is the sum of the user's gold_log "num" rows. For example, the seeded 550 plus a
     * 10-coin sign-in reads 560.
     */
    public static BigDecimal coins(StubServer server, String userId) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : server.data().table("gold_log")) {
            if (r.get("user_id").getAsString().equals(userId)) total = total.add(r.get("num").getAsBigDecimal());
        }
        return total;
    }

    /** Clicks the button of task row [position]. */
    public static void clickTask(SigninRedpacketActivity activity, int position) {
        RecyclerView tasks = activity.findViewById(R.id.taskRv);
        // Robolectric lays nothing out by itself. A fixed 1000 × 20000 size lets all task rows
        // bind, so findViewHolderForAdapterPosition finds the row.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1000, 20000);
        tasks.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnLl).performClick();
    }

    private SigninRedpacketActivity openSignedIn() {
        SigninRedpacketActivity activity = Robolectric.buildActivity(SigninRedpacketActivity.class, routed("SigninRedpacketActivity"))
                .setup().get();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Opening asks get_count twice and refreshes. The page is settled only when both requests
        // have landed, the refresh has stopped and all five tasks are listed.
        waitUntil(() -> server.count("earn_gold_coins/get_count") == 2 && !refresh.isRefreshing()
                && activity.taskAdapter.getItemCount() == 5);
        return activity;
    }

    @Test
    public void openingSignsInOnceADay() {
        // The seeded user starts with 550 coins before the page is opened.
        assertEquals(550, coins(server, "10001").intValue());
        SigninRedpacketActivity activity = openSignedIn();

        // Opening alone signed in once: 550 + 10 = 560.
        assertEquals(560, coins(server, "10001").intValue());
        assertEquals("10", ((TextView) activity.findViewById(R.id.todayTv)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("连续签到1天", ((TextView) dialog.findViewById(R.id.successTv)).getText().toString());
        assertEquals("+10", ((TextView) dialog.findViewById(R.id.goldNumTv)).getText().toString());

        activity.signin();   // the same day again: refused by the server
        // Waiting for the second add request to reach the server makes the unchanged total below a
        // real refusal, not a request still in flight.
        waitUntil(() -> server.count("earn_gold_coins/add_gold_coins") == 2);
        assertEquals(560, coins(server, "10001").intValue());

        SigninRedpacketActivity again = Robolectric.buildActivity(SigninRedpacketActivity.class, routed("SigninRedpacketActivity"))
                .setup().get();
        // Reopening the same day lists the seven days without asking to add coins again, so the
        // count stays at 2.
        waitUntil(() -> again.signinAdapter.getItemCount() == 7);
        assertEquals(2, server.count("earn_gold_coins/add_gold_coins"));
        assertTrue(again.signinAdapter.getItem(0).isSign);
    }

    @Test
    public void browseAndInviteTasksOpenTheirScreens() {
        SigninRedpacketActivity activity = openSignedIn();

        clickTask(activity, 1);
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(BYMainActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("2", browse.getStringExtra("id"));
        clickTask(activity, 2);
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("JZ0001", invite.getStringExtra("id"));
    }

    @Test
    public void videoTaskPlaysTheRewardVideoAndAddsItsCoins() {
        SigninRedpacketActivity activity = openSignedIn();

        clickTask(activity, 0);
        // The video task adds 50: 560 + 50 = 610.
        waitUntil(() -> coins(server, "10001").intValue() == 610);

        // The success dialog is read only after the row is marked done, so it is the video's
        // dialog and not the sign-in one.
        waitUntil(() -> activity.taskAdapter.getItem(0).isSuccess);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("看视频领金币", ((TextView) dialog.findViewById(R.id.successTv)).getText().toString());
        assertEquals("+50", ((TextView) dialog.findViewById(R.id.goldNumTv)).getText().toString());
    }
}
