package com.jr.android.ui.valnefen;

import static app.server.MainLooper.waitUntil;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.coins;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.routed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.juzhe.www.R;
import app.ResourceIds;
import app.server.SignedInTest;

import com.google.android.material.tabs.TabLayout;
import com.garnenix.x5webview.CompatWebView;
import com.google.gson.JsonObject;
import com.jr.android.ui.valnefen.history.ADHistoryActivity;
import com.jr.android.ui.web.WebHDActivity;
import com.jr.android.ui.valnefen.yyy.YYYActivity;
import com.jr.android.ui.valnefen.yyyPlus.YYYPlusActivity;
import com.jr.android.ui.valnefen.zzz.AdZZZActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * Ad-reward points (opened by a server route): the balances, coins exchanged for cash (more than the
 * balance is refused), the income history and the yuanbao records it opens; the red-packet page's
 * shake power and the friends' wallet, taken after the reward video; a shake shows the won red packet over a
 * blank ad and claims it (no power left: refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ValneFenActivityTest extends SignedInTest {

    /** Whether a shown TextView under [view] reads [text]. */
    static boolean shows(View view, String text) {
        // Matches the whole text exactly, and only on views that are shown, so hidden copies of a
        // label never count; searches children depth-first and gives false when nothing matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The click must start an activity. getNextStartedActivity takes that intent off the queue, so
     * a second call here sees the next screen started, not the same one again.
     */
    private static <T extends Activity> T opened(Activity from, int clicked, Class<T> screen) {
        from.findViewById(clicked).performClick();
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private ValneFenActivity open() {
        // The route intent is built as a server route builds it, so the screen is opened the way
        // the app opens it.
        ValneFenActivity activity = Robolectric.buildActivity(ValneFenActivity.class, routed("ValneFenActivity")).setup().get();
        // The balances come from the server asynchronously; any assertion before the model arrives
        // would read the empty layout.
        waitUntil(() -> activity.getModel() != null);
        return activity;
    }

    @Test
    public void exchangesCoinsForCashAndShowsTheIncome() {
        ValneFenActivity activity = open();
        // The starting coin balance of user 10001, which the exchange and refusal tests below
        // count from.
        assertEquals("550", ((TextView) activity.findViewById(R.id.jbTotalValueTv)).getText().toString());

        ((EditText) activity.findViewById(R.id.dhValueEt)).setText("100");
        activity.findViewById(R.id.dhTv).performClick();
        waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server balance drops by the amount typed: 550 - 100 = 450.
        assertEquals(450, coins(server, "10001").intValue());
        // The label changes only after the screen reloads from the server, so it is waited for
        // rather than read at once.
        waitUntil(() -> "450".equals(((TextView) activity.findViewById(R.id.jbTotalValueTv)).getText().toString()));

        ADHistoryActivity history = opened(activity, R.id.card3, ADHistoryActivity.class);
        waitUntil(() -> shows(history.getWindow().getDecorView(), "+1.00元"));

        AdZZZActivity yuanbao = opened(activity, R.id.sjZhuanPanIv, AdZZZActivity.class);
        waitUntil(() -> shows(yuanbao.getWindow().getDecorView(), "获取3元宝"));
    }

    @Test
    public void interactiveAdAddsPoints() {
        ValneFenActivity activity = open();
        WebHDActivity web = opened(activity, R.id.hdAdIv, WebHDActivity.class);
        CompatWebView page = web.findViewById(ResourceIds.progressWebView);   // an ad page, then the page after it
        // Finishing the ad page alone earns nothing; points are given once the page after it has
        // loaded.
        page.getWebViewClient().onPageFinished(page, "https://mirror.gtestin.cn/active/type/1/index.html");
        page.getWebViewClient().onPageFinished(page, "https://landing.example/after-the-ad");
        waitUntil(() -> "+10 积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日已赚1次", ((TextView) activity.findViewById(R.id.adCountTv)).getText().toString());
        // Restarting the presenter reloads the figures, so today's points show the 10 earned
        // above.
        activity.getPresenter().start();
        waitUntil(() -> "10".equals(((TextView) activity.findViewById(R.id.todayJfValueTv)).getText().toString()));
    }

    @Test
    public void exchangeBeyondTheCoinsIsRefused() {
        ValneFenActivity activity = open();
        ((EditText) activity.findViewById(R.id.dhValueEt)).setText("100000");
        activity.findViewById(R.id.dhTv).performClick();
        waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused exchange leaves the server balance untouched at 550.
        assertEquals(550, coins(server, "10001").intValue());
    }

    @Test
    public void shakeScreenOpens() {
        YYYActivity activity = Robolectric.buildActivity(YYYActivity.class, routed("YYYActivity")).setup().get();
        // Runs anything posted during setup, so a finish() queued on start would already show in
        // isFinishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertFalse(activity.isFinishing());
    }

    @Test
    public void redPacketsPageShowsThePowerAndTakesTheWalletAfterTheVideo() {
        YYYPlusActivity activity = Robolectric.buildActivity(YYYPlusActivity.class, routed("YYYPlusActivity")).setup().get();
        // Power is shown as left/total; a user with no shakes today has all 10 of 10.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "10/10"));

        TabLayout tabs = activity.findViewById(R.id.tabLayoutX);
        tabs.getTabAt(1).select();
        // Tab 1 holds the friends' wallet.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "2.4000000"));
        activity.findViewById(R.id.obtainMoneyLl).performClick();   // plays the reward video first
        // The wallet grows from 2.4000000 to 2.5500000 (0.15) once it is taken, and it is taken by
        // exactly one self_wallet call.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "2.5500000"));
        assertEquals(1, server.count("quqian/self_wallet"));
    }

    /** The shown dialog that holds an ad, or null. */
    private static Dialog adDialog() {
        // Dismissed dialogs stay in ShadowDialog's list, so only the ones still showing are
        // considered.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.adContainer) != null) return d;
        return null;
    }

    @Test
    public void shakeShowsTheAdAndTheRedPacketClaimedAddsCoins() {
        // The accelerometer must be added before the activity is built; the activity looks the
        // sensor up when it starts.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        YYYPlusActivity activity = Robolectric.buildActivity(YYYPlusActivity.class, routed("YYYPlusActivity")).setup().get();
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "10/10"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // shakes count at most once a second

        // One event with x = 20 on top of gravity on z is a single shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20f, 0f, 9.8f}).build());
        // Waits until the ad has been put into its container, not only until the dialog opens.
        waitUntil(() -> adDialog() != null && ((ViewGroup) adDialog().findViewById(R.id.adContainer)).getChildCount() == 1);
        Dialog dialog = adDialog();
        assertEquals(1, server.count("adshake/get_shake"));
        assertTrue(((ViewGroup) dialog.findViewById(R.id.adContainer)).getChildAt(0).isShown());
        // The red packet won is 10 coins.
        assertEquals("+10", ((TextView) dialog.findViewById(R.id.valueTv)).getText().toString());

        View claim = dialog.findViewById(R.id.noDoubleTv);
        waitUntil(claim::isEnabled);                       // after the five-second countdown
        claim.performClick();
        waitUntil(() -> !dialog.isShowing());
        assertEquals(1, server.count("adshake/ad_view"));
        // Claiming adds the 10 coins: 550 + 10 = 560.
        assertEquals(560, coins(server, "10001").intValue());
        // One shake spends one unit of power: 10/10 becomes 9/10.
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "9/10"));
    }

    @Test
    public void shakeWithNoPowerLeftIsRefused() {
        // The same format and locale as the server's own shake dates, so these ten logs count as
        // today's.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Ten claimed shakes use up all 10 units of the day's power, giving "0/10".
        for (int i = 0; i < 10; i++) {
            JsonObject shake = new JsonObject();
            shake.addProperty("user_id", "10001");
            shake.addProperty("date", now);
            shake.addProperty("type", "1");
            shake.addProperty("times", "10");
            shake.addProperty("claimed", true);
            server.data().insert("shake_log", shake);
        }
        YYYPlusActivity activity = Robolectric.buildActivity(YYYPlusActivity.class, routed("YYYPlusActivity")).setup().get();
        waitUntil(() -> shows(activity.getWindow().getDecorView(), "0/10"));
        // Tapping the cover asks for a shake just as shaking does.
        activity.findViewById(R.id.coverIv).performClick();
        waitUntil(() -> "今日体力已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(adDialog());
        // A refused shake records no ad view.
        assertEquals(0, server.count("adshake/ad_view"));
    }
}
