package com.jr.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.prefs.AppPrefs;
import app.server.SignedInTest;

import com.jr.android.App;
import com.jr.android.ui.login.LoginActivity;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out, from Settings ("退出登录") and from the account-closing screen: once confirmed, the
 * signed-in user is forgotten and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends SignedInTest {

    @Test
    public void logoutFromSettings() {
        confirmAndCheck(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.logoutTv);
    }

    @Test
    public void logoutFromTheAccountClosingScreen() {
        confirmAndCheck(Robolectric.buildActivity(ShowLogoutActivity.class).setup().get(), R.id.confirmBtn);
    }

    /**
     * The first idle lets the confirm dialog show; its rightBtn confirms, and the second idle lets
     * the logout run. The user id default is also "", so a removed key passes as well. The login
     * screen must be started from this activity.
     */
    private static void confirmAndCheck(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(App.getInstance().userInfo());
        assertEquals("", AppPrefs.INSTANCE.getValue("appUserID", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
