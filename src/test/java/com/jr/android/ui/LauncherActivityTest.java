package com.jr.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.net.HttpClientHolder;
import app.server.StubServer;

import com.jr.android.App;
import com.jr.android.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher asks for its permissions, then routes. With nobody signed in it goes
 * straight to the login screen without asking the server for the splash ad; a signed-in user with an
 * inviter first gets the splash-ad switch from the server (off here), then the main screen.
 * Run alone (mvn -B test -Dtest=LauncherActivityTest) it is the start command: it prints where the
 * launcher went.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
        App.getInstance().logout(); // the app's preferences outlive a test: start signed out
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withNobodySignedInGoesToLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("start: LauncherActivity -> " + next.getComponent().getShortClassName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertEquals(0, server.count("ad/ad_open_off"));
    }
}
