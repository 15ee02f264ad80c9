package com.jr.android.ui.privilege;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.server.SignIn;
import app.server.SignedInTest;

import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Activating the privilege with a code, as the activation dialog's "free" button opens it: a known
 * code activates the caller once and opens the success screen; an unknown or used code is refused
 * with the server's message; an empty one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeActivityTest extends SignedInTest {

    private ActivationCodeActivity activity;

    @Before
    public void start() {
        // The screen is started the way the app starts it; the test builds the activity from the
        // intent that call produced.
        ActivationCodeActivity.Companion.action(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ActivationCodeActivity.class, nextActivity()).setup().get();
        // The explanation text comes from the first server answer, so taps happen only after the
        // screen has loaded.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.explainContentTv)).length() > 0);
    }

    /**
     * Takes and consumes the next started intent; returns null when nothing was started.
     */
    private static Intent nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void activate(String code) {
        ((EditText) activity.findViewById(R.id.codeEtc)).setText(code);
        activity.findViewById(R.id.activationTv).performClick();
    }

    @Test
    public void knownCodeActivatesOnce() {
        activate("JZKM-2020-0001");
        waitUntil(activity::isFinishing);

        assertEquals(ActivationSuccessActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(1, server.data().userById("10001").getAsJsonObject("pay_info").get("is_view").getAsInt());
        assertEquals("10001", server.data().find("km_codes", "kami", "JZKM-2020-0001").get("used_by").getAsString());

        // A second user, signed in afterwards, tries the same code. This screen is built without
        // the intent.
        SignIn.as(server, "13800000002");
        activity = Robolectric.buildActivity(ActivationCodeActivity.class).setup().get();
        activate("JZKM-2020-0001");
        waitUntil(() -> "激活码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second user stays unactivated.
        assertEquals(0, server.data().userById("10002").getAsJsonObject("pay_info").get("is_view").getAsInt());
    }

    @Test
    public void unknownOrEmptyCodeIsRefused() {
        activate("NOPE-0000");
        waitUntil(() -> "激活码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().userById("10001").getAsJsonObject("pay_info").get("is_view").getAsInt());

        // Without the pause, the empty-code tap would fall inside the double-tap guard and be
        // dropped.
        pauseBetweenTaps();
        activate("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("激活码不能为空", ShadowToast.getTextOfLatestToast());
        // Still one request, only the unknown code's; the empty code never reached the server.
        assertEquals(1, server.count("cjkm/used_user"));
        // Neither refusal opened the success screen.
        assertNull(nextActivity());
    }

    /** Lets the screens' guard against double taps (500 ms) pass before the next tap. */
    private static void pauseBetweenTaps() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
