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
import android.view.ViewGroup;
import android.widget.TextView;

import app.game.CmGameSdk;
import app.membership.MembershipCenterLauncher;
import app.net.HttpClientHolder;
import app.server.ApiRequest;
import app.server.SignIn;
import app.server.StubServer;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.H5PayGameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.membership.MembershipCenterActivity;
import com.cmcm.cmgame.activity.PhoneLoginActivity;
import com.cmcm.cmgame.activity.RecentPlayActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;
import com.juzhe.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Games (sign-in task 9): the game list, a game played as a blank page; leaving it reports the play time,
 * and six minutes or more completes the task (less does not); the game account is kept on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CmGameListActivityTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
        SignIn.asSeededUser(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private int gameTaskReports() {
        int n = 0;
        for (ApiRequest r : server.received()) if (r.path.equals("earn_gold_coins/add_gold_coins") && r.param("type").equals("9")) n++;
        return n;
    }

    private void play(CmGameListActivity list, int row, Duration time) {
        ViewGroup games = (ViewGroup) ((ViewGroup) list.findViewById(R.id.gameView)).getChildAt(0);
        games.getChildAt(row).performClick();
        Intent game = shadowOf(list).getNextStartedActivity();
        ActivityController<H5GameActivity> controller = Robolectric.buildActivity(H5GameActivity.class, game).setup();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        controller.pause().stop().destroy();
    }

    @Test
    public void gameTaskOpensTheGamesAndSixMinutesOfPlayCompleteIt() {
        SigninRedpacketActivity signin = Robolectric.buildActivity(SigninRedpacketActivity.class, routed("SigninRedpacketActivity"))
                .setup().get();
        waitUntil(() -> signin.taskAdapter.getItemCount() == 5);
        clickTask(signin, 4);
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class, shadowOf(signin).getNextStartedActivity())
                .setup().get();
        GameView gameView = list.findViewById(R.id.gameView);
        waitUntil(() -> gameView.getChildCount() == 1);
        ViewGroup games = (ViewGroup) gameView.getChildAt(0);
        assertEquals(3, games.getChildCount());
        assertEquals("跳一跳", ((TextView) games.getChildAt(1)).getText().toString());
        int before = coins(server, "10001").intValue();

        play(list, 1, Duration.ofMinutes(2));           // too short: not reported
        waitUntil(() -> server.data().userById("10001").has("youxi_token"));
        assertEquals(0, gameTaskReports());

        play(list, 0, Duration.ofMinutes(6));
        waitUntil(() -> coins(server, "10001").intValue() == before + 80);
        assertEquals(1, gameTaskReports());
        assertTrue(server.data().userById("10001").get("youxi_token").getAsString().startsWith("tourist-"));
    }

    @Test
    public void accountLoginRecentPlayLuckyDrawAndMembershipScreensOpen() {
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class).setup().get();
        PhoneLoginActivity.startPhoneLogin(list, 0);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertFalse(login.isFinishing());
        RecentPlayActivity recent = Robolectric.buildActivity(RecentPlayActivity.class, new Intent(list, RecentPlayActivity.class))
                .setup().get();
        assertFalse(recent.isFinishing());

        CmGameSdk.startLucky(list, true);
        LuckyDrawActivity lucky = Robolectric.buildActivity(LuckyDrawActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertFalse(lucky.isFinishing());
        new MembershipCenterLauncher(null, list, 1).run();
        MembershipCenterActivity vip = Robolectric.buildActivity(MembershipCenterActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertFalse(vip.isFinishing());
    }

    @Test
    public void payGameOpens() {
        GameInfo game = new Gson().fromJson(
                "{\"gameId\":\"pay1\",\"name\":\"付费游戏\",\"type\":2,\"h5Game\":{\"h5_game_url\":\"about:blank\"}}", GameInfo.class);
        CmGameListActivity list = Robolectric.buildActivity(CmGameListActivity.class).setup().get();
        H5PayGameActivity.showGameWithGameInfo(list, game, null);
        H5PayGameActivity pay = Robolectric.buildActivity(H5PayGameActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertFalse(pay.isFinishing());
        assertEquals("付费游戏", ((TextView) pay.findViewById(R.id.cmgame_sdk_text_game_name)).getText().toString());
    }
}
