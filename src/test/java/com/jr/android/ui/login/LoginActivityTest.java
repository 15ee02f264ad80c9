package com.jr.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.core.widget.listener.BaseClickListener;
import app.prefs.AppPrefs;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen: the privacy consent on the first run only; WeChat sign-in (its stand-in answers
 * cancelled) and one-click login (not available here, so the screen falls back to phone login) both
 * need the agreement ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void privacyConsentOnTheFirstRunIsKept() {
        // Clearing the flag makes this a first run, the only case in which the consent dialog
        // appears.
        AppPrefs.INSTANCE.removeValue("has_first");
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.agreeBtn).performClick();
        // The agree tap's work is posted to the main looper; idling runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
        assertTrue(AppPrefs.INSTANCE.getValue("has_first", false));

        // Reset so the second launch is checked only against dialogs created after it.
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wechatAndOneClickLoginTakeTheirFallbacks() {
        // The flag is set so that no consent dialog covers the screen.
        AppPrefs.INSTANCE.putValue("has_first", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The agreement starts ticked, so this first tap unticks it.
        tap(activity, R.id.agreementTv); // untick
        tap(activity, R.id.wechatLogin);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.agreementTv);
        tap(activity, R.id.wechatLogin);
        assertEquals("微信授权失败，请联系管理员", ShadowToast.getTextOfLatestToast());
        // A cancelled WeChat sign-in opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One-click login is not supported here, so after the toast the phone login screen opens
        // instead.
        tap(activity, R.id.loginOtherTv);
        assertEquals("当前网络环境不支持认证", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMobileActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(LoginActivity activity, int id) {
        try {
            Thread.sleep(BaseClickListener.INTERVAL); // the screen's listener drops a second tap within 500 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        // Runs the posted work so the toast or started activity is in place before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
