package com.jr.android.ui.cmGame;

import static app.server.MainLooper.waitUntil;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.clickTask;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.coins;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.routed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.game.StringRes2;
import app.game.ViewIds;
import app.server.ApiRequest;
import app.server.SignedInTest;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.H5PayGameActivity;
import com.cmcm.cmgame.activity.PhoneLoginActivity;
import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.view.CmGameRecentPlayView;
import com.google.gson.Gson;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Games (sign-in task 9): the game list, a game played as a blank page; leaving it reports the play time,
 * and six minutes or more completes the task (less does not); the game account is kept on the server and
 * restored from it; a game played shows in the recently played row and screen; the game's menu opens the
 * account's phone binding.
 */
@RunWith(RobolectricTestRunner.class)
public class CmGameListActivityTest extends SignedInTest {

    private int gameTaskReports() {
        int n = 0;
        // Counts coin reports for task type 9 only. Other coin reports are ignored.
        for (ApiRequest r : server.received()) if (r.path.equals("earn_gold_coins/add_gold_coins") && r.param("type").equals("9")) n++;
        return n;
    }

    private CmGameListActivity openList() {
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class).setup().get();
        GameView gameView = list.findViewById(R.id.gameView);
        // The game view gets its single child, the list container, once the games have loaded.
        waitUntil(() -> gameView.getChildCount() == 1);
        return list;
    }

    private static void touch(View page) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN at (10, 10) is sent, stamped with the current uptime. No matching
        // ACTION_UP follows.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /** Plays the game of [row] (under the recently played row) for [time]. */
    private void play(CmGameListActivity list, int row, Duration time) {
        ViewGroup games = (ViewGroup) ((ViewGroup) list.findViewById(R.id.gameView)).getChildAt(0);
        // Child 0 of the container is the recently played row, so game rows start at 1.
        games.getChildAt(row + 1).performClick();
        Intent game = shadowOf(list).getNextStartedActivity();
        ActivityController<H5GameActivity> controller = Robolectric.buildActivity(H5GameActivity.class, game).setup();
        // Play time passes on the main looper's clock, not the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // Leaving the game through pause, stop and destroy is what reports the play time.
        controller.pause().stop().destroy();
    }

    @Test
    public void gameTaskOpensTheGamesAndSixMinutesOfPlayCompleteIt() {
        SigninRedpacketActivity signin = Robolectric.buildActivity(SigninRedpacketActivity.class, routed("SigninRedpacketActivity"))
                .setup().get();
        // The fifth task, index 4, is the game task.
        waitUntil(() -> signin.taskAdapter.getItemCount() == 5);
        clickTask(signin, 4);
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class, shadowOf(signin).getNextStartedActivity())
                .setup().get();
        GameView gameView = list.findViewById(R.id.gameView);
        waitUntil(() -> gameView.getChildCount() == 1);
        ViewGroup games = (ViewGroup) gameView.getChildAt(0);
        // Four children: the recently played row and three games. Child 2 is game row 1.
        assertEquals(4, games.getChildCount());
        assertEquals("跳一跳", ((TextView) games.getChildAt(2)).getText().toString());
        int before = coins(server, "10001").intValue();

        play(list, 1, Duration.ofMinutes(2));           // too short: not reported
        // Waiting for the stored account shows the game session's server calls are done before
        // reports are counted.
        waitUntil(() -> server.data().userById("10001").has("youxi_token"));
        assertEquals(0, gameTaskReports());

        play(list, 0, Duration.ofMinutes(6));
        // Six minutes reaches the threshold, so the task is reported once and adds 80 coins.
        waitUntil(() -> coins(server, "10001").intValue() == before + 80);
        assertEquals(1, gameTaskReports());
        // With no stored account, a tourist account is created and saved to the server.
        assertTrue(server.data().userById("10001").get("youxi_token").getAsString().startsWith("tourist-"));
    }

    @Test
    public void playedGameShowsInRecentlyPlayed() {
        CmGameListActivity list = openList();
        ViewGroup games = (ViewGroup) ((ViewGroup) list.findViewById(R.id.gameView)).getChildAt(0);
        CmGameRecentPlayView recent = (CmGameRecentPlayView) games.getChildAt(0);
        // Hidden before any game has been played.
        assertEquals(View.GONE, recent.getVisibility());

        games.getChildAt(2).performClick();                // 跳一跳
        ActivityController<H5GameActivity> game = Robolectric.buildActivity(H5GameActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        View page = game.get().gameWebView.getWebView();
        touch(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // A second touch 30 s later keeps the session active. Recording counts from this last
        // touch.
        touch(page);
        game.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // recorded 10 s after the last touch
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals("跳一跳", recent.adapter.games.get(0).getName());

        recent.more.performClick();
        RecentPlayActivity screen = Robolectric.buildActivity(RecentPlayActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertEquals("跳一跳", screen.gameList.get(0).getName());
    }

    @Test
    public void restoredGameAccountIsKept() {
        // A stored account makes the game restore it instead of creating a tourist one.
        server.data().userById("10001").addProperty("youxi_token", "acc-10001");
        CmGameListActivity list = openList();
        play(list, 0, Duration.ofMinutes(1));
        waitUntil(() -> server.count("self_center/get_youxi_token") == 2);   // read, then the account reported back
        assertEquals("acc-10001", server.data().userById("10001").get("youxi_token").getAsString());
    }

    @Test
    public void gameMenuOpensThePhoneBindingWhichChecksThePhone() {
        CmGameListActivity list = openList();
        ((ViewGroup) ((ViewGroup) list.findViewById(R.id.gameView)).getChildAt(0)).getChildAt(1).performClick();
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        game.findViewById(ViewIds.cmgame_sdk_refresh_button).performClick();      // the menu's "more"
        ShadowDialog.getLatestDialog().findViewById(ViewIds.layout_bind).performClick();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(game).getNextStartedActivity())
                .setup().get();

        ((EditText) login.findViewById(ViewIds.cmgame_sdk_edit_phone)).setText("1380000");
        // A seven-digit number is refused. The error is shown as the field's hint, not as a toast.
        login.findViewById(ViewIds.cmgame_btn_submit).performClick();
        assertEquals(login.getString(R.string.cmgame_sdk_login_phone_error),
                ((EditText) login.findViewById(ViewIds.cmgame_sdk_edit_phone)).getHint().toString());

        ((EditText) login.findViewById(ViewIds.cmgame_sdk_edit_phone)).setText("13800000001");
        ((EditText) login.findViewById(ViewIds.cmgame_sdk_edit_verify_code)).setText("123456");
        login.findViewById(ViewIds.cmgame_btn_submit).performClick();   // the game SDK's server is not there
        waitUntil(() -> login.getString(StringRes2.cmgame_sdk_fail_request).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payGameOpens() {
        // Type 2 with an about:blank page. The pay screen is opened directly, not from the list.
        GameInfo game = new Gson().fromJson(
                "{\"gameId\":\"pay1\",\"name\":\"付费游戏\",\"type\":2,\"h5Game\":{\"h5_game_url\":\"about:blank\"}}", GameInfo.class);
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class).setup().get();
        H5PayGameActivity.showGameWithGameInfo(list, game, null);
        H5PayGameActivity pay = Robolectric.buildActivity(H5PayGameActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        // The pay screen stays open with this game info.
        assertFalse(pay.isFinishing());
        assertEquals("付费游戏", ((TextView) pay.findViewById(R.id.cmgame_sdk_text_game_name)).getText().toString());
    }
}
