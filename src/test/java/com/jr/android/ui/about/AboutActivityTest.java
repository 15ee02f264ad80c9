package com.jr.android.ui.about;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import app.api.ApiUrls;
import app.core.base.BaseApp;
import app.net.HttpClientHolder;

import com.juzhe.www.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About: the version shown; the debug switch points the client at the test host and clears the cache. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void backToRelease() {
        // The debug switch is app-wide state; turning it off keeps it from reaching later tests.
        BaseApp.Companion.setDebug(false);
    }

    @Test
    public void debugSwitchPointsTheClientAtTheTestHost() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.versionCodeTv);
        // The shown version starts with a V.
        assertTrue(version.getText().toString().startsWith("V"));

        ((CheckBox) about.findViewById(R.id.changeCb)).setChecked(true);
        // Checking the box repoints the client at the test host, and ApiUrls must agree with the
        // client.
        assertEquals("http://app.appserver-dev.example/", HttpClientHolder.HttpConfig.INSTANCE.getBaseUrl());
        assertEquals(ApiUrls.INSTANCE.getBaseUrl(), HttpClientHolder.HttpConfig.INSTANCE.getBaseUrl());
        // Debug mode marks the version as 测试版.
        assertTrue(version.getText().toString().endsWith("测试版"));
        // Clearing the cache reports through a toast that may come later, so it is waited for.
        waitUntil(() -> "全部清理了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
