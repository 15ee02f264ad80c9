package com.jr.android.ui.login.mobile;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.core.widget.listener.BaseClickListener;
import app.prefs.AppPrefs;
import app.server.ServedTest;

import com.jr.android.ui.MainActivity;
import com.jr.android.ui.login.BindInviteCodeActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone login job: type the phone, ask for the SMS code, type it and log in; the server's
 * replacement checks the code, the screen fetches the profile, stores the user and opens the main
 * screen. Logging in before a code was asked for is stopped on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivity2Test extends ServedTest {

    private static final String PHONE = "13800000001"; // seeded user 10001, invite code bound

    private LoginMobileActivity2 activity;

    @Before
    public void start() {
        // The phone is typed before every test; a test that uses another phone overwrites it.
        activity = Robolectric.buildActivity(LoginMobileActivity2.class).setup().get();
        ((EditText) activity.findViewById(R.id.mobileEtb)).setText(PHONE);
    }

    @Test
    public void smsCodeLoginOpensMainScreen() {
        activity.findViewById(R.id.msgCodeTv).performClick();
        // isSend turns true once the code request is answered; the code is then read from the
        // server's store.
        waitUntil(() -> activity.isSend());
        ((EditText) activity.findViewById(R.id.msgEtb)).setText(server.data().lastCode(PHONE));

        pauseBetweenTaps(); // the screen's buttons share one listener that drops a second tap within 500 ms
        activity.findViewById(R.id.actionContainer).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The logged-in user's id is stored under appUserID.
        assertEquals("10001", AppPrefs.INSTANCE.getValue("appUserID", ""));
    }

    @Test
    public void aNewPhonesSmsLoginGoesOnToBindAnInviter() {
        ((EditText) activity.findViewById(R.id.mobileEtb)).setText("13900000009");
        activity.findViewById(R.id.msgCodeTv).performClick();
        waitUntil(() -> activity.isSend());
        ((EditText) activity.findViewById(R.id.msgEtb)).setText(server.data().lastCode("13900000009"));

        pauseBetweenTaps();
        activity.findViewById(R.id.actionContainer).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(BindInviteCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginOpensMainScreen() {
        activity.findViewById(R.id.actionTv).performClick(); // to password login
        ((EditText) activity.findViewById(R.id.psdEtb)).setText("123456");

        pauseBetweenTaps();
        activity.findViewById(R.id.actionContainer).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", AppPrefs.INSTANCE.getValue("appUserID", ""));
    }

    @Test
    public void aWrongCodeOrPasswordIsRefused() {
        activity.findViewById(R.id.msgCodeTv).performClick();
        waitUntil(() -> activity.isSend());
        // The wrong code is picked to differ from the one actually sent, whichever that was.
        String wrong = server.data().lastCode(PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.msgEtb)).setText(wrong);
        pauseBetweenTaps();
        activity.findViewById(R.id.actionContainer).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The switch to password login goes through the same guarded listener, so it needs the
        // pause too.
        pauseBetweenTaps();
        activity.findViewById(R.id.actionTv).performClick();
        ((EditText) activity.findViewById(R.id.psdEtb)).setText("999999");
        pauseBetweenTaps();
        activity.findViewById(R.id.actionContainer).performClick();
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Neither refusal opens a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginBeforeAskingForCodeIsStopped() {
        ((EditText) activity.findViewById(R.id.msgEtb)).setText("123456");

        // No pause is needed because this is the first tap since the screen opened.
        activity.findViewById(R.id.actionContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The check runs on the screen, so no login2/login request is sent.
        assertEquals("请先获取邀请码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, server.count("login2/login"));
    }

    private static void pauseBetweenTaps() {
        try {
            // Sleeping one full guard window is enough for the next tap to be accepted.
            Thread.sleep(BaseClickListener.INTERVAL);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
