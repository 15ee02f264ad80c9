package com.jr.android.ui.setting.safety;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.core.widget.listener.BaseClickListener;
import app.server.SignIn;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Account safety as settings open it: Alipay bound with the SMS code (empty fields refused), the
 * password and the mobile changed with codes, the WeChat number kept and a linked WeChat unbound,
 * WeChat and Taobao sign-in answered by their stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyActivityTest extends ServedTest {

    /**
     * Each test signs in by phone: 13800000001 is user 10001 and 13800000002 is user 10002.
     */
    private AccountSafetyActivity open(String phone) {
        SignIn.as(server, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSafetyActivity.class).putExtra("title", "设置");
        return Robolectric.buildActivity(AccountSafetyActivity.class, intent).setup().get();
    }

    /**
     * The clicked view must start the screen; its intent is built into the next activity.
     */
    private static <T extends Activity> T next(Activity from, int clicked, Class<T> screen) {
        tap(from.findViewById(clicked));
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps [view] once the screen's click guard lets a tap through (it drops one within 500 ms of the last). */
    private static void tap(View view) {
        // The click guard drops a tap within BaseClickListener.INTERVAL of the last one. Both
        // clocks move 10 ms past it, so every tap pays this wait.
        try {
            Thread.sleep(BaseClickListener.INTERVAL + 10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseClickListener.INTERVAL + 10));
        view.performClick();
    }

    /** Asks for a code and types the one the server sent to [phone]. */
    private void enterCode(Activity screen, Supplier<String> msgId, String phone) {
        tap(screen.findViewById(R.id.sendSmsCodeTv));
        // The msg id fills only once the server has answered the code request. Reading the code
        // earlier would miss it.
        waitUntil(() -> !msgId.get().isEmpty());
        ((EditText) screen.findViewById(R.id.smsCodeEtc)).setText(server.data().lastCode(phone));
    }

    @Test
    public void alipayIsBoundWithTheCodeAndEmptyFieldsAreRefused() {
        BindAliPayActivity bind = next(open("13800000002"), R.id.alipayTvHint, BindAliPayActivity.class);
        tap(bind.findViewById(R.id.confirmBtn));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // The refused form starts no screen.
        assertNull(shadowOf(bind).getNextStartedActivity());

        ((EditText) bind.findViewById(R.id.nameEtc)).setText("阿哲");
        ((EditText) bind.findViewById(R.id.accountEtc)).setText("azhe@example.com");
        BindAliPayVerifyActivity verify = next(bind, R.id.confirmBtn, BindAliPayVerifyActivity.class);
        enterCode(verify, verify::getMsgId, "13800000002");
        tap(verify.findViewById(R.id.confirmBtn));
        waitUntil(verify::isFinishing);
        JsonObject user = server.data().userById("10002");
        assertEquals("azhe@example.com", user.get("alipay_account").getAsString());
        assertEquals("阿哲", user.get("real_name").getAsString());
    }

    @Test
    public void passwordIsChangedWithTheCode() {
        ModifyPsdActivity psd = next(open("13800000001"), R.id.psdHintTv, ModifyPsdActivity.class);
        enterCode(psd, psd::getMsgId, "13800000001");
        ((EditText) psd.findViewById(R.id.newPsdEt)).setText("abc12345");
        tap(psd.findViewById(R.id.confirmBtn));
        waitUntil(psd::isFinishing);
        assertEquals("abc12345", server.data().userById("10001").get("password").getAsString());
    }

    @Test
    public void mobileIsChangedAfterTheOldOneIsVerified() {
        PhoneVerifyActivity verify = next(open("13800000001"), R.id.mobileTvHint, PhoneVerifyActivity.class);
        enterCode(verify, verify::getMsgId, "13800000001");
        tap(verify.findViewById(R.id.confirmBtn));
        waitUntil(verify::isFinishing);
        // The change screen comes from the intent the verify screen started on closing. Its code
        // goes to the new number.
        ModifyMobileActivity modify = Robolectric.buildActivity(ModifyMobileActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        ((EditText) modify.findViewById(R.id.inputMobile)).setText("13800000009");
        enterCode(modify, modify::getMsgId, "13800000009");
        tap(modify.findViewById(R.id.confirmBtn));
        waitUntil(modify::isFinishing);
        assertEquals("13800000009", server.data().userById("10001").get("phone").getAsString());
    }

    @Test
    public void wechatNumberIsKeptAndTheLinkedWechatUnbound() {
        // With a wx_account set before opening, the WeChat row shows as linked, and tapping it
        // offers to unbind. Without one, the last test's tap tries a WeChat sign-in instead.
        server.data().userById("10001").addProperty("wx_account", "wx-10001");
        AccountSafetyActivity safety = open("13800000001");
        BindWechatActivity bind = next(safety, R.id.wechatNumTvHint, BindWechatActivity.class);
        // The field starts with the user's stored WeChat number.
        assertEquals("xiaoju_wx", ((EditText) bind.findViewById(R.id.inputWechatEtc)).getText().toString());
        ((EditText) bind.findViewById(R.id.inputWechatEtc)).setText("xiaoju_new");
        tap(bind.findViewById(R.id.modifyBtn));
        waitUntil(bind::isFinishing);
        assertEquals("xiaoju_new", server.data().userById("10001").get("weixin_no").getAsString());

        tap(safety.findViewById(R.id.wechatTvHint));
        ShadowDialog.getLatestDialog().findViewById(R.id.unbindSureBtn).performClick();
        waitUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unbinding leaves an empty wx_account rather than removing it.
        assertEquals("", server.data().userById("10001").get("wx_account").getAsString());
    }

    @Test
    public void wechatAndTaobaoAnswerAsTheirStandInsDo() {
        AccountSafetyActivity safety = open("13800000001");
        tap(safety.findViewById(R.id.wechatTvHint));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信授权失败，请联系管理员", ShadowToast.getTextOfLatestToast());

        tap(safety.findViewById(R.id.taobaoTvHint));
        Dialog auth = ShadowDialog.getLatestDialog();
        tap(auth.findViewById(R.id.actionBtn));
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the dialog's action sends no Taobao authorisation to the server and stores no
        // tb_rid.
        assertEquals(0, server.count("self_center/taobao_auth"));
        assertNull(server.data().userById("10001").get("tb_rid"));
    }
}
