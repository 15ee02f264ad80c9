package com.jr.android.ui.user;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.widget.listener.BaseClickListener;
import app.event.EventBus;
import app.server.SignIn;
import app.server.SignedInTest;

import com.jr.android.ui.MainActivity;
import com.jr.android.ui.order.OrderMainActivity;
import com.jr.android.ui.setting.SettingActivity;
import com.jr.android.ui.user.balance.BalanceActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The mine tab, opened from the main screen's bottom bar: the signed-in user's profile, earnings
 * and the server's menus; its buttons, menu items and the regional agent's card open their
 * screens; the invite code and the tutor's WeChat are copied.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends SignedInTest {

    private FragmentActivity host;
    private UserFragment fragment;

    @Before
    public void openMineTab() {
        // The mine tab is reached the way a user reaches it; idling the looper lets the fragment
        // transaction commit.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.tabMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is found among the host's fragments; if it is missing, fragment stays
        // null and the wait below fails.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) fragment = (UserFragment) f;
        }
        // Both the profile and the server's menus arrive by request.
        waitUntil(() -> fragment.model != null && fragment.adapter2.getData().size() > 0);
        // Drains what the main screen started while opening, so each later check sees only what
        // the tab started.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the main screen started on its own is not the mine tab's
        }
    }

    private String text(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Clicks after the click guard's interval, which drops a second tap within 500 ms. */
    private Intent clickAndNextStarted(View view) throws InterruptedException {
        // Advances both the real clock and the looper's clock past the guard's interval, so the
        // tap goes through whichever clock the guard reads.
        Thread.sleep(BaseClickListener.INTERVAL + 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseClickListener.INTERVAL + 10));
        view.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileEarningsAndMenus() {
        assertEquals("小橘", text(R.id.nameTv));
        assertEquals("JZ0001", text(R.id.inviteCodeIv));
        assertEquals("12.50", text(R.id.amountTv));
        assertEquals("0.8", text(R.id.shouyiTv0));
        assertEquals("9.1", text(R.id.shouyiTv3));
        assertEquals(2, fragment.adapter1.getData().size());
        assertEquals("关于我们", fragment.adapter2.getData().get(0).getName());
        // the user is a regional agent: the tab asks for the agency behind its card
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.card00).getVisibility());
        // The card's agency details are fetched by one more request after the profile.
        waitUntil(() -> server.count("areacolor/get_info") == 1);
    }

    /** A phone that registers at login gets a profile with zero figures, and its settings open. */
    @Test
    public void aNewUserSeesZeroFiguresAndReachesSettings() throws InterruptedException {
        // @Before already opened the tab for the seeded user. Signing in as an unregistered phone
        // and reopening builds the tab for the new user.
        SignIn.as(server, "13900000777");
        openMineTab();
        assertEquals("0.00", text(R.id.amountTv));
        assertEquals("去填写邀请人", text(R.id.inviteCodeHintIv));
        assertEquals(SettingActivity.class.getName(), clickAndNextStarted(fragment.requireView().findViewById(R.id.settingIv)).getComponent().getClassName());
    }

    @Test
    public void buttonsAndMenuItemsOpenTheirScreens() throws InterruptedException {
        View root = fragment.requireView();
        assertEquals(OrderMainActivity.class.getName(), clickAndNextStarted(root.findViewById(R.id.actionTv2)).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), clickAndNextStarted(root.findViewById(R.id.settingIv)).getComponent().getClassName());
        // The card's title extra comes from qdModel, so the click must wait for it.
        waitUntil(() -> fragment.qdModel != null);
        Intent agent = clickAndNextStarted(root.findViewById(R.id.card00));
        assertEquals(QuYuDaiLiActivity.class.getName(), agent.getComponent().getClassName());
        assertEquals("杭州市西湖区代理", agent.getStringExtra("title"));
        Intent balance = clickAndNextStarted(root.findViewById(R.id.withdrawTv));
        assertEquals(BalanceActivity.class.getName(), balance.getComponent().getClassName());
        // The balance page gets the income object itself through the "data" extra.
        assertEquals("12.50", ((com.jr.android.model.UserModel.DataBean.IncomeBean) balance.getSerializableExtra("data")).amount);

        RecyclerView menus = root.findViewById(R.id.toolRv);
        // The width is fixed and the height left free, so the menu rows are measured and laid out
        // and getChildAt(0) exists.
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        menus.layout(0, 0, 1080, menus.getMeasuredHeight());
        Intent menu = clickAndNextStarted(menus.getChildAt(0));
        assertEquals(OrderMainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("我的订单", menu.getStringExtra("title"));
    }

    @Test
    public void copiesTheInviteCodeAndTheTutorsWechat() {
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        fragment.requireView().findViewById(R.id.inviteCodeCopyIv).performClick();
        assertEquals("JZ0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The tutor dialog is opened by the "CallBoss" event, not by a view; idling delivers it.
        EventBus.INSTANCE.send("CallBoss");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tutor = ShadowDialog.getLatestDialog();
        assertEquals("阿哲", ((TextView) tutor.findViewById(R.id.titleTv)).getText().toString());
        tutor.findViewById(R.id.copyTv).performClick();
        assertEquals("azhe_tutor", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
