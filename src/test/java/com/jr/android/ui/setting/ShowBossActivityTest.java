package com.jr.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import app.data.model.AppConfig;
import app.server.SignedInTest;

import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inviter's page, opened by the mine tab's server menu: who invited the user, and copying their WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShowBossActivityTest extends SignedInTest {

    @Test
    public void showsTheInviterAndCopiesTheirWechat() {
        // Built like a server menu entry. A Native type with the activity's name as path makes
        // navigation start that screen from the application, so the intent is read from the
        // application's shadow.
        AppConfig menu = new AppConfig();
        menu.type = RouteUtils.Native;
        menu.path = "ShowBossActivity";
        menu.title = "我的邀请人";
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.INSTANCE.navigation(app, menu);
        ShowBossActivity boss = Robolectric.buildActivity(ShowBossActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The inviter's mobile shows with its middle four digits masked.
        assertEquals("138****0002", ((TextView) boss.findViewById(R.id.mobileTv)).getText().toString());
        assertEquals("上级微信号：azhe_boss", ((TextView) boss.findViewById(R.id.dayNumTv)).getText().toString());
        // Only the WeChat id is copied, without the label shown before it.
        boss.findViewById(R.id.modifyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("azhe_boss", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
