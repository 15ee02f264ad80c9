package com.jr.android.ui.login;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.server.SignIn;
import app.server.ServedTest;

import com.jr.android.App;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.setting.ShowBossActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding an inviter, as the launcher opens it for a user without one: the entered code is looked up
 * (an unknown one is refused), the inviter is shown for confirmation, then bound, and the app goes on
 * to the main screen with the refreshed profile: the user's own invite code and the inviter on the
 * inviter's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BindInviteCodeActivityTest extends ServedTest {

    private static final String PHONE = "13800000002"; // seeded user 10002, no inviter yet

    private BindInviteCodeActivity activity;

    @Before
    public void start() {
        // Signed in before the activity starts, so the lookup and the bind run as this user.
        SignIn.as(server, PHONE);
        // The intent comes from the activity's own builder, so its extras match what callers send.
        activity = Robolectric.buildActivity(BindInviteCodeActivity.class,
                BindInviteCodeActivity.Companion.updateInviteCode(RuntimeEnvironment.getApplication(), 2).buildIntent())
                .setup().get();
    }

    @Test
    public void aKnownCodeBindsAndGoesOn() {
        ((EditText) activity.findViewById(R.id.mobileEtb)).setText("13800000001");
        // The code typed is the phone of another seeded user, which the lookup must accept.
        activity.findViewById(R.id.loginTv).performClick();
        // The latest dialog must be the confirmation one, which holds nameTv.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.nameTv) != null);
        Dialog inviter = ShadowDialog.getLatestDialog();
        assertEquals("小橘", ((TextView) inviter.findViewById(R.id.nameTv)).getText().toString());

        inviter.findViewById(R.id.confirmTv).performClick();
        // The next screen opens only once the bind and the profile refresh have answered.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both the server's store and the app's cached profile must hold the new invite code,
        // which shows the profile was fetched again after binding.
        assertEquals("JZ0002", server.data().userByPhone(PHONE).get("invite_code").getAsString());
        assertEquals("JZ0002", App.getInstance().userInfo().data.invite_code);

        ShowBossActivity boss = Robolectric.buildActivity(ShowBossActivity.class).setup().get();
        // The inviter's phone is masked down to its first 3 and last 4 digits.
        assertEquals("138****0001", ((TextView) boss.findViewById(R.id.mobileTv)).getText().toString());
        assertEquals("上级微信号：xiaoju_wx", ((TextView) boss.findViewById(R.id.dayNumTv)).getText().toString());
    }

    @Test
    public void anUnknownCodeIsRefused() {
        ((EditText) activity.findViewById(R.id.mobileEtb)).setText("NOPE99");
        activity.findViewById(R.id.loginTv).performClick();
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        // An unknown code stops at the lookup: no bind request is sent and the user's invite code
        // stays empty.
        assertEquals(0, server.count("selfsetting/bandinvite"));
        assertEquals("", server.data().userByPhone(PHONE).get("invite_code").getAsString());
    }
}
