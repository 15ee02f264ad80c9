package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.net.HttpClientHolder;
import app.server.HomeRoute;
import app.server.SignIn;
import app.server.StubServer;

import com.jr.android.ui.index.kfc.KfcJSActivity;
import com.jr.android.ui.index.wellaRex.WellaRexActivity;
import com.jr.android.ui.web.WebWellaRexActivity;
import com.juzhe.www.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** KFC and EV charging, opened by the home menu's routes: each asks the server for the signed-in user's web page and shows it. */
@RunWith(RobolectricTestRunner.class)
public class WebChannelsTest {

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
        SignIn.asSeededUser(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void kfcLoadsTheSignedPage() {
        KfcJSActivity kfc = HomeRoute.open(HomeRoute.menu(server, "KfcJSActivity"), KfcJSActivity.class);
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) kfc.findViewById(R.id.progressWebView)).getView();
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(web("kfc_url") + "?user_id=10001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void chargingUserCentreOpensItsPage() {
        WellaRexActivity charging = HomeRoute.open(HomeRoute.menu(server, "WellaRexActivity"), WellaRexActivity.class);
        charging.findViewById(R.id.userCenterTv).performClick();
        waitUntil(() -> shadowOf(charging).peekNextStartedActivity() != null);
        Intent next = shadowOf(charging).getNextStartedActivity();
        assertEquals(WebWellaRexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(web("charge_center_url") + "?user_id=10001"));
    }

    private String web(String key) {
        return server.data().find("channels", "type", "web").get(key).getAsString();
    }
}
