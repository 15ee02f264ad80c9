package com.jr.android.ui;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.net.HttpClientHolder;
import app.server.SignIn;
import app.server.StubData;
import app.server.StubServer;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jr.android.App;
import com.jr.android.ui.login.BindInviteCodeActivity;
import com.jr.android.ui.login.LoginActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start: the launcher asks for its permissions, then routes. With nobody signed in it goes
 * straight to the login screen without asking the server for the splash ad; a signed-in user with an
 * inviter first gets the splash-ad switch from the server (off: the main screen; on: the splash ad,
 * then the main screen), unless the permissions were denied; a user without an inviter binds one first.
 * Run alone (mvn -B test -Dtest=LauncherActivityTest) it is the start command: it prints where the
 * launcher went.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends ServedTest {

    /**
     * All are granted before each test, so only the denial test reaches the denied path.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void startServer() {
        App.getInstance().logout(); // the app's preferences outlive a test: start signed out
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    @Test
    public void withNobodySignedInGoesToLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs the launcher's posted routing. Signed out, it needs no server answer.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("start: LauncherActivity -> " + next.getComponent().getShortClassName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // No switch request proves the signed-out route never asked for the splash ad.
        assertEquals(0, server.count("ad/ad_open_off"));
    }

    @Test
    public void signedInWithTheAdSwitchOffGoesToMain() {
        SignIn.asSeededUser(server);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextScreen(launcher));
        // Exactly one switch request before going to the main screen.
        assertEquals(1, server.count("ad/ad_open_off"));
    }

    @Test
    public void signedInWithTheAdSwitchOnShowsTheSplashAdThenMain() {
        // Restarts with a seed whose open_ad setting is on. The new server goes into the same
        // field, so ServedTest's @After stops it.
        server.stop();
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                StubData.class.getClassLoader().getResourceAsStream("app/server/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        seed.getAsJsonObject("settings").addProperty("open_ad", "on");
        server = new StubServer(new StubData(seed));
        server.listen();
        // The client must be pointed again, at the new server's address.
        HttpClientHolder.baseUrl(server.baseUrl());
        // Sign-in comes after the restart, because the new server holds its own sessions and
        // codes.
        SignIn.asSeededUser(server);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The group shows once the ad is in; the idle that follows lets its view be laid in.
        waitUntil(() -> launcher.findViewById(R.id.group).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) launcher.findViewById(R.id.adContainer)).getChildCount());
        assertEquals(View.GONE, launcher.findViewById(R.id.launcherIv).getVisibility());

        // Moves the looper clock 5 s so the splash ad's time on screen runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextScreen(launcher));
    }

    @Test
    public void withThePermissionsDeniedSkipsTheAdSwitch() {
        SignIn.asSeededUser(server);
        // Denied after sign-in, so the launcher has to ask for them. The test then answers that
        // request itself.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        // One answer for each permission the launcher actually asked for, so the count follows its
        // list, not PERMISSIONS.
        int[] answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);

        assertEquals(MainActivity.class.getName(), nextScreen(launcher));
        assertEquals(0, server.count("ad/ad_open_off"));
    }

    @Test
    public void aUserWithoutAnInviterBindsOneFirst() {
        SignIn.as(server, "13800000002");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        assertEquals(BindInviteCodeActivity.class.getName(), nextScreen(launcher));
    }

    private static String nextScreen(LauncherActivity launcher) {
        // The route may wait on a server answer. Peek leaves the intent in place for
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }
}
