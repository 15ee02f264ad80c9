package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.server.HomeRoute;
import app.server.HostLocation;

import com.jr.android.ui.index.kfc.KfcJSActivity;
import com.jr.android.ui.index.wellaRex.WellaRexActivity;
import com.jr.android.ui.web.WebWellaRexActivity;
import com.juzhe.www.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

/**
 * KFC and EV charging: each asks the server for the signed-in user's web page and shows it; the
 * nearby charging stations' page is asked for at the phone's GPS fix.
 */
public class WebChannelsTest extends HomeRoute {

    @Test
    public void kfcLoadsTheSignedPage() {
        KfcJSActivity kfc = open(KfcJSActivity.class);
        // getView gives the android.webkit.WebView whose shadow records the loaded URL.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) kfc.findViewById(R.id.progressWebView)).getView();
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The page is the channel's served URL with the signed-in user's id appended.
        assertEquals(web("kfc_url") + "?user_id=10001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void chargingUserCentreOpensItsPage() {
        WellaRexActivity charging = open(WellaRexActivity.class);
        charging.findViewById(R.id.userCenterTv).performClick();
        waitUntil(() -> shadowOf(charging).peekNextStartedActivity() != null);
        Intent next = shadowOf(charging).getNextStartedActivity();
        assertEquals(WebWellaRexActivity.class.getName(), next.getComponent().getClassName());
        // startsWith, so any further query parameters after the user id still pass.
        assertTrue(next.getStringExtra("url").startsWith(web("charge_center_url") + "?user_id=10001"));
    }

    @Test
    public void chargingNearbyStationsOpenAtTheFix() {
        // GPS is switched on before the screen opens, so the screen sees it enabled.
        HostLocation.gps(true);
        WellaRexActivity charging = open(WellaRexActivity.class);
        charging.findViewById(R.id.nearStationTv).performClick();
        // The fix arrives only after the click, so the page must be asked for at this fix.
        HostLocation.fix(30.28, 120.13);
        waitUntil(() -> shadowOf(charging).peekNextStartedActivity() != null);
        Intent next = shadowOf(charging).getNextStartedActivity();
        assertEquals(WebWellaRexActivity.class.getName(), next.getComponent().getClassName());
        Uri url = Uri.parse(next.getStringExtra("url"));
        assertTrue(url.toString().startsWith(web("charge_station_url") + "?user_id=10001"));
        // The 0.01 tolerance allows the coordinates to be rounded in the URL.
        assertEquals(30.28, Double.parseDouble(url.getQueryParameter("lat")), 0.01);
        assertEquals(120.13, Double.parseDouble(url.getQueryParameter("lng")), 0.01);
    }

    private String web(String key) {
        return server.data().find("channels", "type", "web").get(key).getAsString();
    }
}
