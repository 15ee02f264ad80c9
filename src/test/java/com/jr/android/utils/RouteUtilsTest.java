package com.jr.android.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.data.model.AppConfig;

import com.jr.android.ui.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A server route (a banner's or menu's AppConfig) opens the screen its path names, through App's route table. */
@RunWith(RobolectricTestRunner.class)
public class RouteUtilsTest {

    @Test
    public void nativeRouteOpensTheScreenItsPathNames() {
        AppConfig config = new AppConfig();
        // A Native route names its screen by the simple class name in path.
        config.type = RouteUtils.Native;
        config.path = "ShareActivity";
        config.title = "邀请好友";
        Application app = RuntimeEnvironment.getApplication();

        RouteUtils.INSTANCE.navigation(app, config);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // The route's title is passed to the screen as the "title" extra.
        assertEquals("邀请好友", next.getStringExtra("title"));
    }
}
